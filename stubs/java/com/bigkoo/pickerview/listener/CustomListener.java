// Stands in for Android-PickerView's custom layout hook (com.bigkoo.pickerview.listener.CustomListener): gets the
// inflated custom layout to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
