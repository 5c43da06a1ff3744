/*
 * Shows a centred dialog where the user searches for a drama by name and then either reports it as
 * missing or passes it on to the caller. Tapping search sends the typed name to
 * RequestQiuJvModel.checkDrama. The check result, observed in createObserver, fills state and
 * dramaId and sets the result text and the submit label. Submit then branches on state: 0 posts a
 * feedback entry, and any other value hands state and dramaId to submitCallBack.
 */
package com.cybevia.view.pop

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.getEventViewModel
import com.cybevia.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AddJvPopup (private val activity:AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private lateinit var etContent: EditText
    private lateinit var tvResult: TextView
    private lateinit var tvSubmit: SuperTextView

    private val requestQiuJvModel: RequestQiuJvModel by lazy { RequestQiuJvModel() }

    /**
     * Must be set through setSubmitCallBack before the user can submit with a nonzero state, or
     * reading this lateinit throws.
     */
    private lateinit var submitCallBack:(Int,String)->Unit
    fun setSubmitCallBack(callBack: (Int,String)->Unit) { submitCallBack = callBack }
    var state = 0//状态0查询不到剧播放，1查到播放作品，2查询到参加作品（待更新）
    var dramaId = ""
    /**
     * Holds the last text sent to checkDrama and is reused as the feedback content, so it tracks
     * the search, not the current field text.
     */
    private var name = ""

    fun getActivity():AppCompatActivity{
        return activity
    }

    override fun onCreate() {
        super.onCreate()
        etContent = findViewById(R.id.et_content)
        tvResult = findViewById(R.id.tv_result)
        tvSubmit = findViewById(R.id.tv_submit)
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            name = etContent.text.toString()
            // Only an exactly empty string is rejected; text made only of spaces is still sent to
            // checkDrama.
            if (name == ""){
                ToastUtils.showShort("请输入剧名")
                return@setOnClickListener
            }
            requestQiuJvModel.checkDrama(name)
        }
        tvSubmit.setOnClickListener {
            // Feedback always goes with problemClass "0" and the searched name; the dialog closes
            // only when that request reports true.
            if (state == 0){//0未收录，提交反馈
                val map = HashMap<String,String>()
                map["problemClass"] = "0"
                map["detailContent"] = name
                requestQiuJvModel.problemFeedbackAdd(map)
            }else{
                // For example, a check returning state 2 and dramaId "x" calls the callback with
                // (2, "x") and then closes the dialog.
                submitCallBack.invoke(state,dramaId)
                dismiss()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestQiuJvModel.problemFeedbackAddResult.observe(this) {
            parseState(it, { data ->
                if (data) {
                    ToastUtils.showShort("添加成功")
                    getEventViewModel().addJvSuccessEvent.value = true
                    dismiss()
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
        // A successful check always enables and restyles submit and stores state and dramaId. A
        // state outside 0 to 2 is still stored, but the earlier result text and button label stay
        // as they were.
        requestQiuJvModel.checkDramaResult.observe(this){ result ->
            parseState(result, {
                tvSubmit.isEnabled = true
                state = it.state
                dramaId = it.dramaId
                tvSubmit.setSolid(Color.parseColor("#FFE48C"))
                tvSubmit.setStrokeColor(Color.parseColor("#201F25"))
                when(it.state){
                    0->{
                        tvResult.text = "该剧未收录，可以提交"
                        tvResult.setTextColor(Color.parseColor("#FF2525"))
                        tvSubmit.text = "确定"
                    }
                    1->{
                        tvResult.text = "该剧已上架"
                        tvResult.setTextColor(context.getColor(R.color.color_FE8424))
                        tvSubmit.text = "去看看"
                    }
                    2->{
                        tvResult.text = "该剧已计划更新"
                        tvResult.setTextColor(context.getColor(R.color.color_FE8424))
                        tvSubmit.text = "去看看"
                    }
                }
            })
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_add_jv_layout
}
