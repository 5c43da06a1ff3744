/*
 * Reports the result of saving an image with short toasts: a fixed message on success, and the
 * activity's xpopup_saved_fail string on failure.
 */
package com.cybevia.ui.drama

import com.blankj.utilcode.util.ToastUtils
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.R

class HaiBaoSaveCallback internal constructor(val activity: DramaDetailActivity) : ImageSaveUtils.SaveCallBack {
    /**
     * The saved image path is not used.
     */
    override fun saveSuccess(imgPath: String?) {
        ToastUtils.showShort("海报已保存到相册")
    }

    override fun saveFail(errorMsg: String?) {
        ToastUtils.showShort(activity.getString(R.string.xpopup_saved_fail))
    }
}
