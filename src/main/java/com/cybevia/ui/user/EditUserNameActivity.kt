/*
 * Edits the nickname. The field starts with the "name" extra and the cursor at its end, and a
 * non-empty trimmed name is sent through RequestUserModel.editUsername. On success the screen sets
 * result code 200 and closes. An error shows the server message and keeps the screen open.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityUserEditNameBinding
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 修改昵称: starts from the extra "name"; a saved nickname answers 200 so the caller reloads the profile.
 */
class EditUserNameActivity : BaseActivity<BaseViewModel, ActivityUserEditNameBinding>() {
    private val userRequest by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.etName.setText(intent.getStringExtra("name"))
        // Puts the cursor after the last character; when the extra is absent the field is empty
        // and the cursor sits at 0.
        mDatabind.etName.setSelection(mDatabind.etName.text.length)
        mDatabind.tvSave.setOnClickListener {
            val name = mDatabind.etName.text.toString().trim()
            // Surrounding spaces are trimmed, so a name of only spaces is turned away.
            if (name.isEmpty()) ToastUtils.showShort("请输入昵称") else userRequest.editUsername(name)
        }
    }

    override fun createObserver() {
        userRequest.editUsernameResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("修改成功")
                // The result code is 200, not RESULT_OK, so a caller has to check for 200.
                setResult(200)
                finish()
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }
}
