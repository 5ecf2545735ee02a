/*
 * Defines the focus statistics screen's view and presenter. In the implementation, loading the
 * overall statistics is followed by loading the current year's totals, and each result goes to its
 * own view method.
 */
package site.obdaza.efficiency.clock.contract;

import site.obdaza.efficiency.base.entity.ClockFocusTimeStatisticsVO;
import site.obdaza.efficiency.base.entity.FocusTimeStatisticsByYearVO;
import site.obdaza.efficiency.base.mvp.MvpView;

/**
 * 专注统计页契约
 *
 */
public interface FocusStatisticsContract {

    /**
     * View代表接口
     */
    interface FocusStatisticsView extends MvpView {

        void showFocusStatistics(ClockFocusTimeStatisticsVO focusTimeStatisticsData);

        void showYearStatistics(FocusTimeStatisticsByYearVO res);
    }

    /**
     * Presenter代表接口
     */
    interface FocusStatisticsPresenter {

        void loadFocusStatistics();

        void loadYearStatistics(int year);
    }
}
