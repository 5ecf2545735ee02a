/*
 * Declares the add/edit target screen. The presenter creates a setting, loads one by id or updates
 * one, and the view shows a loaded target, hears that a save succeeded, or is told the limit was
 * hit.
 */
package site.obdaza.efficiency.target.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface TargetEditContract {

    interface TargetEditView extends MvpView {

        /**
         * Called with the result of loadTargetDetail.
         */
        void showTarget(TargetAllVO target);

        void onSaved();

        /**
         * Only the add path calls this, and only on error code 50005.
         */
        void showLimitExceeded();
    }

    interface TargetEditPresenter {

        void addTarget(String targetContent,
                       int targetFlagType,
                       String targetFlagText,
                       String targetFlagSelectedImageUrl,
                       String targetFlagSelectedBg,
                       int targetFrequencyType,
                       int targetFrequencyCount,
                       List<Integer> targetFrequencyWeekList,
                       int targetScene,
                       String targetExtraDesc);

        /**
         * The id arrives here as a String, but updateTarget takes it as a long.
         */
        void loadTargetDetail(String targetSettingId);

        /**
         * Takes the ten fields of addTarget plus the id of the setting being changed.
         */
        void updateTarget(long targetSettingId,
                          String targetContent,
                          int targetFlagType,
                          String targetFlagText,
                          String targetFlagSelectedImageUrl,
                          String targetFlagSelectedBg,
                          int targetFrequencyType,
                          int targetFrequencyCount,
                          List<Integer> targetFrequencyWeekList,
                          int targetScene,
                          String targetExtraDesc);
    }
}
