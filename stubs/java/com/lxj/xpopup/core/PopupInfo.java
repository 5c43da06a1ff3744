// Stands in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo): what XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}
