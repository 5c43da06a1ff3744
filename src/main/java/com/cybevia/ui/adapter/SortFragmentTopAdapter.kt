/*
 * Renders each filter category as a title above a wrapping Flexbox grid of label chips. One
 * adapter-level sortList of selected labelId strings is shared across all categories. The category
 * named "剧情" shows its first seven labels plus an appended "展开" control with labelId -1. Tapping
 * that control shows the full list with a "收起" control, and tapping "收起" trims the list back. In
 * other categories, tapping a label toggles it and unchooses the rest of that category. After
 * every tap, sortCallBack receives sortList, so setSortCallBack must be called before any chip is
 * tapped.
 */
package com.cybevia.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cybevia.R
import com.cybevia.bean.ClassLabelBean
import com.cybevia.bean.LabelInfoBean
import com.cybevia.ext.init

class SortFragmentTopAdapter :
    BaseQuickAdapter<ClassLabelBean, BaseViewHolder>(R.layout.item_sort_top_list_layout) {
    /**
     * Holds selected labelIds as strings. It belongs to the adapter rather than to a row, so
     * selections survive rebinding and span every category.
     */
    private val sortList = arrayListOf<String>()

    /**
     * Invoking this before setSortCallBack throws, because it is lateinit.
     */
    private lateinit var sortCallBack: ((sortList: ArrayList<String>) -> Unit)
    fun setSortCallBack(callBack: (sortList: ArrayList<String>) -> Unit) { sortCallBack = callBack }
    override fun convert(holder: BaseViewHolder, item: ClassLabelBean) {
        holder.setText(R.id.tv_tag, item.className)
        val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
        // A new child adapter is built on every convert. Selection state therefore lives in each
        // bean's isChoose and in sortList, not in the child adapter.
        val dramaCLParentLabelAdapter by lazy { SortFragmentLabelListAdapter() }
        rvLabel.init(FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }, dramaCLParentLabelAdapter)
        rvLabel.setHasFixedSize(true)
        rvLabel.setNestedScrollingEnabled(false)
        if (item.className == "剧情") {
            val dramaStateLabelList = arrayListOf<LabelInfoBean>()
            // With more than seven labels, indexes 0 to 6 are taken as they stand; for example,
            // ten labels show seven. With seven or fewer, the copy drops any labelId -1 entry,
            // such as a "收起" control added by an earlier expand.
            if (item.labelInfoList.size > 7) {
                val sublist = item.labelInfoList.subList(0, 7)
                dramaStateLabelList.addAll(sublist)
            } else {
                dramaStateLabelList.addAll(item.labelInfoList.filter { it.labelId != -1L })
            }

            // The "展开" control is always appended last. Its labelId of -1 is what both the click
            // handler and SortFragmentLabelListAdapter test for.
            dramaStateLabelList.add(
                LabelInfoBean(
                    -1,
                    "展开", -1, "",false
                )
            )
            dramaCLParentLabelAdapter.setList(dramaStateLabelList)
        } else {
            dramaCLParentLabelAdapter.setList(item.labelInfoList)
        }
        // The listener is set on each bind and captures this row's item and its child adapter.
        dramaCLParentLabelAdapter.setOnItemClickListener { adapter, view, position ->
            val labelInfoBean = adapter.data[position] as LabelInfoBean
            if (labelInfoBean.labelId==-1L){//展开，收起
                if (labelInfoBean.labelName=="展开"){
                    // The "收起" control is added to item.labelInfoList at most once. The find check
                    // stops repeated expands from appending duplicates.
                    if (item.labelInfoList!!.find {
                            it.labelId==-1L
                        }==null){
                        item.labelInfoList.add(
                            LabelInfoBean(
                                -1,
                                "收起", -1, "",false
                            )
                        )
                    }

                    // Labels whose id is in sortList are marked chosen again. Labels not in
                    // sortList keep their current isChoose. map is used here only for its side
                    // effect.
                    item.labelInfoList.forEach { labelBean ->
                        labelBean.let {
                            sortList.map {
                                if (it == labelBean.labelId.toString()){
                                    labelBean.isChoose=true
                                }
                            }

                        }

                    }
                    dramaCLParentLabelAdapter.setList(item.labelInfoList)
                }else{
                    // Collapsing repeats the initial trim and appends a fresh "展开" control.
                    val dramaStateLabelList = arrayListOf<LabelInfoBean>()
                    if (item.labelInfoList!!.size > 7) {
                        val sublist = item.labelInfoList.subList(0, 7)
                        dramaStateLabelList.addAll(sublist)
                    } else {

                        dramaStateLabelList.addAll(item.labelInfoList.filter { it.labelId != -1L })
                    }
                    // Chosen marks are restored from sortList for the trimmed labels before
                    // display.
                    dramaStateLabelList.forEach { labelBean ->
                        labelBean.let {
                            sortList.map {
                                if (it == labelBean.labelId.toString()){
                                    labelBean.isChoose=true
                                }
                            }
                        }
                    }
                    dramaStateLabelList.add(
                        LabelInfoBean(
                            -1,
                            "展开", -1, "",false
                        )
                    )
                    dramaCLParentLabelAdapter.setList(dramaStateLabelList)
                }

            }else{
                // In this category a tap toggles only the tapped label, so several may be chosen.
                // The id is added only if absent, so sortList never holds it twice.
                if (item.className == "剧情") {
                    labelInfoBean.isChoose = !labelInfoBean.isChoose
                    if (labelInfoBean.isChoose){
                        if (!sortList.contains(labelInfoBean.labelId.toString()))
                            sortList.add(labelInfoBean.labelId.toString())
                    }else{
                        sortList.remove(labelInfoBean.labelId.toString())

                    }


                } else {
                    labelInfoBean.isChoose = !labelInfoBean.isChoose
                    if (labelInfoBean.isChoose){
                        if (!sortList.contains(labelInfoBean.labelId.toString()))
                            sortList.add(labelInfoBean.labelId.toString())
                    }else{
                        sortList.remove(labelInfoBean.labelId.toString())
                    }
                    // Every other label in this category is unchosen, and any unchosen id is
                    // removed from sortList. For example, choosing 5 after 3 in one category
                    // leaves 5 and drops 3, while ids chosen in other categories stay.
                    adapter.data.forEach {
                        (it as LabelInfoBean).let {labelInfoBean1->
                            if (labelInfoBean.labelId==labelInfoBean1.labelId){
                                labelInfoBean1.isChoose=labelInfoBean.isChoose
                            }else{
                                labelInfoBean1.isChoose=false
                            }
                            if (!labelInfoBean1.isChoose){
                                sortList.remove(labelInfoBean1.labelId.toString())
                            }
                        }

                    }

                }

            }

            // The callback runs after every tap, including expand and collapse taps that change no
            // selection. It receives the live sortList itself.
            sortCallBack(sortList)
            // This redraws the chips. It is needed in the toggle branches, which only change bean
            // fields without calling setList.
            dramaCLParentLabelAdapter.notifyDataSetChanged()

        }
    }

}
