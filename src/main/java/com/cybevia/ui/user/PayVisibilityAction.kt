/*
 * Shows each of the three pay option views only when its switch in the PayConfigBean is on.
 */
package com.cybevia.ui.user

import android.view.View
import com.cybevia.bean.PayConfigBean

internal class PayVisibilityAction(
    private val fragment: VipBuyFragment,
) : (PayConfigBean) -> Unit {
    override fun invoke(payConfig: PayConfigBean) {
        // GONE rather than INVISIBLE, so a disabled option takes no layout space.
        fragment.mDatabind.vPayWx.visibility =
            if (payConfig.wxpaySwitch) View.VISIBLE else View.GONE
        fragment.mDatabind.vPayAli.visibility =
            if (payConfig.alipaySwitch) View.VISIBLE else View.GONE
        fragment.mDatabind.vPayZd.visibility =
            if (payConfig.zhudoupaySwitch) View.VISIBLE else View.GONE
    }
}
