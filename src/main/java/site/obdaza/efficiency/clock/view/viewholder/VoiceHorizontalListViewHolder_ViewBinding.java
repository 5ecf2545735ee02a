/*
 * Wires a VoiceHorizontalListViewHolder to its item layout by finding the circular image, title
 * and dot views by id and storing them in the holder. Unlike the other bindings it attaches no
 * click listener, since the holder sets its own in bind.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.CircleImageView;

import site.obdaza.efficiency.R;

public class VoiceHorizontalListViewHolder_ViewBinding implements Unbinder {
  private VoiceHorizontalListViewHolder target;

  @UiThread
  public VoiceHorizontalListViewHolder_ViewBinding(VoiceHorizontalListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if bg_image is missing or is not a CircleImageView.
    target.bgImageCIV = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImageCIV'", CircleImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    target.dotView = Utils.findRequiredView(source, R.id.view_dot, "field 'dotView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceHorizontalListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.bgImageCIV = null;
    target.titleTV = null;
    target.dotView = null;
  }
}
