/*
 * Binds a PublishTargetBgViewHolder to its row by looking up the image view and the background
 * view into the holder's fields. unbind clears them and throws if called twice. No click listeners
 * are attached here.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class PublishTargetBgAdapter$PublishTargetBgViewHolder_ViewBinding implements Unbinder {
  private PublishTargetBgAdapter.PublishTargetBgViewHolder target;

  @UiThread
  public PublishTargetBgAdapter$PublishTargetBgViewHolder_ViewBinding(
      PublishTargetBgAdapter.PublishTargetBgViewHolder target, View source) {
    this.target = target;

    // Throws if iv_image is missing or is not an ImageView; view_bg is accepted as any View.
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIV'", ImageView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTargetBgAdapter.PublishTargetBgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mViewBg = null;
  }
}
