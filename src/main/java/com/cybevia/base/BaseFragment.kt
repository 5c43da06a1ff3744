package com.cybevia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 碎片基类：inflates the binding [DB], makes the view-model [VM], calls initView and createObserver when
 * the view is made, and lazyLoadData once, on the first resume.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity
    private var isFirst = true
    private val loadingDialog by lazy { LoadingDialog(mActivity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity() as AppCompatActivity
        mDatabind = typeArgument<DB>(1).inflate(inflater, container)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(0)]
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    /** Loads the page's data the first time it is shown. */
    open fun lazyLoadData() {}

    fun showLoading(message: String = "请求网络中...") {
        loadingDialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /** Shows and hides the loading dialog as [viewModels] ask (requests made with isShowDialog). */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(viewLifecycleOwner) { message -> showLoading(message) }
            it.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }
}
