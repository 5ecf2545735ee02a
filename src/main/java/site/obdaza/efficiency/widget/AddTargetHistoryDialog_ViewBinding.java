/*
 * Wires an AddTargetHistoryDialog to its layout. The constructor fills its six view fields by id
 * from a source view and routes the cancel and confirm buttons to onCloseClick and onConfirmClick
 * through debouncing listeners. The two button views are kept so unbind can detach their
 * listeners. unbind also nulls the dialog's view fields and throws on a second call.
 */
package site.obdaza.efficiency.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;

import site.obdaza.efficiency.R;

public class AddTargetHistoryDialog_ViewBinding implements Unbinder {
  private AddTargetHistoryDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public AddTargetHistoryDialog_ViewBinding(AddTargetHistoryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in the error.
    target.mTargetIV = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'mTargetIV'", ImageView.class);
    target.mTargetContentTV = Utils.findRequiredViewAsType(source, R.id.tv_target_content, "field 'mTargetContentTV'", TextView.class);
    target.mTargetOtherDescAET = Utils.findRequiredViewAsType(source, R.id.aet_target_other_desc, "field 'mTargetOtherDescAET'", AppCompatEditText.class);
    target.mTextCountTV = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTextCountTV'", TextView.class);
    target.mMarkBg = Utils.findRequiredViewAsType(source, R.id.view_markbg, "field 'mMarkBg'", ERoundView.class);
    target.mMarkTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mMarkTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClick'");
    cancelView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTargetHistoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps makes a repeated unbind throw at the check above
    // instead of reaching the already-cleared button views.
    this.target = null;

    target.mTargetIV = null;
    target.mTargetContentTV = null;
    target.mTargetOtherDescAET = null;
    target.mTextCountTV = null;
    target.mMarkBg = null;
    target.mMarkTV = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
