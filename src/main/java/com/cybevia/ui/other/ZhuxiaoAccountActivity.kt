/*
 * Shows a screen whose toolbar back button closes it.
 */
package com.cybevia.ui.other

import android.os.Bundle
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ZhuxiaoAccountLayoutBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ZhuxiaoAccountActivity : BaseActivity<BaseViewModel, ZhuxiaoAccountLayoutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
      // The listener body is empty, so a tap on the get-code button is consumed and nothing else
      // happens.
      mDatabind.tvGetCode.setOnClickListener {
      }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
