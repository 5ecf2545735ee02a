/*
 * Builds a two-button confirmation dialog. Chainable setters store its text, colors and callbacks,
 * and these are copied onto the layout's views once, when the base class inflates the layout and
 * calls initViews. refreshViews hides each section whose text is empty. It wires each button to a
 * listener object that runs the caller's callback and then dismisses the dialog. Callers must
 * therefore configure the instance fully before showing it. The package-visible confirmListener
 * and cancelListener fields exist so those click handlers can read them.
 */
package com.github.lanvitec.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.R;

import com.github.lanvitec.dialog.base.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    private TextView titleView;
    private TextView contentView;
    private View contentLine;
    private View cancelLine;
    private TextView cancelView;
    private TextView confirmView;

    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private Spanned spannedContent;

    // Color.WHITE (-1) means no custom color is set
    @ColorInt
    private int titleColor = Color.WHITE;
    @ColorInt
    private int contentColor = Color.WHITE;
    @ColorInt
    private int confirmColor = Color.WHITE;
    @ColorInt
    private int cancelColor = Color.WHITE;

    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /**
     * Runs only from initViews, so setter calls made after the view exists are not shown until the
     * view is rebuilt.
     */
    private void refreshViews() {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            if (titleColor != Color.WHITE) {
                titleView.setTextColor(titleColor);
            }
        }

        // Content counts as present if either plain or spanned text is set. When both are set the
        // spanned text wins, so setContent has no visible effect while spannedContent is non-null.
        if (TextUtils.isEmpty(content) && spannedContent == null) {
            contentView.setVisibility(View.GONE);
            contentLine.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentLine.setVisibility(View.VISIBLE);
            contentView.setText(spannedContent != null ? spannedContent : content);
            if (contentColor != Color.WHITE) {
                contentView.setTextColor(contentColor);
            }
        }

        // The separator between the buttons is hidden whenever either button is missing. The
        // cancel block below can make it visible, but the confirm block only ever hides it, so it
        // shows only when both texts are non-empty.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
            cancelLine.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
            cancelLine.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
            // The listener reads dialog.cancelListener when the button is pressed, so it uses
            // whichever callback is set at click time.
            cancelView.setOnClickListener(new CancelClickListener(this));
            if (cancelColor != Color.WHITE) {
                cancelView.setTextColor(cancelColor);
            }
        }

        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
            cancelLine.setVisibility(View.GONE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(confirmText);
            confirmView.setOnClickListener(new ConfirmClickListener(this));
            if (confirmColor != Color.WHITE) {
                confirmView.setTextColor(confirmColor);
            }
        }
    }

    /**
     * Tells the caller's dismiss listener, if any, after the dialog has closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public ConfirmDialog setCancelColor(@ColorInt int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public ConfirmDialog setConfirmColor(@ColorInt int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    public ConfirmDialog setContentColor(@ColorInt int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_dialog_confirm_layout;
    }

    @Override
    protected void initViews(View rootView) {
        // These run during view creation, so they override any margin or cancelable value a caller
        // set beforehand. With no explicit size, the width becomes screen width minus 32dp on each
        // side: at density 2 on a 1080px screen that is 1080 - 64*2 = 952px. Because the dialog is
        // not cancelable, back press and outside touch do not close it.
        setHorizontalMargin(32);
        setDialogCancelable(false);

        // All six ids must exist in the layout, because refreshViews uses each view without a null
        // check.
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        contentLine = rootView.findViewById(R.id.view_content_line);
        cancelLine = rootView.findViewById(R.id.view_cancel_line);
        cancelView = rootView.findViewById(R.id.tv_dialog_cancel);
        confirmView = rootView.findViewById(R.id.tv_dialog_confirm);

        refreshViews();
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmDialog setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public ConfirmDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialog setSpannedContent(Spanned spannedContent) {
        this.spannedContent = spannedContent;
        return this;
    }

    public ConfirmDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
}
