/*
 * Declares the prize list screen: the presenter loads the prizes and the view displays them.
 */
package site.obdaza.efficiency.prize.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.UserPrizeVO;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface PrizeContract {

    interface PrizeView extends MvpView {

        void showPrizes(List<UserPrizeVO> prizes);
    }

    interface PrizePresenter {

        void loadPrizes();
    }
}
