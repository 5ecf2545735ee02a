/*
 * Presenter for the white noise screen. saveSetting posts the stored clock setting only when it
 * has pending changes, and reaches fetchSettingInfo either directly or after a successful upload;
 * that request's callback stores the server's setting and shows it. The noise options are built
 * locally, with the selection kept in preferences under SELECTED_ID_KEY. updateFocusTime posts a
 * minute count whose result is ignored.
 */
package site.obdaza.efficiency.clock.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.utils.PrefsUtils;
import com.github.lanvitec.network.http.support.HttpRequestBuilder;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.clock.contract.WhiteNoiseContract.WhiteNoisePresenter;
import site.obdaza.efficiency.clock.contract.WhiteNoiseContract.WhiteNoiseView;

public class WhiteNoisePresenterImpl extends BasePresenter<WhiteNoiseView> implements WhiteNoisePresenter {


    public WhiteNoisePresenterImpl(WhiteNoiseView view) {
        super(view);
    }

    @Override
    public void saveSetting() {
        ClockSettingVO settingVO = ClockSettingStore.load();
        // With no pending change the upload is skipped but the setting is still re-fetched, so the
        // view is refreshed in this case too.
        if (!settingVO.isHasUpdated()) {
            fetchSettingInfo();
            return;
        }

        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        // No loading is shown for this request, and a failed upload does not trigger the re-fetch.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/update")
                .addHeaders(map)
                .setBody(settingVO)
                .post(new ClockSettingUploadCallback(this));
    }

    @Override
    public List<WhiteNoiseItemVO> getWhiteNoiseList() {
        // Ids run from 0 to 5 and equal list positions, which lets list.get(0) below stand for id
        // 0, the close option that has no sound resource.
        List<WhiteNoiseItemVO> list = new ArrayList<>();
        list.add(new WhiteNoiseItemVO(0, R.drawable.ic_noise_close, "关闭"));
        list.add(new WhiteNoiseItemVO(1, R.drawable.ic_noise_hailang, "海浪", R.raw.hailang));
        list.add(new WhiteNoiseItemVO(2, R.drawable.ic_noise_xiliu, "溪流", R.raw.xiliu));
        list.add(new WhiteNoiseItemVO(3, R.drawable.ic_noise_senglin, "森林", R.raw.senlin));
        list.add(new WhiteNoiseItemVO(4, R.drawable.ic_noise_anbian, "岸边", R.raw.anbian));
        list.add(new WhiteNoiseItemVO(5, R.drawable.ic_noise_xiaoyu, "小雨", R.raw.xiaoyu));

        final long selectedID = PrefsUtils.getLong(view.getContext(), PrefsUtils.SELECTED_ID_KEY, 0);
        boolean hasSelected = false;
        // Marks the first item whose id matches and stops; items before it are set unselected and
        // items after it are not touched. For example, a stored id of 3 clears items 0 to 2 and
        // selects item 3.
        for (WhiteNoiseItemVO item : list) {
            if (item.getId() == selectedID) {
                item.setSelected(true);
                hasSelected = true;
                break;
            }
            item.setSelected(false);
        }

        // 没有选中，默认选中“关闭”白噪音
        if (!hasSelected) {
            // A stored id outside 0 to 5, for example 9, is overwritten with 0 in preferences, so
            // later calls match the close option directly.
            PrefsUtils.putLong(view.getContext(), PrefsUtils.SELECTED_ID_KEY, 0);
            list.get(0).setSelected(true);
        }

        return list;
    }

    @Override
    public ClockSettingVO getData() {
        return ClockSettingStore.load();
    }

    public void fetchSettingInfo() {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/setting/info")
                .addHeaders(map)
                .get(new ClockSettingInfoCallback(this));
    }

    @Override
    public void updateFocusTime(int time) {
        Map<String, String> map = new HashMap<>();
        String token = UserSession.getToken();
        map.put("token", token);

        // The minute count is sent as the clockFocusTime request parameter, alongside the usual
        // token header.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("clockFocusTime", time);

        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("clock/updateLearnTime")
                .addHeaders(map)
                .addParams(map2)
                .post(new LearnTimeCallback(this));
    }
}
