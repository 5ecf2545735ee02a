/*
 * Declares the finished-targets screen. Its presenter pages, deletes, recovers and opens targets
 * by list position, and its view receives the list and is told when a delete or recover has
 * succeeded.
 */
package site.obdaza.efficiency.target.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface FinishedTargetContract {

    interface FinishedTargetView extends MvpView {

        void showTargets(List<TargetAllVO> targets);

        void onTargetDeleted();

        void onTargetRecovered();
    }

    interface FinishedTargetPresenter {

        void refresh(boolean refresh);

        void deleteTarget(int position);

        void recoverTarget(int position);

        void openDetail(int position);
    }
}
