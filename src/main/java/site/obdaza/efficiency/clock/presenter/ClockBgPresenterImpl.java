/*
 * Drives the clock background screen: loadBgList fetches the background list, and BgListCallback
 * fills this presenter's fields, which the view reads back through the getters. For a VIP user,
 * saving a background first posts the current custom list, and then CustomBgUploadCallback calls
 * updateClockBg; for other users updateClockBg runs at once. updateClockBg changes the loaded
 * clock setting and posts it, and ClockSettingSaveCallback keeps it as the server copy on success.
 */
package site.obdaza.efficiency.clock.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.ClockBgListVO;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.clock.contract.ClockBgContract.ClockBgPresenter;
import site.obdaza.efficiency.clock.contract.ClockBgContract.ClockBgView;

public class ClockBgPresenterImpl extends BasePresenter<ClockBgView> implements ClockBgPresenter {

    /**
     * Set only by BgListCallback on a non-null response, so getData returns null until the first
     * load succeeds.
     */
    ClockBgListVO bgListData;
    /**
     * The three lists are cleared and refilled in place by BgListCallback and handed out directly
     * by the getters, so a caller holding one sees later reloads.
     */
    List<String> customBgList = new ArrayList<>();
    List<String> naturalBgList = new ArrayList<>();
    List<String> otherBgList = new ArrayList<>();

    public ClockBgPresenterImpl(ClockBgView view) {
        super(view);
    }

    @Override
    public List<String> getNaturalSceneryList() {
        return naturalBgList;
    }

    @Override
    public ClockBgListVO getData() {
        return bgListData;
    }

    @Override
    public List<String> getCustomBgList() {
        return customBgList;
    }

    @Override
    public List<String> getOtherBgList() {
        return otherBgList;
    }

    @Override
    public void loadBgList() {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/bgList")
                .addHeaders(map)
                .get(new BgListCallback(this));
    }

    @Override
    public void saveBackground(int type, String bg) {
        // This loading is dismissed by ClockSettingSaveCallback once the final setting update
        // succeeds.
        view.showDefaultLoading();

        UserApp user = UserSession.getUser();
        // Reads the VIP flag that was last saved to the session, for example by BgListCallback.
        if (!user.isVip()) {
            updateClockBg(type, bg);
            return;
        }

        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);
        // The body is the whole customBgList; bg itself is sent only in the later setting update.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/updateCustomBg")
                .addHeaders(map)
                .setBody(customBgList)
                .post(new CustomBgUploadCallback(this, type, bg));
    }

    final void updateClockBg(int type, String bg) {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        // The type and bg are set on the loaded setting before it is posted as the body.
        ClockSettingVO clockSetting = ClockSettingStore.load();
        clockSetting.setClockBgType(type);
        clockSetting.setClockBg(bg);

        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/update")
                .addHeaders(map)
                .setBody(clockSetting)
                .post(new ClockSettingSaveCallback(this, clockSetting));
    }
}
