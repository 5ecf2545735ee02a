/*
 * Drives the finished-targets screen. refresh pages through target/finishedList into the targets
 * field, and the delete, recover and detail actions use a list position to find the item's
 * targetSettingId. FinishedTargetsCallback fills targets, while the delete and recover callbacks
 * only notify the view and leave the list unchanged. Every request carries the UserSession token
 * header.
 */
package site.obdaza.efficiency.target;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.target.contract.FinishedTargetContract;

public class FinishedTargetPresenterImpl extends BasePresenter<FinishedTargetContract.FinishedTargetView>
        implements FinishedTargetContract.FinishedTargetPresenter {

    /**
     * Holds the items in display order. Positions from the view index into this list, and
     * FinishedTargetsCallback clears it or appends to it.
     */
    List<TargetAllVO> targets = new ArrayList<>();
    /**
     * FinishedTargetsCallback steps it back when a load-more fails, so the next one asks again.
     */
    int page = 1;

    public FinishedTargetPresenterImpl(FinishedTargetContract.FinishedTargetView view) {
        super(view);
    }

    @Override
    public void refresh(boolean refresh) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        // For example, after pages 1 and 2 a load-more asks for page 3, while a refresh sends page
        // 1 and its callback clears the list before adding.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Unlike delete and recover, a list load shows no loading indicator first.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/finishedList")
                .addHeaders(headers)
                .addParams(params)
                .get(new FinishedTargetsCallback(this, refresh));
    }

    @Override
    public void deleteTarget(int position) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        // An index outside targets throws here, before loading is shown or any request is sent.
        params.put("targetSettingId", targets.get(position).getTargetSettingId());
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/delete")
                .addHeaders(headers)
                .addParams(params)
                .post(new FinishedTargetDeleteCallback(this));
    }

    @Override
    public void recoverTarget(int position) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", targets.get(position).getTargetSettingId());
        view.showDefaultLoading();
        // Uses the same id lookup as deleteTarget, and the recovered item stays in targets until
        // the next refresh.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/recovery")
                .addHeaders(headers)
                .addParams(params)
                .post(new FinishedTargetRecoverCallback(this));
    }

    @Override
    public void openDetail(int position) {
        TargetAllVO target = targets.get(position);
        // Sends the same extras as the all-targets detail, plus IS_FINISH set to true.
        ARouter.getInstance()
                .build("/target/TargetDetailActivity")
                .withString("TARGET_SETTING_ID", String.valueOf(target.getTargetSettingId()))
                .withBoolean("IS_FINISH", true)
                .withString("KEY_TITLE", target.getTargetContent())
                .withString("KEY_IMAGE_URL", target.getTargetFlagSelectedImageUrl())
                .withString("KEY_STRING", target.getTargetFlagSelectedBg())
                .navigation();
    }
}
