/*
 * Forwards a debounced tap on the user header to PersonalFragment.onClickLogin, which opens the
 * login screen only when no user is logged in.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginHeaderListener extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  LoginHeaderListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickLogin();
  }
}
