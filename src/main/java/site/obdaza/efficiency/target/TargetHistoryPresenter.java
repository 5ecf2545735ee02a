/*
 * Loads a target's history one page at a time and keeps the state that TargetHistoryCallback reads
 * and updates. The state is the accumulated log rows, the current page, the last month title and
 * the mark color. refresh(true) restarts from page 1, and refresh(false) requests the next page to
 * append.
 */
package site.obdaza.efficiency.target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.TargetLog;
import site.obdaza.efficiency.target.contract.TargetContract;

public class TargetHistoryPresenter extends TargetContract.TargetLogPresenter {
    /**
     * Shared with TargetHistoryCallback, which clears it on reset and appends rows; the same list
     * is passed to showTargetLogs.
     */
    List<TargetLog> logs = new ArrayList<>();
    private String settingId;
    /**
     * TargetHistoryCallback steps it back when a load-more fails.
     */
    int page;
    /**
     * The month title of the most recent row, used to decide whether the next entry needs a new
     * title row.
     */
    String lastDate = "";
    /**
     * Applied to every title row that TargetHistoryCallback creates.
     */
    String markColor;

    public TargetHistoryPresenter(TargetContract.TargetLogView view, String color, String settingId) {
        super(view);
        this.markColor = color;
        this.settingId = settingId;
    }

    @Override
    public void refresh(boolean reset) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        if (reset) {
            page = 1;
        } else {
            // The page number is advanced before the response arrives, and the callback's onError
            // steps it back if the load fails.
            page++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", settingId);
        params.put("page", page);
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("target/history/list").addHeaders(headers)
            .addParams(params).get(new TargetHistoryCallback(this, reset));
    }

}
