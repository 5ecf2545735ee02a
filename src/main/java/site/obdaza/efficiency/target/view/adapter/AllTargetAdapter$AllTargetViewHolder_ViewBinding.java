/*
 * Wires an AllTargetViewHolder to the views of one inflated row. The constructor looks up seven
 * views by id and stores them in the holder's fields. It also attaches debounced click listeners
 * to five views; each listener forwards to the matching click method of the holder. Those five
 * views are kept so unbind can detach the listeners and clear the holder's fields. The constructor
 * throws if the layout lacks an id or holds a view of another type, and unbind throws on a second
 * call.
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

/**
 * Implements Unbinder so a caller can undo what the constructor bound.
 */
public class AllTargetAdapter$AllTargetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which marks the binding as cleared.
   */
  private AllTargetAdapter.AllTargetViewHolder target;

  /**
   * The clicked views are kept only so unbind can remove their listeners; only tv_target_important
   * is also stored in the holder.
   */
  private View stopView;

  private View deleteView;

  private View editView;

  private View importantFlagView;

  private View contentContainerView;

  @UiThread
  public AllTargetAdapter$AllTargetViewHolder_ViewBinding(final AllTargetAdapter.AllTargetViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is of another class; the
    // quoted text names the field in that error.
    target.mTargetBg = Utils.findRequiredViewAsType(source, R.id.target_bg, "field 'mTargetBg'", ERoundRectView.class);
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
    target.mTvTargetDay = Utils.findRequiredViewAsType(source, R.id.tv_target_day, "field 'mTvTargetDay'", TextView.class);
    target.mTvTargetContent = Utils.findRequiredViewAsType(source, R.id.tv_target_content, "field 'mTvTargetContent'", TextView.class);
    target.mTvTargetDesc = Utils.findRequiredViewAsType(source, R.id.tv_target_desc, "field 'mTvTargetDesc'", TextView.class);
    target.mMarkTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mMarkTV'", TextView.class);
    // This view backs both a field and a click method, so it is found untyped first and then cast,
    // letting one lookup serve both uses.
    view = Utils.findRequiredView(source, R.id.tv_target_important, "field 'mTargetImportantTV' and method 'onImportantFlagClick'");
    target.mTargetImportantTV = Utils.castView(view, R.id.tv_target_important, "field 'mTargetImportantTV'", TextView.class);
    importantFlagView = view;
    // The debouncing wrapper ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportantFlagClick(v);
      }
    });
    // The container, stop, edit and delete views only get click handlers; the holder keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.rl_content_container, "method 'onItemClick'");
    contentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_stop, "method 'onStopClick'");
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_edit, "method 'onEditClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick(v);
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
    AllTargetAdapter.AllTargetViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.mTargetBg = null;
    target.mIvMark = null;
    target.mTvTargetDay = null;
    target.mTvTargetContent = null;
    target.mTvTargetDesc = null;
    target.mMarkTV = null;
    target.mTargetImportantTV = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // captures the holder and would keep it reachable from its view.
    importantFlagView.setOnClickListener(null);
    importantFlagView = null;
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
