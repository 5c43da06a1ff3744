// Stands in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView): the content box in the middle.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
