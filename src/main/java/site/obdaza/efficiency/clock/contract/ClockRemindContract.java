/*
 * Defines the reminder screen's view and presenter: the presenter loads user info to show the VIP
 * state, saves the stored clock setting and supplies the reminder options.
 */
package site.obdaza.efficiency.clock.contract;

import java.util.List;

import site.obdaza.efficiency.base.mvp.MvpView;

/**
 * 时钟提醒页契约
 *
 */
public interface ClockRemindContract {

    /**
     * View代表接口
     */
    interface ClockRemindView extends MvpView {

        void showVipState(boolean vip);

        void showSaveSuccess();
    }

    /**
     * Presenter代表接口
     */
    interface ClockRemindPresenter {

        void loadUserInfo();

        void saveSetting();

        List<String> getRemindOptions();
    }
}
