/*
 * Bottom sheet that loads the label classes through RequestHomeModel, flattens their labels into
 * one list for a flexbox grid and pre-ticks those in labelIds. Taps flip isCheck in the adapter's
 * data. Confirm joins the checked ids and saves them through a separate RequestUserModel, whose
 * true result dismisses and calls the success callback.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.DramaLabelBean
import com.cybevia.ui.adapter.EditTagListAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.google.android.flexbox.FlexboxLayoutManager

/** 选择兴趣标签：all labels, those in [labelIds] ("1,2") ticked; taps toggle, 确定 saves them with editUsername. */
class EditTagPopup(activity: AppCompatActivity, val labelIds: String) : BaseDialogViewModel<RequestHomeModel>(activity) {
    private val requestUserModel by lazy { RequestUserModel() }
    /**
     * Created with the popup, so onCreate and the observers work on the same rows.
     */
    private val adapter = EditTagListAdapter()
    private var successCallBack: () -> Unit = {}

    fun setSuccessCallBack(callBack: () -> Unit) {
        successCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = this@EditTagPopup.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isCheck = !adapter.data[position].isCheck
            // Only the tapped row is rebound; the flag lives in the data, so saving reads it
            // directly.
            adapter.notifyItemChanged(position)
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Ids are joined in list order, so checking 3 and 5 gives "3,5". A null id adds an
            // empty entry.
            val ids = adapter.data.filter { it.isCheck }.joinToString(",") { it.labelId ?: "" }
            if (ids.isEmpty()) ToastUtils.showShort("请至少选择一个标签") else requestUserModel.editUsername(labelIds = ids)
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        mViewModel.getLabelClassList()
    }

    override fun createObserver() {
        // Matching is by exact string, so "1,2" ticks ids 1 and 2, but "1, 2" would miss 2.
        val chosen = labelIds.split(",")
        mViewModel.getLabelClassListResult.observe(this) { state ->
            parseState(state, { classes ->
                adapter.setList(classes.flatMap { it.labelInfoList }.map {
                    DramaLabelBean(it.labelId.toString(), it.labelName, it.labelId.toString() in chosen)
                })
            }, { ToastUtils.showShort(it.errorMsg) })
        }
        requestUserModel.editUsernameResult.observe(this) { state ->
            parseState(state, {
                if (it) {
                    dismiss()
                    successCallBack()
                }
            }, { ToastUtils.showShort(it.errorMsg) })
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_edit_tag_layout
}
