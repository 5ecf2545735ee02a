/*
 * Shows a progress dialog with an optional message. The message and cancel flag travel in fragment
 * arguments, so a recreated fragment reads them again in onCreate. onCreateView fills in the text,
 * and onStart applies the cancel flag to the dialog.
 */
package com.github.lanvitec.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.R;

public class LoadingDialog extends DialogFragment {
    private boolean cancelable;
    private String message;

    public static LoadingDialog newInstance(String message, boolean cancelable) {
        LoadingDialog fragment = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putBoolean("cancelable", cancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null manager makes this a no-op. An instance that is already added is dismissed first and
     * then added again under the given tag. The commit is allowed after state has been saved, so
     * the transaction may be lost if state is restored.
     */
    public void showAllowingStateLoss(FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.widget_LoadingProgressDialogFragment);
        Bundle arguments = getArguments();
        if (arguments != null) {
            cancelable = arguments.getBoolean("cancelable");
            message = arguments.getString("message");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater
            , @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_dialog_progress, container, false);
        TextView messageTextView = view.findViewById(R.id.dialog_progress_tv);
        // An empty or missing message keeps whatever text the layout itself defines.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If there were no arguments, cancelable stays false.
        setCancelable(cancelable);
    }
}
