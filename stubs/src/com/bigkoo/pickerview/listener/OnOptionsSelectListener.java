package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for bigkoo Android-PickerView 4.x (not served here): told the picked option's index
 * in each of the three lists (0 for a list not given) and the view that was tapped.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
