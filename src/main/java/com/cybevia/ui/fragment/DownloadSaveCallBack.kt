/*
 * Reports the outcome of an image save to the user as a short toast, with the text taken from the
 * hosting fragment's string resources.
 */
package com.cybevia.ui.fragment

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.R

class DownloadSaveCallBack(private val fragment: Fragment) : ImageSaveUtils.SaveCallBack {
    /**
     * fragment.getString needs the fragment to still be attached when the callback fires.
     */
    override fun saveSuccess(path: String?) {
        ToastUtils.showShort(fragment.getString(R.string.xpopup_saved_to_gallery))
    }

    override fun saveFail(path: String?) {
        ToastUtils.showShort(fragment.getString(R.string.xpopup_saved_fail))
    }
}
