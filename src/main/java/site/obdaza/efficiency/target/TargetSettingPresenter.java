/*
 * Drives the target detail screen with four token-authenticated requests, all scoped by the target
 * setting id. Two requests read data as GETs: the calendar statistics for a date and the overall
 * totals. Two change the target as POSTs: delete and stop. Each method builds its header and
 * parameter maps, shows the view's default loading indicator, sends the request, and hands the
 * response to its own callback class, which receives this presenter.
 */
package site.obdaza.efficiency.target;

import java.util.HashMap;
import java.util.Map;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.target.contract.TargetContract;

public class TargetSettingPresenter extends TargetContract.TargetStatisticsPresenter {

    public TargetSettingPresenter(TargetContract.TargetStatisticsView view) {
        super(view);
    }

    @Override
    public void loadStatistics(String settingId, String date) {
        Map<String, String> headers = new HashMap<>();
        // The "token" header is read from UserSession on every call, so a changed session token
        // applies to the next request.
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", settingId);
        // The date string is sent unchanged as targetDate, so its format has to match what the
        // calendar endpoint expects.
        params.put("targetDate", date);
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/statistics/calendar").addHeaders(headers)
            .addParams(params).get(new TargetCalendarCallback(this));
    }

    @Override
    public void deleteTarget(String settingId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", settingId);
        // Deletion is sent as a POST with only the setting id; handling after success is left to
        // TargetSettingDeleteCallback.
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/setting/delete").addHeaders(headers)
            .addParams(params).post(new TargetSettingDeleteCallback(this));
    }

    @Override
    public void loadTotal(String settingId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", settingId);
        view.showDefaultLoading();
        // The totals request uses the same setting-id parameter as the calendar request but no
        // date.
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/statistics/total").addHeaders(headers)
            .addParams(params).get(new TargetTotalCallback(this));
    }

    @Override
    public void stopTarget(String targetSettingId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", targetSettingId);
        view.showDefaultLoading();
        // Stopping a target is a POST like deletion and differs only in the endpoint and the
        // callback.
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/setting/stop").addHeaders(headers)
            .addParams(params).post(new TargetSettingStopCallback(this));
    }

}
