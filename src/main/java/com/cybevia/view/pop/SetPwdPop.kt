/*
 * A centred dialog collects a new password twice, checks the two entries locally, and then sends
 * the password, the verification code and the phone or email to RequestUserModel. onCreate wires
 * the confirm, cancel and two show/hide toggles. createObserver watches loginPasswordSetResult,
 * shows a toast for the outcome, and dismisses the dialog on success. onDismiss then runs the
 * callback stored through setPositiveCallBack, so that callback fires after a successful save and
 * after a cancel alike.
 */
package com.cybevia.view.pop

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.StringUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * tel holds either a phone number or an email address, and the confirm handler chooses how to send
 * it based on StringUtils.isEmail.
 */
class SetPwdPop(context: AppCompatActivity, var code: String, var tel: String): BaseCenterDialogViewModel<BaseViewModel>(context) {
    val edPwd by lazy { findViewById<EditText>(R.id.ed_pwd) }
    val edPwd1 by lazy { findViewById<EditText>(R.id.ed_pwd1) }
    val tv_sure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }
    val tv_cancel by lazy { findViewById<SuperTextView>(R.id.tv_cancel) }
    val iv_re_check_pwd by lazy { findViewById<ImageView>(R.id.iv_re_check_pwd) }
    val iv_check_pwd by lazy { findViewById<ImageView>(R.id.iv_check_pwd) }
    private val userRequest : RequestUserModel by lazy { RequestUserModel() }
    /**
     * Must be assigned before the dialog is dismissed (cancel dismisses it); onDismiss calls it
     * once, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var positiveCallBack: () -> Unit
    fun setPositiveCallBack(callBack: () -> Unit) { positiveCallBack = callBack }
    /**
     * Both visibility flags start false, which means hidden. Each tap flips one flag, and that
     * flag alone decides the icon and transformation of its own field.
     */
    private var isShowPwd = false
    private var isReShowPwd = false

    override fun onCreate() {
        super.onCreate()
        tv_sure.setOnClickListener {
            // Checks run in order and stop at the first failure: first entry empty, second entry
            // empty, then exact case-sensitive mismatch. For example, "abc" and "" shows only the
            // second-entry prompt, while "abc" and "ABC" shows the mismatch toast.
            if (edPwd.text.toString().length==0){
                ToastUtils.showShort("请输入密码")
            }else if (edPwd1.text.toString().length==0){
                ToastUtils.showShort("请再次输入密码")
            }else if (!edPwd.text.toString().equals(edPwd1.text.toString())){
                ToastUtils.showShort("两次输入密码不一致，请重新输入")
            }else if (StringUtils.isEmail(tel)){
                userRequest.loginPasswordSet(null,edPwd.text.toString(),code,tel)
            }else{
                userRequest.loginPasswordSet(tel,edPwd.text.toString(),code)
            }
        }
        iv_check_pwd.setOnClickListener {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                iv_check_pwd.setImageResource(R.mipmap.check_pwd_icon)
                edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                iv_check_pwd.setImageResource(R.mipmap.check_pwd_jiami_icon)
                edPwd.transformationMethod = PasswordTransformationMethod.getInstance();
            }

            // 切换后将EditText光标置于末尾
            edPwd.setSelection(edPwd.text.length);
        }
        iv_re_check_pwd.setOnClickListener {
            isReShowPwd = !isReShowPwd
            if (isReShowPwd) {
                iv_re_check_pwd.setImageResource(R.mipmap.check_pwd_icon)
                edPwd1.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                iv_re_check_pwd.setImageResource(R.mipmap.check_pwd_jiami_icon)
                edPwd1.transformationMethod = PasswordTransformationMethod.getInstance();
            }

            // 切换后将EditText光标置于末尾
            edPwd1.setSelection(edPwd1.text.length);
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun createObserver() {
        userRequest.loginPasswordSetResult.observe(this) { resultState ->
            parseState(resultState, { success ->
                if (success){
                    ToastUtils.showShort("密码设置成功")
                    dismiss()
                }else{
                    ToastUtils.showShort("密码设置失败")
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.set_pwd_layout
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, whether from success or cancel, so the callback cannot tell the
        // two apart.
        positiveCallBack()
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 80% of the screen; for example, a 1080 px screen gives 864.
        return (ScreenUtil.getScreenWidth(context)*0.8f).toInt()
    }
}
