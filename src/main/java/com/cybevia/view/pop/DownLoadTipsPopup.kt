/*
 * Shows a centered download confirmation popup that clears a cached flag through CacheUtil when it
 * is built. Submit runs the caller's callback and then dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.CacheUtil

class DownLoadTipsPopup(val mContext:Context) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
            return R.layout.download_tips_layout
    }

    /**
     * This must be set through setMCallback before submit is tapped, or the lateinit read throws.
     */
    private lateinit var mCallback: () -> Unit
    fun setMCallback(callBack: () -> Unit) { mCallback = callBack }

    override fun onCreate() {
        super.onCreate()

        // This runs when the popup is created, so the flag is cleared whether the user submits or
        // cancels.
        CacheUtil.setIsShopDownload(false)

        findViewById<SuperTextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<SuperTextView>(R.id.btn_submit).setOnClickListener {
            mCallback.invoke()
            dismiss()
        }

    }

}
