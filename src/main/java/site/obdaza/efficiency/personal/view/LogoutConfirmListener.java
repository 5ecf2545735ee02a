/*
 * Runs when the logout dialog is confirmed: it stores an empty user in the session, opens the
 * login screen, and then finishes the activity hosting the fragment.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.config.UserSession;

class LogoutConfirmListener implements View.OnClickListener {
  final PersonalFragment fragment;

  LogoutConfirmListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    UserSession.saveUser(new UserApp());
    ARouter.getInstance().build("/efficiency/LoginActivity").navigation();
    fragment.getActivity().finish();
  }
}
