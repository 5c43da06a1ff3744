/*
 * Copies the response uuid onto the activity and shows the decoded img in ivImageCode.
 */
package com.cybevia.ui.user

import com.cybevia.bean.GetBitmapCodeBean
import com.cybevia.utils.StringUtils

class BitmapCodeHandler(
    private val activity: UserLoginMainActivity
) : (GetBitmapCodeBean) -> Unit {
    override fun invoke(it: GetBitmapCodeBean) {
        activity.uuid = it.uuid
        // If decoding returns null, the image already shown stays in place.
        StringUtils.base642Bitmap(it.img)?.let {
            activity.mDatabind.ivImageCode.setImageBitmap(it)
        }
    }
}
