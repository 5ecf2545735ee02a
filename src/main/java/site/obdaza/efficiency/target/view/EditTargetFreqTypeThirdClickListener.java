/*
 * Another frequency-type entry point that reaches the same activity dispatch method with the
 * tapped view. Debouncing in the ButterKnife base class stops bursts of taps from repeating it.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTargetFreqTypeThirdClickListener extends DebouncingOnClickListener {
    final EditTargetActivity_ViewBinding binding;
    final EditTargetActivity activity;

    EditTargetFreqTypeThirdClickListener(EditTargetActivity_ViewBinding binding, EditTargetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.dispatchFreType(view);
    }
}
