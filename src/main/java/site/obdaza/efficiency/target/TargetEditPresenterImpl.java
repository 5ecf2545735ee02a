/*
 * Saves and loads single target settings for the edit screen. addTarget posts a new setting to
 * target/setting/add, updateTarget posts the same fields plus an id to target/setting/update, and
 * loadTargetDetail fetches one setting with a GET. Each call shows loading first and passes the
 * reply to its own callback, which hides loading and calls the view's onSaved or showTarget. Every
 * request carries the UserSession token header.
 */
package site.obdaza.efficiency.target;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.target.contract.TargetEditContract;

public class TargetEditPresenterImpl extends BasePresenter<TargetEditContract.TargetEditView>
        implements TargetEditContract.TargetEditPresenter {

    public TargetEditPresenterImpl(TargetEditContract.TargetEditView view) {
        super(view);
    }

    /**
     * Builds the request body from the ten arguments, each stored under its own parameter name.
     */
    @Override
    public void addTarget(String targetContent,
                          int targetFlagType,
                          String targetFlagText,
                          String targetFlagSelectedImageUrl,
                          String targetFlagSelectedBg,
                          int targetFrequencyType,
                          int targetFrequencyCount,
                          List<Integer> targetFrequencyWeekList,
                          int targetScene,
                          String targetExtraDesc) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        // The values are put into the map as given, with no checks here, so null strings or a null
        // week list go in unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("targetContent", targetContent);
        params.put("targetFlagType", targetFlagType);
        params.put("targetFlagText", targetFlagText);
        params.put("targetFlagSelectedImageUrl", targetFlagSelectedImageUrl);
        params.put("targetFlagSelectedBg", targetFlagSelectedBg);
        params.put("targetFrequencyType", targetFrequencyType);
        params.put("targetFrequencyCount", targetFrequencyCount);
        // The week list goes in as a List object, and how it is encoded is left to
        // HttpRequestBuilder.
        params.put("targetFrequencyWeekList", targetFrequencyWeekList);
        params.put("targetScene", targetScene);
        params.put("targetExtraDesc", targetExtraDesc);
        view.showDefaultLoading();
        // TargetAddCallback also reports error code 50005 to the view, which the update path does
        // not do.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/add")
                .addHeaders(headers)
                .addParams(params)
                .post(new TargetAddCallback(this));
    }

    @Override
    public void loadTargetDetail(String targetSettingId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        // Here the id is a String, while updateTarget takes a long; both are sent under
        // targetSettingId.
        params.put("targetSettingId", targetSettingId);
        view.showDefaultLoading();
        // Sent as a GET, while add and update use POST.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/detail")
                .addHeaders(headers)
                .addParams(params)
                .get(new TargetDetailCallback(this));
    }

    @Override
    public void updateTarget(long targetSettingId,
                             String targetContent,
                             int targetFlagType,
                             String targetFlagText,
                             String targetFlagSelectedImageUrl,
                             String targetFlagSelectedBg,
                             int targetFrequencyType,
                             int targetFrequencyCount,
                             List<Integer> targetFrequencyWeekList,
                             int targetScene,
                             String targetExtraDesc) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        // The id is the only field that updateTarget adds, and the other ten use the same keys as
        // addTarget.
        params.put("targetSettingId", targetSettingId);
        params.put("targetContent", targetContent);
        params.put("targetFlagType", targetFlagType);
        params.put("targetFlagText", targetFlagText);
        params.put("targetFlagSelectedImageUrl", targetFlagSelectedImageUrl);
        params.put("targetFlagSelectedBg", targetFlagSelectedBg);
        params.put("targetFrequencyType", targetFrequencyType);
        params.put("targetFrequencyCount", targetFrequencyCount);
        params.put("targetFrequencyWeekList", targetFrequencyWeekList);
        params.put("targetScene", targetScene);
        params.put("targetExtraDesc", targetExtraDesc);
        view.showDefaultLoading();
        // TargetUpdateCallback calls the same onSaved as the add path.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/update")
                .addHeaders(headers)
                .addParams(params)
                .post(new TargetUpdateCallback(this));
    }
}
