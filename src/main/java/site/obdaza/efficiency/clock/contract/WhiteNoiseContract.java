/*
 * Defines the white-noise screen. The presenter builds the noise option list, returns and saves
 * the stored clock setting, and sends a focus time in minutes, while the view only receives a
 * refreshed setting.
 */
package site.obdaza.efficiency.clock.contract;

import java.util.List;

import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.base.mvp.MvpView;

/**
 * 白噪音页契约
 *
 */
public interface WhiteNoiseContract {

    /**
     * View代表接口
     */
    interface WhiteNoiseView extends MvpView {
        void showSetting(ClockSettingVO clockSetting);
    }

    /**
     * Presenter代表接口
     */
    interface WhiteNoisePresenter {

        void saveSetting();

        List<WhiteNoiseItemVO> getWhiteNoiseList();

        ClockSettingVO getData();

        void updateFocusTime(int minute);
    }
}
