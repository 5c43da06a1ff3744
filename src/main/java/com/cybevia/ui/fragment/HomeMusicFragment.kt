/*
 * Binds itself as the layout's click handler when the view is set up.
 */
package com.cybevia.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.FragmentHomeSiteBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeMusicFragment : BaseFragment<BaseViewModel, FragmentHomeSiteBinding>(),
    View.OnClickListener {
    var mTagDataList: List<String> =
        ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var currentSelect = 0

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
    }

    override fun onClick(v: View?) {

    }
}
