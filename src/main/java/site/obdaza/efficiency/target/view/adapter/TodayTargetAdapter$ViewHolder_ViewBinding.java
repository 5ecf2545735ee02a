/*
 * Binds a target row of today's list. The constructor finds the row's mark background, mark image,
 * mark text, name and progress views and stores them in the holder. Taps on the mark background go
 * through TodayTargetItemClickListener to the holder's onItemClick. unbind undoes all of this and
 * may be called only once.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;

import site.obdaza.efficiency.R;

public class TodayTargetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayTargetAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from this same view after the holder's
   * fields have been cleared.
   */
  private View markBgView;

  @UiThread
  public TodayTargetAdapter$ViewHolder_ViewBinding(final TodayTargetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The mark background is both a bound field and the item click target.
    view = Utils.findRequiredView(source, R.id.view_markbg, "field 'mMarkBg' and method 'onItemClick'");
    // The lookup and the cast are done as two steps because the listener needs the plain view as
    // well. If the view is not an ERoundView, castView fails.
    target.mMarkBg = Utils.castView(view, R.id.view_markbg, "field 'mMarkBg'", ERoundView.class);
    markBgView = view;
    view.setOnClickListener(new TodayTargetItemClickListener(this, target));
    target.mViewMark = Utils.findRequiredViewAsType(source, R.id.view_mark, "field 'mViewMark'", ImageView.class);
    target.mMarkTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mMarkTV'", TextView.class);
    target.mTvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'mTvTargetName'", TextView.class);
    target.mTvTargetProgress = Utils.findRequiredViewAsType(source, R.id.tv_target_progress, "field 'mTvTargetProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayTargetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkBg = null;
    target.mViewMark = null;
    target.mMarkTV = null;
    target.mTvTargetName = null;
    target.mTvTargetProgress = null;

    markBgView.setOnClickListener(null);
    markBgView = null;
  }
}
