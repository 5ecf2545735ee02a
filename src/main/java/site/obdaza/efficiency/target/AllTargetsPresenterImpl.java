/*
 * Drives the all-targets screen. refresh pages through target/allList into the targets field, and
 * each position-based action looks up that item to build a request or navigation extras. The
 * delete, stop and importance-toggle requests send the item's targetSettingId, while openDetail
 * and editTarget go to other screens through ARouter. targets is shared with the callbacks:
 * AllTargetsCallback fills it and TargetImportantCallback reads it by position. Every request
 * carries the UserSession token as a header.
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
import site.obdaza.efficiency.target.contract.TargetContract;

public class AllTargetsPresenterImpl extends TargetContract.AllTargetsPresenter {

    /**
     * Holds the items in display order. Position arguments index into this list, and
     * AllTargetsCallback clears it or appends to it.
     */
    List<TargetAllVO> targets = new ArrayList<>();
    /**
     * 1-based page number sent to target/allList. AllTargetsCallback steps it back when a
     * load-more fails.
     */
    int page = 1;

    public AllTargetsPresenterImpl(TargetContract.AllTargetsView view) {
        super(view);
    }

    @Override
    public void deleteTarget(int position) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        // position must be a valid index into targets; otherwise get throws before loading is
        // shown or any request is sent.
        params.put("targetSettingId", targets.get(position).getTargetSettingId());
        view.showDefaultLoading();
        // On success, TargetDeleteCallback only notifies the view, so the deleted item stays in
        // targets until the next refresh.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/delete")
                .addHeaders(headers)
                .addParams(params)
                .post(new TargetDeleteCallback(this));
    }

    @Override
    public void openDetail(int position) {
        // The id is passed as a string, together with the content, flag image URL and background
        // taken from the loaded item, and no request is made here.
        TargetAllVO target = targets.get(position);
        ARouter.getInstance()
                .build("/target/TargetDetailActivity")
                .withString("TARGET_SETTING_ID", String.valueOf(target.getTargetSettingId()))
                .withString("KEY_TITLE", target.getTargetContent())
                .withString("KEY_IMAGE_URL", target.getTargetFlagSelectedImageUrl())
                .withString("KEY_STRING", target.getTargetFlagSelectedBg())
                .navigation();
    }

    @Override
    public void editTarget(int position) {
        // Unlike openDetail, only the id is passed to the edit screen.
        TargetAllVO target = targets.get(position);
        ARouter.getInstance()
                .build("/target/EditTargetActivity")
                .withString("TARGET_SETTING_ID", String.valueOf(target.getTargetSettingId()))
                .navigation();
    }

    @Override
    public void toggleImportant(int position) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", targets.get(position).getTargetSettingId());
        view.showDefaultLoading();
        // The position goes with the callback, which reads that item's importantFlag from targets
        // after the reply, so the item at that index when the reply arrives is the one it reads.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/important")
                .addHeaders(headers)
                .addParams(params)
                .post(new TargetImportantCallback(this, position));
    }

    @Override
    public void stopTarget(int position) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("targetSettingId", targets.get(position).getTargetSettingId());
        view.showDefaultLoading();
        // Builds the same request as deleteTarget; only the endpoint and the callback differ.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/setting/stop")
                .addHeaders(headers)
                .addParams(params)
                .post(new TargetStopCallback(this));
    }

    @Override
    public void refresh(boolean refresh) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        // A refresh resets to page 1, and a load-more moves forward before sending. For example,
        // once page 2 is loaded a load-more asks for 3; if that fails, AllTargetsCallback steps
        // back to 2, so the next try asks for 3 again.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // No loading indicator is shown before a list load, although the callback still calls
        // dismissLoading on success.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("target/allList")
                .addHeaders(headers)
                .addParams(params)
                .get(new AllTargetsCallback(this, refresh));
    }
}
