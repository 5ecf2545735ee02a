/*
 * Hands a debounced tap to LoginActivity.onYinSiProtocolClick; the base class drops further taps
 * until the main thread has run its re-enable post.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginYinSiProtocolListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginYinSiProtocolListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onYinSiProtocolClick();
  }
}
