/*
 * Binds a FinishedTargetViewHolder to one row. Six views are looked up by id into the holder's
 * fields. Three views get debounced click listeners that call the holder's onItemClick,
 * onRecoveryClick and onDeleteClick. unbind detaches those listeners, clears the fields and the
 * kept view references, and throws if called a second time. A missing id or a view of the wrong
 * type makes the constructor throw.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundRectView;

import site.obdaza.efficiency.R;

public class FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding implements Unbinder {
  private FinishedTargetAdapter.FinishedTargetViewHolder target;

  /**
   * Kept only so unbind can remove their listeners; none of these three views is stored in the
   * holder.
   */
  private View contentContainerView;

  private View recoveryView;

  private View deleteView;

  @UiThread
  public FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding(final FinishedTargetAdapter.FinishedTargetViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is of another class; the
    // quoted text names the field in the error.
    target.mTargetBg = Utils.findRequiredViewAsType(source, R.id.target_bg, "field 'mTargetBg'", ERoundRectView.class);
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
    target.mTvTargetDay = Utils.findRequiredViewAsType(source, R.id.tv_target_day, "field 'mTvTargetDay'", TextView.class);
    target.mTvTargetContent = Utils.findRequiredViewAsType(source, R.id.tv_target_content, "field 'mTvTargetContent'", TextView.class);
    target.mTvTargetDesc = Utils.findRequiredViewAsType(source, R.id.tv_target_desc, "field 'mTvTargetDesc'", TextView.class);
    target.mMarkTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mMarkTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_content_container, "method 'onItemClick'");
    contentContainerView = view;
    // The debouncing wrapper ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_recovery, "method 'onRecoveryClick'");
    recoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecoveryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_delete, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedTargetAdapter.FinishedTargetViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTargetBg = null;
    target.mIvMark = null;
    target.mTvTargetDay = null;
    target.mTvTargetContent = null;
    target.mTvTargetDesc = null;
    target.mMarkTV = null;

    // Removing the listeners drops the references from the views to the holder that the anonymous
    // listeners capture.
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
    recoveryView.setOnClickListener(null);
    recoveryView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
