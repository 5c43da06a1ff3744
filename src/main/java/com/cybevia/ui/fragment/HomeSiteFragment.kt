/*
 * Shows the home site layout through its data binding and sets itself as the layout's click
 * handler, so clicks bound in the layout are routed to onClick.
 */
package com.cybevia.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.cybevia.base.BaseFragment
import com.cybevia.databinding.FragmentHomeSiteBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeSiteFragment : BaseFragment<BaseViewModel, FragmentHomeSiteBinding>(), View.OnClickListener {
    private var fragments = ArrayList<Fragment>()
    private var currentSelect = 0
    var mTagDataList = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
    }

    override fun onClick(v: View?) {

    }
}
