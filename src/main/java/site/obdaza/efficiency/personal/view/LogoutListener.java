/*
 * Forwards a debounced logout tap to PersonalFragment.onLogoutClick, which only opens a confirm
 * dialog; the logout itself waits for the confirm button.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutListener extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  LogoutListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLogoutClick();
  }
}
