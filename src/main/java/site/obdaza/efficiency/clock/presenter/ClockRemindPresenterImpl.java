/*
 * Presenter for the clock reminder screen. loadUserInfo fetches the user record, and
 * UserInfoCallback stores it in the session and shows the VIP state. saveSetting posts the stored
 * clock setting, and RemindSaveCallback keeps it as the server copy and reports success.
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
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.clock.contract.ClockRemindContract.ClockRemindPresenter;
import site.obdaza.efficiency.clock.contract.ClockRemindContract.ClockRemindView;

/**
 * 时钟提醒页Presenter对象
 *
 */
public class ClockRemindPresenterImpl extends BasePresenter<ClockRemindView> implements ClockRemindPresenter {

    public ClockRemindPresenterImpl(ClockRemindView view) {
        super(view);
    }

    @Override
    public void saveSetting() {
        ClockSettingVO setting = ClockSettingStore.load();
        // Nothing is sent and no loading is shown when the stored setting has no pending change,
        // so in that case the view gets no showSaveSuccess.
        if (!setting.isHasUpdated()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/update")
                .addHeaders(map)
                .setBody(setting)
                .post(new RemindSaveCallback(this, setting));
    }


    @Override
    public void loadUserInfo() {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/info")
                .addHeaders(map)
                .get(new UserInfoCallback(this));
    }

    @Override
    public List<String> getRemindOptions() {
        // Builds eleven entries: the label for never at index 0, then the strings 1 through 10, so
        // an option's index equals its number; for example, index 3 is "3".
        List<String> options = new ArrayList<>();
        options.add("永不");
        for (int i = 1; i <= 10; i++) {
            options.add(String.valueOf(i));
        }
        return options;
    }
}
