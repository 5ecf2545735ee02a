/*
 * Lets the user pick a clock background from three lists (custom uploads, natural scenery and
 * colors) and save it. initData wires the swipe refresh, three horizontal adapters and the
 * presenter, then asks the presenter to load the lists. The presenter answers through showBgList,
 * which switches the custom section between member and non-member layouts and refreshes the
 * adapters. Item listeners call applyBackground to record the chosen type and value, and the save
 * action sends them through presenter.saveBackground. A picked image is uploaded through
 * ImageUploader, and a PaySuccess event reloads the lists.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.github.lanvitec.network.http.support.CollectionUtils;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.ClockBgListVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.clock.contract.ClockBgContract;
import site.obdaza.efficiency.clock.presenter.ClockBgPresenterImpl;
import site.obdaza.efficiency.clock.view.adapter.ClockBgSettingColorAdapter;
import site.obdaza.efficiency.clock.view.adapter.ClockBgSettingCustomAdapter;
import site.obdaza.efficiency.clock.view.adapter.ClockBgSettingNaturalAdapter;
import site.obdaza.efficiency.upload.ImageUploader;

@Route(path = "/clock/ClockBgListActivity")
public class ClockBgListActivity extends BaseActivity implements ClockBgContract.ClockBgView {
    @BindView(R.id.swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.join_member_container) View mJoinMemberContainer;
    @BindView(R.id.custom_recyclerview) RecyclerView mCustomRV;
    @BindView(R.id.no_vip_custom_container) View mNoVipCustomContainer;
    @BindView(R.id.natural_recyclerview) RecyclerView mNaturalRV;
    @BindView(R.id.color_recyclerview) RecyclerView mColorRV;
    @BindView(R.id.tv_clock_custom_bg_vip_empty_tips) TextView mClockCustomBgVipEmptyTipsTV;
    @BindView(R.id.iv_add_custom_bg) ImageView mAddCustomBgIV;

    private ClockBgSettingNaturalAdapter naturalAdapter;
    private ClockBgSettingColorAdapter colorAdapter;
    /**
     * Created in initData. Every method that uses it, including the EventBus handler, relies on
     * initData having run first.
     */
    ClockBgContract.ClockBgPresenter presenter;

    ClockBgSettingCustomAdapter customAdapter;

    /**
     * Set from the launching Intent's extras by the ARouter injector.
     */
    @Autowired(name = "CLOCK_TEXT_ENABLE_STATE")
    int textEnableState;

    @Autowired(name = "CLOCK_TEXT_TITLE")
    String textTitle;

    @Autowired(name = "CLOCK_TEXT_CONTENT")
    String textContent;

    /**
     * bgType and bgValue hold the current selection. They start from the CLOCK_BG_TYPE and
     * CLOCK_BG extras and are replaced by applyBackground.
     */
    @Autowired(name = "CLOCK_BG_TYPE")
    int bgType;

    @Autowired(name = "CLOCK_BG")
    String bgValue;

    /**
     * Shows the member layout of the custom section. It hides the join and non-member panels,
     * shows either the empty tip or the list depending on whether the presenter has any custom
     * backgrounds, and shows the add button in both cases.
     */
    final void updateCustomBgSection() {
        mJoinMemberContainer.setVisibility(View.GONE);
        mNoVipCustomContainer.setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(presenter.getCustomBgList())) {
            mClockCustomBgVipEmptyTipsTV.setVisibility(View.VISIBLE);
            mCustomRV.setVisibility(View.GONE);
        } else {
            mClockCustomBgVipEmptyTipsTV.setVisibility(View.GONE);
            mCustomRV.setVisibility(View.VISIBLE);
        }
        mAddCustomBgIV.setVisibility(View.VISIBLE);
    }

    /**
     * Pushes the presenter's three lists into their adapters together with a selected value for
     * each. Only the list whose type matches bgType gets bgValue; the others get an empty string.
     * For example, when bgType equals COLOR's dict value, the custom and natural adapters get ""
     * and the color adapter gets bgValue.
     */
    private void refreshSettingAdapters(boolean vip) {
        // The custom adapter is refreshed only for members, since non-members see the custom list
        // hidden.
        if (vip) {
            String bg = this.bgType == ClockBgTypeEnum.CUSTOM.getDictValue() ? bgValue : "";
            customAdapter.setDataWithBg(presenter.getCustomBgList(), bg);
        }

        String bg = this.bgType == ClockBgTypeEnum.NATURAL_SCENERY.getDictValue() ? bgValue : "";
        // The natural and color adapters also receive the vip flag, unlike the custom adapter.
        naturalAdapter.setData(presenter.getNaturalSceneryList(), bg, vip);

        bg = this.bgType == ClockBgTypeEnum.COLOR.getDictValue() ? bgValue : "";
        colorAdapter.setColorData(presenter.getOtherBgList(), bg, vip);
    }

    /**
     * Also stops the pull-to-refresh spinner. The null check covers calls made before the views
     * are bound.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Refuses to save without a selection. A bgType below 1, such as the int default 0, or an
     * empty bgValue shows a prompt instead of calling the presenter.
     */
    final void saveBackground() {
        if (bgType < 1 || TextUtils.isEmpty(bgValue)) {
            showError(getString(R.string.please_select_clock_bg));
            return;
        }

        presenter.saveBackground(bgType, bgValue);

    }

    /**
     * Reuses showError to display the success text, posts ClockSettingUpdate for other
     * subscribers, then closes the screen.
     */
    @Override
    public void showSaveSuccess() {
        showError(getString(R.string.update_clock_setting_success));
        EventBus.getDefault().post(new Event.ClockSettingUpdate());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the request code is not checked; the picker in
        // onAddCustomBgClick is started with request code 1.
        if (resultCode == RESULT_OK) {
            List<String> filePaths = Matisse.obtainPathResult(data);
            if (filePaths != null && !filePaths.isEmpty()) {
                showDefaultLoading();
                // Only the first path is uploaded, which matches the picker's maxSelectable(1).
                String file = filePaths.get(0);
                // The Handler is created on the calling thread, and ClockBgUploadCallback gets
                // this activity to report the upload result.
                ImageUploader.getInstance()
                        .init(new Handler(), new ClockBgUploadCallback(this))
                        .upload(this, file);
            } else {
                // Shown when the picker returns no path.
                showError("获取图片失败，请稍后重试");
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setActionBarTitle(getResources().getString(R.string.clock_bg_title));
        setRightTextAction(getString(R.string.clockin_title_save), new ClockBgSaveClickListener(this));

        // Registered here and unregistered in onDestroy, so onPaySuccess receives events only
        // while this activity is alive.
        EventBus.getDefault().register(this);

        // The presenter has to exist before the refresh listener or any adapter listener can call
        // into it.
        presenter = new ClockBgPresenterImpl(this);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.widget_black));
        mSwipeRefreshLayout.setOnRefreshListener(new ClockBgRefreshListener(this));

        mCustomRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        customAdapter = new ClockBgSettingCustomAdapter(this);
        customAdapter.setClickListener(new ClockBgCustomItemClickListener(this));
        customAdapter.setDeleteListener(new ClockBgItemRemoveListener(this));
        mCustomRV.setAdapter(customAdapter);
        // Nested scrolling is disabled on each horizontal list so it does not take part in the
        // parent's nested scrolling.
        mCustomRV.setNestedScrollingEnabled(false);
        mNaturalRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        naturalAdapter = new ClockBgSettingNaturalAdapter(this);
        naturalAdapter.setItemClickListener(new ClockBgNaturalItemClickListener(this));
        mNaturalRV.setAdapter(naturalAdapter);
        mNaturalRV.setNestedScrollingEnabled(false);

        mColorRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ClockBgSettingColorAdapter(this);
        colorAdapter.setItemClickListener(new ClockBgColorItemClickListener(this));
        mColorRV.setAdapter(colorAdapter);
        mColorRV.setNestedScrollingEnabled(false);

        // Starts the first load; the result arrives through showBgList.
        presenter.loadBgList();
    }

    /**
     * Opens the purchase screen only once data has loaded and the user is not a member; otherwise
     * the click does nothing.
     */
    @OnClick(R.id.btn_purchase_vip)
    public void onPurchaseVipClick() {
        if (presenter!=null) {
            ClockBgListVO data = presenter.getData();
            if (data!=null && !data.isVip()) {
                ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
            }
        }

    }

    @OnClick(R.id.iv_add_custom_bg)
    public void onAddCustomBgClick() {
        // Opens the Matisse picker for a single image, with camera capture through the app's file
        // provider. The result comes back to onActivityResult with request code 1.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "site.obdaza.efficiency.fileProvider", "my_images"))
                .capture(true)
                .countable(false)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bg_list;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread after a payment and reloads the lists, so showBgList re-reads the
     * vip flag from fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Event.PaySuccess paySuccess) {
        presenter.loadBgList();
    }

    @Override
    public void showBgList(ClockBgListVO vo) {
        // For non-members the add button is made INVISIBLE rather than GONE, which keeps its
        // space. The custom list is then replaced by the join and non-member panels.
        boolean vip = vo.isVip();
        if (vip) {
            updateCustomBgSection();
        } else {
            mAddCustomBgIV.setVisibility(View.INVISIBLE);
            mClockCustomBgVipEmptyTipsTV.setVisibility(View.GONE);
            mJoinMemberContainer.setVisibility(View.VISIBLE);
            mNoVipCustomContainer.setVisibility(View.VISIBLE);
            mCustomRV.setVisibility(View.GONE);
        }
        refreshSettingAdapters(vip);
    }

    // Called from the background item click listeners
    void applyBackground(String bgValue, int bgType) {
        // Stores the new selection, then redraws all adapters so only the matching list marks it.
        // This relies on presenter.getData() already being loaded.
        this.bgType = bgType;
        this.bgValue = bgValue;
        refreshSettingAdapters(presenter.getData().isVip());
    }
}
