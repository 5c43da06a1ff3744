package com.cybevia.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 页面基类：inflates the binding [DB] as the content view, makes the view-model [VM], then calls
 * initView, createObserver and initData; shows a loading dialog while a view-model asks for one.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = typeArgument<DB>(1).inflate(layoutInflater, null)
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(0)]
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    fun showLoading(message: String = "请求网络中...") {
        if (!isFinishing) loadingDialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /** Shows and hides the loading dialog as [viewModels] ask (requests made with isShowDialog). */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observeInActivity(this) { message -> showLoading(message) }
            it.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
        }
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
