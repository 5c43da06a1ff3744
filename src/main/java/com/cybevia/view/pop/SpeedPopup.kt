/*
 * Bottom popup listing six playback speeds in PayLinePopup's row adapter. A tap stores the chosen
 * valueF with CacheUtil.setSpeed, dismisses the popup, and then passes the row's LimitBean to the
 * callback from setPositiveCallBack. With no callback set, the default does nothing.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.bean.LimitBean
import com.cybevia.utils.CacheUtil
import com.lxj.xpopup.core.BottomPopupView

/** 倍速选择：the chosen speed is saved for later plays and handed to the caller (valueF). */
class SpeedPopup(context: Context, val speed: Float) : BottomPopupView(context) {
    private var positiveCallBack: (LimitBean) -> Unit = {}

    fun setPositiveCallBack(callBack: (LimitBean) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = "倍速播放"
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        val adapter = PayLinePopup.PayLineAdapter()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(listOf(0.5f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f).map {
            // 1.0 is labelled 正常 and the others read like 1.25X. The last argument is true only
            // for the value equal to [speed], so a speed outside these six marks no row.
            LimitBean(if (it == 1.0f) "正常" else "${it}X", it.toString(), it, it.toString(), it == speed)
        })
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            CacheUtil.setSpeed(bean.valueF)
            dismiss()
            positiveCallBack(bean)
        }
    }

    override fun getImplLayoutId() = R.layout.speed_list_bottom_layout
}
