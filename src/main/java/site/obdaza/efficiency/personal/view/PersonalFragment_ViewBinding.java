/*
 * Connects PersonalFragment to its inflated layout. The constructor looks up each required view,
 * fills the fragment's three view fields, and attaches one debouncing listener per clickable view
 * that forwards to a fragment handler. It keeps its own reference to every clickable view so that
 * unbind can detach those listeners later. unbind may run once; a second call throws because the
 * target has already been cleared.
 */
package site.obdaza.efficiency.personal.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.CircleImageView;

import site.obdaza.efficiency.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private PersonalFragment target;

  private View logoutView;

  private View clockSettingView;

  private View finishedTargetView;

  private View vipMemberView;

  private View aboutUsView;

  private View prizeView;

  private View userHeaderView;

  private View shareAppView;

  private View giveGoodCommentView;

  private View problemFeedbackView;

  private View clearCacheView;

  /**
   * findRequiredView throws if an id is absent from the layout, naming the field or method in the
   * message, so the layout must contain every id below.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The logout view is both a fragment field and a click target, so it is stored in both places.
    view = Utils.findRequiredView(source, R.id.logout, "field 'mViewLogout' and method 'onLogoutClick'");
    target.mViewLogout = view;
    logoutView = view;
    view.setOnClickListener(new LogoutListener(this, target));
    target.mAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatarCiv'", CircleImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNicknameTv'", TextView.class);
    // Five rows share the fragment's onClick, which tells them apart by view id, so each listener
    // passes the clicked view through.
    view = Utils.findRequiredView(source, R.id.tvwti_clock_setting, "method 'onClick'");
    clockSettingView = view;
    view.setOnClickListener(new ClockSettingListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_finished_target, "method 'onClick'");
    finishedTargetView = view;
    view.setOnClickListener(new FinishedTargetListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_vip_member, "method 'onClick'");
    vipMemberView = view;
    view.setOnClickListener(new VipMemberListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new AboutUsListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_prize, "method 'onClick'");
    prizeView = view;
    view.setOnClickListener(new PrizeListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_user_header, "method 'onClickLogin'");
    userHeaderView = view;
    view.setOnClickListener(new LoginHeaderListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_share_app, "method 'onShareAppClick'");
    shareAppView = view;
    view.setOnClickListener(new ShareAppListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_give_good_comment, "method 'onGiveGoodsCommentClick'");
    giveGoodCommentView = view;
    view.setOnClickListener(new GiveCommentListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_problem_feedback, "method 'onProblemFeedbackClick'");
    problemFeedbackView = view;
    view.setOnClickListener(new ProblemFeedbackListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvwti_clear_cache, "method 'onClearCacheClick'");
    clearCacheView = view;
    view.setOnClickListener(new ClearCacheListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Reading and then nulling target first makes a second unbind fail fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLogout = null;
    target.mAvatarCiv = null;
    target.mNicknameTv = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment after unbind.
    logoutView.setOnClickListener(null);
    logoutView = null;
    clockSettingView.setOnClickListener(null);
    clockSettingView = null;
    finishedTargetView.setOnClickListener(null);
    finishedTargetView = null;
    vipMemberView.setOnClickListener(null);
    vipMemberView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    prizeView.setOnClickListener(null);
    prizeView = null;
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    giveGoodCommentView.setOnClickListener(null);
    giveGoodCommentView = null;
    problemFeedbackView.setOnClickListener(null);
    problemFeedbackView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
