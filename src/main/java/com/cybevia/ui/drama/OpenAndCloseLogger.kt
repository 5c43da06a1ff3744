/*
 * Writes an error-level log line each time the expandable synopsis opens or closes.
 */
package com.cybevia.ui.drama

import com.azhon.appupdate.util.LogUtil
import com.cybevia.view.ExpandTextView

internal class OpenAndCloseLogger : ExpandTextView.OpenAndCloseCallback {
    override fun onOpen() {
        LogUtil.e("---", "open")
    }

    override fun onClose() {
        LogUtil.e("---", "onClose")
    }
}
