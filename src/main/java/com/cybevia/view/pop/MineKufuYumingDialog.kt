/*
 * Dialog that shows one contact value read from the server's config and lets the user copy it.
 * onCreate turns [type] into a title and a config key, then asks its RequestHomeModel for that key
 * through getImg. createObserver writes the answer into tvValue, or shows the error message in a
 * toast. The copy button reads tvValue, so it does nothing until a value has arrived.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ScreenUtil
import com.cybevia.viewmodel.request.RequestHomeModel

/** 客服联系方式：[type] 0 客服邮箱, 1 客服QQ, other 官网域名, read from the server's config, with a copy button. */
open class MineKufuYumingDialog(activity: AppCompatActivity, val type: Int) : BaseCenterDialogViewModel<RequestHomeModel>(activity) {
    private val tvValue by lazy { findViewById<TextView>(R.id.tv_yuming) }

    override fun onCreate() {
        super.onCreate()
        // Any type other than 0 or 1, 5 for example, falls to the else branch and shows 官网域名.
        val (title, key) = when (type) {
            0 -> "客服邮箱" to "customer_email"
            1 -> "客服QQ" to "customer_qq"
            else -> "官网域名" to "h5_url"
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            if (tvValue.text.isNotEmpty()) {
                MySystemUtils.copyToClipboard(context, tvValue.text.toString())
                ToastUtils.showShort("已复制")
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // None of these three keys is mall_text, mall_text1 or invite_url, so getImg answers on
        // getImgResult7, which is the field observed in createObserver.
        mViewModel.getImg(key)
    }

    override fun createObserver() {
        mViewModel.getImgResult7.observe(this) {
            parseState(it, { value -> tvValue.text = value }, { error -> ToastUtils.showShort(error.errorMsg) })
        }
    }

    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.mine_kefu_yuming_dialog_layout
}
