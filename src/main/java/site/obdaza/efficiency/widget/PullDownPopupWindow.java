/*
 * Small fixed-width popup whose layout holds a stop item and a delete item, each wired in initView
 * to a listener object that receives this popup. Callers supply the handlers through the chained
 * setStopListener and setDeleteListener, which only store them in package-visible fields. A touch
 * outside the popup closes it.
 */
package site.obdaza.efficiency.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.github.lanvitec.dialog.base.BaseDialog;

import site.obdaza.efficiency.R;

/**
 * 下拉popupwindow，包括废弃、删除功能
 */
public class PullDownPopupWindow extends PopupWindow {

    private Context context;

    public PullDownPopupWindow(Context context) {
        // All constructors lead into the three-argument one, which runs initView; create is a
        // shorthand for the one-argument form.
        this(context, null);
    }

    public PullDownPopupWindow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PullDownPopupWindow(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        // The width is 64 passed through BaseDialog.dpToPx, so it stays fixed regardless of item
        // text.
        setWidth(BaseDialog.dpToPx(context, 64.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touchable lets taps outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.widget_transparent)));
        setOutsideTouchable(true);

        // The view is inflated without a parent, so the popup's own width and height settings
        // decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.pull_down_popupwindow, null);
        view.findViewById(R.id.tv_target_stop).setOnClickListener(new PullDownStopClickListener(this));
        view.findViewById(R.id.tv_target_delete).setOnClickListener(new PullDownDeleteClickListener(this));
        setContentView(view);
    }

    public static PullDownPopupWindow create(Context context) {
        return new PullDownPopupWindow(context);
    }

    View.OnClickListener stopListener;

    public PullDownPopupWindow setStopListener(View.OnClickListener stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    View.OnClickListener deleteListener;

    public PullDownPopupWindow setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }
}
