// Stands in for Android-PickerView's listeners (com.bigkoo.pickerview.listener): the chosen date, handed over by
// returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
