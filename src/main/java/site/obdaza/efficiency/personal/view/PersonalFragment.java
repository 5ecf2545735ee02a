/*
 * Personal-center screen: shows the logged-in user's avatar and nickname or a login prompt, and
 * routes each menu tap to another screen by ARouter path. Taps arrive through the listeners that
 * PersonalFragment_ViewBinding attaches, and those listeners call the public handlers here. A
 * login event on the EventBus makes the fragment re-read the session and redraw the header. Most
 * entries first pass through ensureLoggedIn, which sends a logged-out user to the login screen
 * instead.
 */
package site.obdaza.efficiency.personal.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.CircleImageView;
import com.github.lanvitec.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.utils.CacheUtils;
import com.shared.android.utils.QqUtils;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.ShareData;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.mvp.BaseFragment;
import site.obdaza.efficiency.share.view.ShareDialog;

/**
 * @desc 个人中心 Fragment
 */
public class PersonalFragment extends BaseFragment {
	@BindView(R.id.logout) View mViewLogout;
	@BindView(R.id.civ_avatar) CircleImageView mAvatarCiv;
	@BindView(R.id.tv_nickname) TextView mNicknameTv;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_personal;
	}

	@Override
	protected void initView(View parent, Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy, so onLoginEvent can refresh the header
		// after a login elsewhere.
		// Still registered when the view is made again (back stack).
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		updateUserInfo();
	}

	/**
	 * Builds the header from the session. When logged in, it shows the logout view, the user's
	 * avatar (or the app logo if the URL is empty) and the nickname. When logged out, it hides
	 * logout but keeps its space, and shows a default avatar with a login prompt.
	 */
	private void updateUserInfo() {
		if (UserSession.isLoggedIn()) {
			mViewLogout.setVisibility(View.VISIBLE);
			String avatarUrl = null;
			String nickname = "";
			UserApp user = UserSession.getUser();
			// A logged-in session with no stored user falls back to the logo and an empty
			// nickname.
			if (user != null) {
				avatarUrl = user.getAvatar();
				nickname = user.getNickname();
			}
			if (!TextUtils.isEmpty(avatarUrl)) {
				Glide.with(getActivity()).load(avatarUrl).into(mAvatarCiv);
			} else {
				mAvatarCiv.setImageResource(R.mipmap.ic_logo);
			}
			mNicknameTv.setText(nickname);
		} else {
			mViewLogout.setVisibility(View.INVISIBLE);
			mAvatarCiv.setImageResource(R.drawable.ic_default_avatar);
			mNicknameTv.setText(getActivity().getString(R.string.click_login));
		}
	}

	/**
	 * MAIN thread mode runs the header update on the UI thread, whatever thread posted the event.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(Event.LoginIn loginIn) {
		updateUserInfo();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * A header tap does nothing once logged in; only a logged-out user is sent to login.
	 */
	@OnClick(R.id.view_user_header)
	public void onClickLogin() {
		if (UserSession.isLoggedIn()) {
			return;
		}
		ARouter.getInstance().build("/efficiency/LoginActivity").navigation();
	}

	/**
	 * One handler serves five rows, told apart by view id; about-us opens without a login check,
	 * and the other four go through ensureLoggedIn.
	 */
	@OnClick({R.id.tvwti_clock_setting, R.id.tvwti_finished_target, R.id.tvwti_about_us, R.id.tvwti_vip_member, R.id.tvwti_prize})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvwti_clock_setting:
				if (ensureLoggedIn()) {
					ARouter.getInstance().build("/clock/ClockProSettingActivity").navigation();
				}
				break;
			case R.id.tvwti_finished_target:
				if (ensureLoggedIn()) {
					ARouter.getInstance().build("/target/FinishedTargetActivity").navigation();
				}
				break;
			case R.id.tvwti_about_us:
				ARouter.getInstance().build("/efficiency/AboutUsActivity").navigation();
				break;
			case R.id.tvwti_vip_member:
				if (ensureLoggedIn()) {
					ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
				}
				break;
			case R.id.tvwti_prize:
				if (ensureLoggedIn()) {
					ARouter.getInstance().build("/efficiency/UserPrizeActivity").navigation();
				}
				break;
		}
	}

	/**
	 * Returns true when logged in; otherwise it starts the login screen and returns false so the
	 * caller skips its own navigation.
	 */
	private boolean ensureLoggedIn() {
		if (UserSession.isLoggedIn()) {
			return true;
		}
		ARouter.getInstance().build("/efficiency/LoginActivity").navigation();
		return false;
	}

	/**
	 * Opens the store page for this package through a market URI; if no app handles it,
	 * startActivity throws and the error text is shown instead.
	 */
	@OnClick(R.id.tvwti_give_good_comment)
	public void onGiveGoodsCommentClick() {
		try {
			Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			showError(getString(R.string.no_install_android_market));
			e.printStackTrace();
		}
	}

	@OnClick(R.id.tvwti_problem_feedback)
	public void onProblemFeedbackClick() {
		// Without QQ installed, the chat URI is not opened and an error message is shown.
		if (!QqUtils.isQqInstalled(getContext())) {
			showError(getString(R.string.please_install_qq));
			return;
		}
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
	}

	@OnClick(R.id.tvwti_share_app)
	public void onShareAppClick() {
		ShareData shareData = new ShareData();
		shareData.setShareTitle("高效能管家");
		shareData.setShareContent("我找到了一个很好用的效率工具分享给你，番茄钟、日常打卡全包含，一起来使用吧~");
		shareData.setShareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=site.obdaza.efficiency");
		ShareDialog.newInstance()
				.setShareData(shareData)
				.show(getChildFragmentManager(), ShareDialog.class.getSimpleName());
	}

	/**
	 * Clears the cache before reporting, and showError is what carries the finished message here.
	 */
	@OnClick(R.id.tvwti_clear_cache)
	public void onClearCacheClick() {
		CacheUtils.clearAllCache(getContext());
		showError(getString(R.string.clear_cache_finished));
	}

	/**
	 * This only asks for confirmation; the logout runs in LogoutConfirmListener when the dialog's
	 * confirm button is pressed.
	 */
	@OnClick(R.id.logout)
	public void onLogoutClick() {
		ConfirmDialog.newInstance()
				.setTitle(getString(R.string.warm_warn))
				.setContent(getString(R.string.confirm_logout))
				.setCancelText(getString(R.string.widget_action_cancel))
				.setConfirmText(getString(R.string.widget_action_confirm))
				.setConfirmListener(new LogoutConfirmListener(this))
				.show(getFragmentManager());
	}
}
