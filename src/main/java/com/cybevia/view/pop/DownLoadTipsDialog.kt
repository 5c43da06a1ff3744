/*
 * Shows a centered download prompt whose text depends on isVip. For VIP users it shows the episode
 * name, the title and a download button. Everyone else gets a notice that the feature needs VIP
 * and an upgrade button. Confirm runs the caller's callback and then dismisses, while cancel only
 * dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.bean.RadioDramaSeriesBean

class DownLoadTipsDialog(context: Context,val isVip:Boolean=false,val radioDramaSeriesBean: RadioDramaSeriesBean?=null,val title:String="") : CenterPopupView(context) {


    /**
     * These views are looked up lazily on first access, which happens in onCreate after the layout
     * is inflated.
     */
    val tv_content: TextView by lazy {
        findViewById(com.cybevia.R.id.tv_content)
    }

    val tv_content2: TextView by lazy {
        findViewById(com.cybevia.R.id.tv_content2)
    }

    val tv_sure: SuperTextView by lazy {
        findViewById(com.cybevia.R.id.tv_sure)
    }

    val tv_cancel: SuperTextView by lazy {
        findViewById(com.cybevia.R.id.tv_cancel)
    }

    /**
     * This must be set through setClickCallBack before confirm is tapped, or the lateinit read
     * throws.
     */
    private lateinit var clickCallBack:() -> Unit
    fun setClickCallBack(callBack: () -> Unit) { clickCallBack = callBack }

    override fun getImplLayoutId(): Int = com.cybevia.R.layout.dialog_download_tips_layout

    override fun onCreate() {
        super.onCreate()

        if(isVip){
            tv_sure.text = "下载"
            // A null bean leaves this second line blank.
            tv_content2.text = radioDramaSeriesBean?.name
            tv_content.text = title
        }else{
            tv_sure.text = "开通VIP"
            tv_content2.text = ""
            tv_content.text = "剧集下载功能仅对VIP以上会员开放"
        }

        tv_sure.setOnClickListener {
            clickCallBack.invoke()
            dismiss()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

}
