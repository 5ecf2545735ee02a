package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for bigkoo Android-PickerView 4.x (not served here): a plain options picker, a dialog
 * listing the first list's options (their toString) with the selected one checked. A tap on an
 * option closes it and calls the listener with that index (0 for the second and third lists,
 * which the stand-in does not show); cancelling calls nothing.
 */
public class OptionsPickerView<T> {

    private final Context context;

    private final OnOptionsSelectListener listener;

    private final boolean outSideCancelable;

    private List<T> options1;

    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options1 == null ? 0 : options1.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options1.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, selected, (d, which) -> {
                    d.dismiss();
                    listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView());
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
