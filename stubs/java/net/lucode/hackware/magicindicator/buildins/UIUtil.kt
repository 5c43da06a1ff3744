// Stands in for MagicIndicator's size helper (net.lucode.hackware.magicindicator.buildins.UIUtil).
package net.lucode.hackware.magicindicator.buildins

import android.content.Context

object UIUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Double): Int = (dpValue * context.resources.displayMetrics.density + 0.5).toInt()
}
