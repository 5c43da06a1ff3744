/*
 * Shows a text input dialog whose send button trims the entered text, shows a toast for blank
 * input, and otherwise dismisses and passes the trimmed text to the callback set through
 * setPositiveCallBack.
 */
package com.cybevia.view.pop

import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/* 文本编辑
 */
class InputEditPopup(context: AppCompatActivity) :
    BaseDialogViewModel<BaseViewModel>(context) {

    lateinit var btn_send: SuperTextView
    lateinit var ed_comment: EditText
    override fun onCreate() {
        super.onCreate()
        btn_send = findViewById(R.id.btn_send)
        ed_comment = findViewById(R.id.ed_comment)

        btn_send.setOnClickListener {
            // Whitespace-only input is treated as empty and keeps the dialog open.
            if (ed_comment.text.toString().trim().isEmpty()) {
                ToastUtils.showShort("没有输入任何内容~")
            } else {
                // The dialog is dismissed before the callback runs, and the callback receives the
                // trimmed text.
                dismiss()
                positiveCallBack.invoke(ed_comment.text.toString().trim())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_pop
    }

    /**
     * Must be set before a non-blank send, or the lateinit access throws.
     */
    private lateinit var positiveCallBack: (str: String) -> Unit
    fun setPositiveCallBack(callBack: (str: String) -> Unit) { positiveCallBack = callBack }
}
