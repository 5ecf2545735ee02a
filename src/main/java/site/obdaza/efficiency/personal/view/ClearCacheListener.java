/*
 * Attached to the clear-cache row; a debounced tap calls PersonalFragment.onClearCacheClick, which
 * clears the cache and then shows a finished message.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheListener extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  ClearCacheListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClearCacheClick();
  }
}
