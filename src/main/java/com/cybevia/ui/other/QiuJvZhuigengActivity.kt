/*
 * Hosts two pages in a view pager under a pair of tab headers, and adds a button that opens an
 * input popup. Layout clicks arrive in onClick, which recolors the header text, toggles the
 * underlines and moves the pager without animation. The popup's submit callback either opens a
 * detail screen for the id it returns or switches to the second page. The order of the fragments
 * list fixes the page indexes 0 and 1 used throughout.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.QiujvZhuigengLayoutBinding
import com.cybevia.ext.initActivity
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.fragment.QiuJvFragment
import com.cybevia.ui.fragment.ZhuiGengFragment
import com.cybevia.view.pop.AddJvPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class QiuJvZhuigengActivity : BaseActivity<BaseViewModel,QiujvZhuigengLayoutBinding>(), View.OnClickListener{

    /**
     * Index 0 is QiuJvFragment and index 1 is ZhuiGengFragment, which match the setCurrentItem
     * indexes in onClick and in the popup callback.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Makes this activity the binding's click handler, so the layout's click bindings reach
        // onClick below.
        mDatabind.click = this
        fragments.add(QiuJvFragment())
        fragments.add(ZhuiGengFragment())
        mDatabind.viewPager.initActivity(this,fragments,false)
        // Starts on page 0. The header colors come from the layout here because onClick is not
        // run.
        mDatabind.viewPager.setCurrentItem(0,false)
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_qiujv->{
                // The selected header gets the highlight color and a visible underline. The other
                // header's line is INVISIBLE rather than GONE, so it keeps its space and the
                // headers don't shift.
                mDatabind.tvQiujvTips.setTextColor(getColor(R.color.color_E26A6A))
                mDatabind.lineQiujv.visibility = View.VISIBLE
                mDatabind.tvUpdateTips.setTextColor(getColor(R.color.color_101010))
                mDatabind.lineUpdate.visibility = View.INVISIBLE
                mDatabind.viewPager.setCurrentItem(0,false)
            }
            R.id.ll_update->{
                mDatabind.tvQiujvTips.setTextColor(getColor(R.color.color_101010))
                mDatabind.lineQiujv.visibility = View.INVISIBLE
                mDatabind.tvUpdateTips.setTextColor(getColor(R.color.color_E26A6A))
                mDatabind.lineUpdate.visibility = View.VISIBLE
                mDatabind.viewPager.setCurrentItem(1,false)
            }
            R.id.tv_add_jv->{
                showAddJvDialog()
            }
        }
    }

    private fun showAddJvDialog(){
        // The popup is kept in a local so its submit callback can be attached after show().
        val addJvPopup = AddJvPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .asCustom(addJvPopup)
            .show()

        addJvPopup.setSubmitCallBack { type, dramaid ->
            when(type){
                // Type 1 passes the returned id under "dramaId". Types other than 1 and 2 do
                // nothing.
                1->{
                    startActivity(Intent(this,DramaDetailActivity::class.java)
                        .putExtra("dramaId",dramaid)
                    )
                }
                2->{
                    // Repeats the ll_update header change so the headers stay in step with the
                    // pager page.
                    mDatabind.tvQiujvTips.setTextColor(getColor(R.color.color_101010))
                    mDatabind.lineQiujv.visibility = View.INVISIBLE
                    mDatabind.tvUpdateTips.setTextColor(getColor(R.color.color_E26A6A))
                    mDatabind.lineUpdate.visibility = View.VISIBLE
                    mDatabind.viewPager.setCurrentItem(1,false)
                }
            }
        }
    }

    /**
     * No data is loaded and nothing is observed. All state changes come from clicks and the popup
     * callback.
     */
    override fun initData() {
    }

    override fun createObserver() {
    }
}
