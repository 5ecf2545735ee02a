/*
 * Base for fragment-hosted dialogs: a subclass names a layout and binds its views, and this class
 * runs the lifecycle and window setup. onCreate sets the no-title style and caches getLayoutId.
 * onCreateView inflates that layout and calls initViews. onStart sizes, positions, dims and
 * animates the window from values stored by the chainable setters, so the setters take effect when
 * the dialog starts.
 */
package com.github.lanvitec.dialog.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.core.R;

public abstract class BaseDialog extends DialogFragment {
    @LayoutRes
    protected int layoutId;
    private Context context;
    /**
     * Width and height are in dp, and 0 means automatic: the full screen width minus the
     * horizontal margin on both sides, and a wrap-content height.
     */
    private int height;
    private int width;
    private float dimAmount = 0.5f; // 背景透明度 0-1
    private boolean bottom;
    private int horizontalMargin = 0;
    private int animStyle = 0;//0=默认
    private boolean cancelable = true;

    /**
     * Needs getDialog() to be non-null, which holds in onStart after super.onStart. Example at
     * density 3 on a 1080px screen: width 0 with a 16dp margin gives 1080 - 48*2 = 984px, and
     * setSize(300, 0) gives 900px wide with a wrap-content height.
     */
    private void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            // Gravity is only changed when bottom is true; otherwise params.gravity keeps its
            // existing value.
            if (bottom) {
                params.gravity = Gravity.BOTTOM;
            }
            if (width == 0) {
                params.width = BaseDialog.getScreenWidth(getContext()) - BaseDialog.dpToPx(getContext(), horizontalMargin) * 2;
            } else {
                params.width = dpToPx(getContext(), width);
            }
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dpToPx(getContext(), height);
            }
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(params);
        }
        // The flag from setDialogCancelable takes effect only here.
        setCancelable(cancelable);
    }

    public BaseDialog setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public BaseDialog setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog setBottom(boolean bottom) {
        this.bottom = bottom;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.widget_BaseDialog);
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView);

    /**
     * @param width  dp
     * @param height dp
     */
    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        if (manager == null) {
            return this;
        }
        // Showing an instance that is already added dismisses it first and then adds it again.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        // The tag is the subclass's simple name, so every instance of one subclass shares a tag.
        String tag = getClass().getSimpleName();
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        return this;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 11dp at density 1.5 is 16.5 +
        // 0.5 = 17px.
        return (int) (dp * scale + 0.5f);
    }
}
