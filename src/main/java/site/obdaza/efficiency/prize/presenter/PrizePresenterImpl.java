/*
 * Fetches the prize list. loadPrizes shows the view's loading indicator, then sends a GET to
 * prize/list with the session token as a header, and PrizeListCallback later hides the indicator
 * and passes the result to the view.
 */
package site.obdaza.efficiency.prize.presenter;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.prize.contract.PrizeContract;

public class PrizePresenterImpl extends BasePresenter<PrizeContract.PrizeView>
        implements PrizeContract.PrizePresenter {

    public PrizePresenterImpl(PrizeContract.PrizeView view) {
        super(view);
    }

    @Override
    public void loadPrizes() {
        Map<String, String> headers = new HashMap<>();
        // The token is read from UserSession on each call, so each request uses whatever token the
        // session holds at that moment.
        headers.put("token", UserSession.getToken());
        // Shown before the request starts, so that the dismissLoading in PrizeListCallback has
        // something to close.
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("prize/list")
                .addHeaders(headers)
                .get(new PrizeListCallback(this));
    }
}
