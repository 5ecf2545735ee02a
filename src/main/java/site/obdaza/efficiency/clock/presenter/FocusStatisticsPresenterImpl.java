/*
 * Loads the focus statistics screen in two chained GET requests. loadFocusStatistics shows loading
 * and asks for the overall numbers, and its callback then calls loadYearStatistics with the
 * current year. Both requests send the session token as a header, and YearStatisticsCallback
 * closes the loading and shows the yearly totals.
 */
package site.obdaza.efficiency.clock.presenter;

import java.util.HashMap;
import java.util.Map;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.clock.contract.FocusStatisticsContract.FocusStatisticsPresenter;
import site.obdaza.efficiency.clock.contract.FocusStatisticsContract.FocusStatisticsView;

/**
 * 专注统计页Presenter实现
 *
 */
public class FocusStatisticsPresenterImpl extends BasePresenter<FocusStatisticsView> implements FocusStatisticsPresenter {

    public FocusStatisticsPresenterImpl(FocusStatisticsView view) {
        super(view);
    }

    @Override
    public void loadFocusStatistics() {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/getFocusTimeStatistics")
                .addHeaders(map)
                .get(new FocusStatisticsCallback(this));
    }

    @Override
    public void loadYearStatistics(int year) {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        // The year is sent as a request parameter named year, separate from the token header.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("year", year);

        // No loading is shown here because, in the chained path, loadFocusStatistics has already
        // shown it.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/getFocusTimeStatisticsByYear")
                .addHeaders(map)
                .addParams(map2)
                .get(new YearStatisticsCallback(this));
    }

}
