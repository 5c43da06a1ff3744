/*
 * Centre popup showing a NoticeBean: its title, HTML content and optional cover. The 查看详情 button
 * dismisses the popup and then runs the callback from setPositiveCallBack. The close icon only
 * dismisses, so the callback never runs from it.
 */
package com.cybevia.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.NoticeBean
import com.cybevia.utils.ScreenUtil
import com.lxj.xpopup.core.CenterPopupView

/** 系统公告弹窗：the notice's cover, title and text; "查看详情" hands over to the caller, who opens its target. */
class SysNoticePopup(context: Context, val dates: NoticeBean) : CenterPopupView(context) {
    private val ivCover by lazy { findViewById<ImageView>(R.id.iv_cover) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    /**
     * This does nothing until setPositiveCallBack replaces it.
     */
    private var positiveCallBack: () -> Unit = {}

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = dates.noticeTitle
        // The content is parsed as HTML in compact mode. Null content becomes empty text.
        tvContent.text = HtmlCompat.fromHtml(dates.noticeContent ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without a cover URL the image view is removed from the layout, so no empty space is left
        // for it.
        if (dates.coverImg.isNullOrEmpty()) ivCover.visibility = View.GONE else Glide.with(this).load(dates.coverImg).into(ivCover)
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            positiveCallBack()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * This is 80% of the screen width, e.g. 1080 px → 864.
     */
    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()

    override fun getImplLayoutId() = R.layout.sys_notice_layout
}
