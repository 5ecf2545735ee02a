/*
 * Groups the view interfaces and abstract presenters for four target screens: the all-targets
 * list, per-target statistics, the target log and today's targets. Each presenter class extends
 * BasePresenter bound to its own view type, so implementations inherit the view field and the
 * handleResponse that their callbacks call. The all-targets pair is implemented by
 * AllTargetsPresenterImpl and its callbacks.
 */
package site.obdaza.efficiency.target.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.entity.TargetLog;
import site.obdaza.efficiency.base.entity.TargetStatisticsCalendarVO;
import site.obdaza.efficiency.base.entity.TargetStatisticsTotalVO;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.base.mvp.MvpView;

public class TargetContract {

    public interface AllTargetsView extends MvpView {

        /**
         * Receives the whole accumulated list after each page, not only the newly loaded page.
         */
        void showTargets(List<TargetAllVO> targets);

        /**
         * wasImportant tells if the item was important in the loaded list, before the toggle.
         */
        void showImportant(boolean wasImportant);

        /**
         * Called after a successful delete, while the presenter's list still contains the item.
         */
        void onTargetDeleted();

        void onTargetStopped();
    }

    /**
     * Position arguments index the list most recently passed to showTargets.
     */
    public static abstract class AllTargetsPresenter extends BasePresenter<AllTargetsView> {

        public AllTargetsPresenter(AllTargetsView view) {
            super(view);
        }

        /**
         * true reloads from the first page, and false asks for the next one.
         */
        public abstract void refresh(boolean refresh);

        public abstract void deleteTarget(int position);

        public abstract void openDetail(int position);

        public abstract void editTarget(int position);

        public abstract void toggleImportant(int position);

        public abstract void stopTarget(int position);
    }

    /**
     * Reports the same delete and stop outcomes as the all-targets view, but for one target chosen
     * by id.
     */
    public interface TargetStatisticsView extends MvpView {

        void showCalendar(TargetStatisticsCalendarVO calendar);

        void showTotal(TargetStatisticsTotalVO total);

        void onTargetDeleted();

        void onTargetStopped();
    }

    public static abstract class TargetStatisticsPresenter extends BasePresenter<TargetStatisticsView> {

        public TargetStatisticsPresenter(TargetStatisticsView view) {
            super(view);
        }

        /**
         * The statistics actions take the id as a String, not a list position.
         */
        public abstract void deleteTarget(String targetSettingId);

        public abstract void loadTotal(String targetSettingId);

        public abstract void stopTarget(String targetSettingId);

        public abstract void loadStatistics(String targetSettingId, String date);
    }

    public interface TargetLogView extends MvpView {

        void showTargetLogs(List<TargetLog> logs);
    }

    public static abstract class TargetLogPresenter extends BasePresenter<TargetLogView> {

        public TargetLogPresenter(TargetLogView view) {
            super(view);
        }

        public abstract void refresh(boolean refresh);
    }

    public interface TodayTargetView extends MvpView {

        void showTodayList(List<TargetTodayListItemVO> list);

        void showTodayItem(TargetTodayItemVO item);

        void onTodayUpdated();
    }

    public static abstract class TodayTargetPresenter extends BasePresenter<TodayTargetView> {

        public TodayTargetPresenter(TodayTargetView view) {
            super(view);
        }

        public abstract void loadTodayList();

        public abstract List<TargetTodayListItemVO> getData();

        public abstract void updateTodayItem(TargetTodayItemVO item);

        /**
         * Saves desc as the note of the history entry targetHistoryId (target/history/update).
         */
        public abstract void completeTarget(long targetHistoryId, String desc);
    }
}
