/*
 * Defines the view and presenter sides of the clock background screen. The presenter loads and
 * saves backgrounds and keeps the fetched lists for the view to read back, and the view is updated
 * through showBgList and showSaveSuccess.
 */
package site.obdaza.efficiency.clock.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.ClockBgListVO;
import site.obdaza.efficiency.base.mvp.MvpView;

/**
 * 时钟背景页契约
 *
 */
public interface ClockBgContract {

    /**
     * View代表接口
     *
     */
    interface ClockBgView extends MvpView {

        /**
         * 展示背景列表
         *
         * @param bgListData 结果
         */
        void showBgList(ClockBgListVO bgListData);

        void showSaveSuccess();
    }

    /**
     * Presenter代表接口
     *
     */
    interface ClockBgPresenter {

        void loadBgList();

        List<String> getNaturalSceneryList();

        ClockBgListVO getData();

        void saveBackground(int type, String bg);

        List<String> getCustomBgList();

        List<String> getOtherBgList();
    }
}
