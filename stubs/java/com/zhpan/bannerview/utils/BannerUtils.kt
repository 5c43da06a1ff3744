// Stands in for BannerViewPager's helpers (com.zhpan.bannerview.utils.BannerUtils).
package com.zhpan.bannerview.utils

import android.content.res.Resources

object BannerUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
