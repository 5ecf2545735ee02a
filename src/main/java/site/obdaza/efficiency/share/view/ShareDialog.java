/*
 * A dialog offering four share targets plus a content area that closes it. A caller creates it
 * with newInstance and then calls setShareData. initViews binds the click handlers and reloads the
 * data from the arguments Bundle. share builds a SocialShareScene from that data and sends it to
 * SocialSDK. The clicked view decides which SocialSDK call is used.
 */
package site.obdaza.efficiency.share.view;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.github.lanvitec.dialog.base.BaseDialog;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.ShareData;

public class ShareDialog extends BaseDialog {

    /**
     * Written by setShareData and overwritten in initViews with the copy kept in the arguments.
     */
    private ShareData shareData;

    /**
     * An empty Bundle is attached here so that getArguments() in setShareData is never null.
     */
    public static ShareDialog newInstance() {
        Bundle bundle = new Bundle();
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this for chaining; the data is also kept in the arguments Bundle, so a dialog that
     * the system makes again still has it.
     */
    public ShareDialog setShareData(ShareData shareData) {
        this.shareData = shareData;
        getArguments().putSerializable("shareData", shareData);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_share;
    }

    @Override
    protected void initViews(View layoutView) {
        ButterKnife.bind(this, layoutView);
        setDialogCancelable(false);
        // This replaces the field with the stored copy. If setShareData was never called, the key
        // is absent and shareData becomes null.
        shareData = (ShareData) getArguments().getSerializable("shareData");
    }

    /**
     * Bound to the content view, so tapping it is how the dialog closes.
     */
    @OnClick(R.id.view_content)
    public void clickContent() {
        dismiss();
    }

    @OnClick({
            R.id.view_qq,
            R.id.view_qqzone,
            R.id.view_wechat,
            R.id.view_wechat_circle
    })
    public void share(View view) {
        // shareData must have been set through setShareData before a share view is clicked. One
        // scene serves all four targets; only the SocialSDK call differs.
        SocialShareScene shareScene = new SocialShareScene(1, getString(R.string.app_name),
                1, shareData.getShareTitle(), shareData.getShareContent(),
                "http://pic.example/logo.png", shareData.getShareUrl());

        // The QQ and QZone calls use one app id string and the two WeChat calls use another. Any
        // other id falls through and nothing is sent.
        switch (view.getId()) {
            case R.id.view_qq: {
                SocialSDK.shareToQQ(getContext(), "YOUR_QQ_APP_ID", shareScene);
                break;
            }
            case R.id.view_qqzone: {
                SocialSDK.shareToQZone(getContext(), "YOUR_QQ_APP_ID", shareScene);
                break;
            }
            case R.id.view_wechat: {
                SocialSDK.shareToWeChat(getContext(), "YOUR_WECHAT_APP_ID", shareScene);
                break;
            }
            case R.id.view_wechat_circle: {
                SocialSDK.shareToWeChatTimeline(getContext(), "YOUR_WECHAT_APP_ID", shareScene);
                break;
            }
        }
    }
}
