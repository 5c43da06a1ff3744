/*
 * Centre popup that encodes [url] into a QR bitmap and shows it under titles naming the pay app.
 * The save button writes that same bitmap to the album.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/** 扫码支付弹窗：the order's pay link [url] as a QR code to scan (payType 2 微信, else 支付宝), savable to the album. */
class WxPayImgPopup(context: Context, val url: String, val payType: Int) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Only payType 2 means 微信. Any other value, 1 or 3 alike, shows 支付宝.
        val app = if (payType == 2) "微信" else "支付宝"
        findViewById<TextView>(R.id.tv_title).text = "${app}扫码支付"
        findViewById<TextView>(R.id.tv_tips).text = "请保存二维码，打开${app}扫一扫完成支付"
        val ivImg = findViewById<ImageView>(R.id.iv_img)
        // Encoding runs synchronously in onCreate, at 200 dp converted to pixels. A null bitmap
        // leaves the view empty and makes the save button report 保存失败.
        val qr = QRCodeEncoder.syncEncodeQRCode(url, ScreenUtil.dip2px(context, 200f))
        ivImg.setImageBitmap(qr)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val saved = qr?.let { ImageSaveUtils.saveBitmapToAlbum(context, it) }
            ToastUtils.showShort(if (saved != null) "已保存到相册" else "保存失败")
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.wx_pay_img_layout
}
