/*
 * Shows an input dialog for writing a comment. Views are bound in onCreate, so the lateinit view
 * fields are usable only after the dialog is created. Typing updates a character counter. Send
 * trims the text, rejects blank input with a toast, and otherwise dismisses and passes the trimmed
 * text to the callback set through setPositiveCallBack.
 */
package com.cybevia.view.pop

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/* 文本编辑
 */
class InputCommentEditPopup(context: AppCompatActivity,var str:String = "") :
    BaseDialogViewModel<BaseViewModel>(context) {

    lateinit var btn_send: LinearLayout
    lateinit var ed_comment: EditText
    lateinit var tv_count: TextView

    override fun onCreate() {
        super.onCreate()
        btn_send = findViewById(R.id.btn_send)
        ed_comment = findViewById(R.id.ed_comment)
        // An empty str falls back to the default hint; otherwise str is shown as the hint.
        ed_comment.hint = if (str.isEmpty()) "就差你的神评啦…" else str
        tv_count = findViewById(R.id.tv_count)
        ed_comment.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed length, so typing "hi " shows 3/140. This code does not
                // enforce the 140.
                tv_count.setText("${s!!.length}/140")
            }

        })
        btn_send.setOnClickListener {
            // Whitespace-only input counts as empty.
            if (ed_comment.text.toString().trim().isEmpty()) {
                ToastUtils.showShort("没有输入任何内容~")
            } else {
                dismiss()
                positiveCallBack.invoke(ed_comment.text.toString().trim())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_comment_pop
    }

    /**
     * Must be set before a non-blank send, or the lateinit access throws.
     */
    private lateinit var positiveCallBack: (str: String) -> Unit
    fun setPositiveCallBack(callBack: (str: String) -> Unit) { positiveCallBack = callBack }
}
