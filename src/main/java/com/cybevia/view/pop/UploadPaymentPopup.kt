/*
 * Shows a centered dialog for reporting a payment problem. The user picks one of five fixed
 * problem types in a three-column grid, may type extra text, and submits it as feedback.
 * `onCreate` binds the views and gives the grid adapter single selection. The chosen type name is
 * kept in `chooseType`, which the submit handler reads before calling `requestHomeModel`.
 * `createObserver` watches that request's result and shows a toast, closing the dialog only on
 * success.
 */
package com.cybevia.view.pop

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.ProblemClassBean
import com.cybevia.ext.init
import com.cybevia.ui.other.FeedBackActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UploadPaymentPopup(private val activity: AppCompatActivity) :
    BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val problemClassListAdapter by lazy {
        FeedBackActivity.ProblemClassListAdapter()
    }
    /**
     * Every type starts unselected, so nothing is picked when the dialog opens and the user must
     * tap a tag before submitting.
     */
    private val typeList = arrayListOf(
        ProblemClassBean(
            "",
            "无法调起支付",
            false
        ),
        ProblemClassBean(
            "",
            "支付未到账",
            false
        ),
        ProblemClassBean(
            "",
            "不知道怎么操作",
            false
        ),
        ProblemClassBean(
            "",
            "订单问题",
            false
        ),
        ProblemClassBean(
            "",
            "其他问题",
            false
        )
    )

    /**
     * An empty value means no type has been tapped yet, and the submit handler refuses to send
     * while it stays empty.
     */
    private var chooseType = ""
    fun getActivity_2(): AppCompatActivity {
        return activity
    }

    private lateinit var ivCancel: ImageView
    private lateinit var tvCancel: com.coorchice.library.SuperTextView
    private lateinit var tvSubmit: SuperTextView
    private lateinit var rvTag: RecyclerView
    private lateinit var etContent: EditText
    override fun onCreate() {
        super.onCreate()
        ivCancel = findViewById(R.id.iv_cancel)
        tvCancel = findViewById(R.id.btn_question_cancel)
        tvSubmit = findViewById(R.id.btn_question_submit)
        rvTag = findViewById(R.id.rv_tag)
        etContent = findViewById(R.id.et_content)

        rvTag.init(GridLayoutManager(activity, 3), problemClassListAdapter)

        // Clearing every flag before setting the tapped one keeps exactly one item marked. For
        // example, tapping position 1 after position 0 unmarks item 0, marks item 1, copies its
        // name into `chooseType` and redraws the whole grid.
        problemClassListAdapter.setOnItemClickListener { _, _, position ->
            problemClassListAdapter.data.forEach {
                it.choose = false
            }
            problemClassListAdapter.data[position].choose = true
            chooseType = problemClassListAdapter.data[position].problemClassName
            problemClassListAdapter.notifyDataSetChanged()
        }

        problemClassListAdapter.setList(typeList)


        ivCancel.setOnClickListener {
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            if (chooseType.isEmpty()) {
                ToastUtils.showShort("请选择问题类型")
                return@setOnClickListener
            }

            // The content is the type name, a dash, then the typed text. If the text is empty, the
            // request is still sent with a trailing dash.
            requestHomeModel.problemFeedbackAdd(
                "",
                chooseType + "-" + etContent.text.toString(),
                CacheUtil.getUser().memberId.toString(),
                "4",
                ""
            )

        }
    }

    /**
     * Whichever of `createObserver` or the submit handler touches this first creates the single
     * instance, so both use the same model and the observer sees the submit result.
     */
    private val requestHomeModel by lazy {
        RequestHomeModel()
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeModel.problemFeedbackAddResult.observe(this) {
            // A false result shows a failure toast and leaves the dialog open so the user can
            // retry. The error branch shows the server's message instead.
            parseState(it, {
                if (it) {
                    ToastUtils.showShort("提交成功")
                    dismiss()
                } else {
                    ToastUtils.showShort("提交失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.upload_payment_question_dialog_layout
    }
}
