/*
 * Bottom sheet listing list items, with the one whose value equals selectedId marked by setting
 * isChoose on the caller's own objects before they reach the adapter. A row tap dismisses, then
 * passes that item's value and its label (empty when null) to the callback. Cancel only dismisses.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.bean.OrderDataVosBean
import com.cybevia.ui.adapter.DialogBdListAdapter
import com.lxj.xpopup.core.BottomPopupView

/** 选项列表：the options of [list], the one valued [selectedId] highlighted; the chosen (value, label) goes to the caller. */
class BdListDialog(context: Context, val selectedId: String, val list: ArrayList<OrderDataVosBean>) : BottomPopupView(context) {
    private var clickCallBack: (String, String) -> Unit = { _, _ -> }

    fun setClickCallBack(callBack: (String, String) -> Unit) {
        clickCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        // Every item's flag is rewritten, so marks from an earlier showing are cleared. Duplicate
        // values would mark several rows.
        list.forEach { it.isChoose = it.value == selectedId }
        val adapter = DialogBdListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            clickCallBack(list[position].value, list[position].label ?: "")
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.dialog_bd_layout
}
