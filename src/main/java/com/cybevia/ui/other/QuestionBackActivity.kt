/*
 * Builds a feedback screen whose tabs come from a server list of problem classes. initView starts
 * the request and wires a submit button and a help link. On success, createObserver turns the list
 * into tab titles and matching QuestionBackFragment pages, with a leading page given "-1". Picking
 * a tab stores that class in problemClass, which showQuestionDialog passes to the submit popup.
 * mTagDataList and fragments must keep the same length and order, because a tab index is used as
 * the page index.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.QuestionBackLayoutBinding
import com.cybevia.ext.bindViewPager3
import com.cybevia.ext.initActivity
import com.cybevia.ui.fragment.QuestionBackFragment
import com.cybevia.ui.main.H5WebActivity
import com.cybevia.view.pop.QuestionSubmitPopup
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class QuestionBackActivity : BaseActivity<BaseViewModel, QuestionBackLayoutBinding>() {

    /**
     * Built with a plain constructor on first access.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    var mTagDataList: MutableList<String> = mutableListOf()

    val fragments = ArrayList<Fragment>()
    /**
     * Class sent with a new question. It is "" until a later tab is picked, and selecting tab 0
     * sets it back to "".
     */
    var problemClass = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Only starts the request. The list is handled when problemClassListResult emits in
        // createObserver.
        requestHomeModel.problemClassList()
        findViewById<SuperTextView>(R.id.tv_add_jv).setOnClickListener {
            showQuestionDialog()
        }

        findViewById<TextView>(R.id.tv_question).setOnClickListener {
            startActivity(
                Intent(this, H5WebActivity::class.java)
                    .putExtra("title","")
                    .putExtra("url","https://support.example/#/pages/kefu/kefu")
            )
        }
    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this) {
            parseState(
                it, {
                    // Entries whose class is "0" are dropped. Each remaining entry adds a title
                    // and a page in the same order, so the two lists stay aligned.
                    it.filter { bean ->
                        bean.problemClass != "0"
                    }.forEach { problemClsBean ->
                        mTagDataList.add(problemClsBean.problemClassName)
                        fragments.add(QuestionBackFragment(problemClsBean.problemClass))
                    }
                    // Inserted at 0 after the loop, which shifts every class tab by one. For
                    // example, classes A and B give titles [leading, A, B] and pages ["-1", A, B].
                    mTagDataList.add(0, "全部")
                    fragments.add(0, QuestionBackFragment("-1"))

                    // Both lists are complete before the pager and the indicator read them.
                    mDatabind.viewPager.initActivity(this, fragments)
                    // Selecting index 2 with classes A and B re-filters the result and takes
                    // element 1, so problemClass becomes B's class.
                    mDatabind.magicIndicator.bindViewPager3(
                        mDatabind.viewPager, mTagDataList,
                        R.color.color_ff201f25, R.color.color_ff201f25, false, R.color.color_ff201f25
                    ) { index ->
                        // Tab 0 is "全部"; the others follow the filtered classes.
                        problemClass = if (index == 0) "" else it.filter { bean -> bean.problemClass != "0" }[index - 1].problemClass
                    }

                    mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                    mDatabind.viewPager.adapter?.notifyDataSetChanged()
                    // Keeps every page in memory. With swiping turned off, only the indicator
                    // changes pages.
                    mDatabind.viewPager.setOffscreenPageLimit(fragments.size)
                    mDatabind.viewPager.setUserInputEnabled(false)
                    // Sets both the indicator highlight and the pager to the first tab so they
                    // start in agreement.
                    mDatabind.magicIndicator.onPageSelected(0)
                    mDatabind.viewPager.setCurrentItem(0)
                }, {

                }
            )
        }
    }

    private fun showQuestionDialog(){
        // problemClass is read when the button is tapped, so the popup gets the tab selected at
        // that moment.
        val questionSubmitPopup = QuestionSubmitPopup(this,problemClass,"play")
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(questionSubmitPopup)
            .show()
    }

    override fun initData() {
    }
}
