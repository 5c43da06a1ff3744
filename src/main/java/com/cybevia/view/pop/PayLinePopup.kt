/*
 * Shows a bottom list of payment channels from which the caller picks one, highlighting the row
 * whose channelId equals id. onCreate copies each PayChannelListBean into a LimitBean carrying its
 * channelName and channelId, marks the current channel, and hands the list to PayLineAdapter,
 * which styles chosen and unchosen rows differently. Tapping a row passes its LimitBean to the
 * callback from setPositiveCallBack and closes the popup, so that callback must be set before any
 * tap.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.LimitBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.ext.init
import com.cybevia.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PayLinePopup(
    context: AppCompatActivity,
    private var id: String? = "",
    var payList: List<PayChannelListBean>,
) : BaseDialogViewModel<BaseViewModel>(context) {

    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val speedAdapter: PayLineAdapter by lazy {
        PayLineAdapter()
    }

    /**
     * Changes the highlight only if called before onCreate builds the list; later calls do not
     * re-mark rows.
     */
    fun setId(id:String?){
        this.id = id
    }

    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener {
            dismiss()
        }
        tv_title.text = "支付通道"

        val list: MutableList<LimitBean> = mutableListOf()
        payList.forEach {
            list.add(LimitBean(it.channelName, null,0f, it.channelId
            ))
        }

        list.forEach {
            // Uses plain equality, so every channel whose id matches is marked and, with no match,
            // no row is highlighted.
            it.isChoose = it.id == id
        }

        rv_list.init(LinearLayoutManager(context), speedAdapter)

        // Hands back the adapter's own bean, so the receiver gets the channel's name and id.
        speedAdapter.setOnItemClickListener { _, _, position ->
            positiveCallBack.invoke(speedAdapter.data[position])
            dismiss()

        }


        speedAdapter.setList(list)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.series_list_bottom_pop
    }

    /**
     * Caps the list at half the screen height, for example 1000 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) * 0.5).toInt()
    }

    /**
     * Stays uninitialised until setPositiveCallBack runs; tapping a row before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var positiveCallBack: (LimitBean) -> Unit
    fun setPositiveCallBack(callBack: (LimitBean) -> Unit) { positiveCallBack = callBack }


    class PayLineAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(
        R.layout.item_speed_layout
    ) {
        /**
         * A chosen row gets color_text_black, the choose background and a visible check icon; any
         * other row gets color_text_black1, the tag background and a hidden icon.
         */
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv, item.name)
            holder.setTextColor(
                R.id.item_tv,
                if (item.isChoose!!) ContextCompat.getColor(
                    context,
                    R.color.color_text_black
                ) else ContextCompat.getColor(
                    context, R.color.color_text_black1
                )
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
            )
            holder.setGone(R.id.iv_choose, !item.isChoose!!)

        }
    }

}
