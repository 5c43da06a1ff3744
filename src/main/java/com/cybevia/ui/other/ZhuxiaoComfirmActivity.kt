/*
 * Shows a confirmation screen on the BaseActivity base with the generic BaseViewModel. The toolbar
 * back arrow and the cancel text both just finish the activity, and the observer and data hooks
 * add nothing.
 */
package com.cybevia.ui.other

import android.os.Bundle

import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ZhuxiaoComfirmLayoutBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ZhuxiaoComfirmActivity : BaseActivity<BaseViewModel,ZhuxiaoComfirmLayoutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        //取消
        mDatabind.tvCancel.setOnClickListener {
            finish()
        }
        //确认
        mDatabind.tvConfirm.setOnClickListener {

        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

}
