/*
 * Presents today's targets. It loads the list of today's targets, registers a history entry for a
 * chosen item, and completes an entry with a description. The rows live in items, which
 * TargetTodayCallback rebuilds and getData exposes. Adding an entry writes the new history id back
 * onto the item through TargetHistoryAddCallback, and completeTarget then acts on that history id.
 */
package site.obdaza.efficiency.target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.target.contract.TargetContract;

public class TargetTodayPresenter extends TargetContract.TodayTargetPresenter {

    /**
     * Filled only by TargetTodayCallback; it starts empty until the first load succeeds.
     */
    List<TargetTodayListItemVO> items = new ArrayList<>();

    public TargetTodayPresenter(TargetContract.TodayTargetView view) {
        super(view);
    }

    @Override
    public List<TargetTodayListItemVO> getData() {
        // Returns the live list, so its contents change whenever a load completes.
        return items;
    }

    @Override
    public void loadTodayList() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        // The loading indicator is not shown before this request, although the success path calls
        // dismissLoading.
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/todayList").addHeaders(headers)
            .get(new TargetTodayCallback(this));
    }

    @Override
    public void updateTodayItem(TargetTodayItemVO item) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        // Only the setting id is sent; the response supplies the history id that is stored back
        // onto this item.
        params.put("targetSettingId", item.getTargetSettingId());
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/history/add").addHeaders(headers)
            .addParams(params).post(new TargetHistoryAddCallback(this, item));
    }

    @Override
    public void completeTarget(long targetHistoryId, String desc) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetHistoryId", targetHistoryId);
        // Sends both the history id and the user's description; the view is told through
        // onTodayUpdated once the server accepts them.
        params.put("targetHistoryDesc", desc);
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/history/update").addHeaders(headers)
            .addParams(params).post(new TargetHistoryUpdateCallback(this));
    }
}
