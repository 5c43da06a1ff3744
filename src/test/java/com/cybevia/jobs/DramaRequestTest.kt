/*
 * Works through the drama request screen opened from the home 求剧 icon: checking a name, submitting
 * a request and liking entries on the update-plan tab. Rows are read straight from the adapter of
 * rv_qiujv. Its item type depends on which tab is showing, so each caller names the type. Likes
 * are checked both on screen and after the screen is reopened.
 */
package com.cybevia.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.bean.DramaUpdatePlanListBean
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.harness.Device
import com.cybevia.harness.lastToast
import com.cybevia.testing.BackendRule
import com.cybevia.testing.logIn
import com.cybevia.viewmodel.request.RequestQiuJvModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: a drama asked for from the home 求剧 icon is listed, shows up as an update plan, and a like sticks. */
@RunWith(RobolectricTestRunner::class)
class DramaRequestTest {
    @get:Rule
    val backend = BackendRule()

    private fun Device.screen() = top!!.javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    private fun <T> Device.rows() = ((find("rv_qiujv") as RecyclerView).adapter as BaseQuickAdapter<T, *>).data

    private fun Device.openRequests() {
        launch()
        settle(4000)
        logIn(backend)
        tap("首页")
        settle(500)
        tap("iv_dubo_id")
        settle(1500)
        assertEquals(describe(), "QiuJvZhuigengActivity", screen())
    }

    /**
     * Opens the add dialog, types the name, searches and returns the verdict text.
     */
    private fun Device.check(name: String): String {
        tap("tv_add_jv")
        settle(500)
        type("et_content", name)
        tap("tv_search")
        settle(800)
        return (find("tv_result") as TextView).text.toString()
    }

    private fun Device.plans(): List<DramaUpdatePlanListBean> {
        // ll_update switches to the update-plan tab.
        tap("ll_update")
        settle(1000)
        return rows()
    }

    @Test
    fun aRequestedDramaIsListedAndItsPlanTakesALike() {
        val device = Device()
        device.openRequests()
        assertEquals("该剧未收录，可以提交", device.check("风起长林"))
        device.tap("tv_submit")
        device.settle(1000)
        assertEquals("添加成功", lastToast())
        val asked = device.rows<ProblemFeedBackListBean>().single()
        // The submitted request holds the drama name and has the state 待处理.
        assertEquals("风起长林" to "待处理", asked.detailContent to asked.planStateStr)

        // A new request also appears as a plan with no likes yet.
        assertEquals(listOf("风起长林" to 0), device.plans().map { it.dramaName to it.likeNum })
        device.tap("tv_status")
        device.settle(800)
        // After a like, tv_status shows the like count.
        assertEquals("1", (device.find("tv_status") as TextView).text.toString())

        device.back()
        device.settle(500)
        device.tap("iv_dubo_id")
        device.settle(1500)
        // Reopening reloads the plans, and the like is still there on the backend with isLike
        // true.
        val plan = device.plans().single()
        assertEquals(1 to true, plan.likeNum to plan.isLike)
    }

    @Test
    fun aCheckedDramaLeadsToItsPageOrPlanAndALikeCanBeTakenBack() {
        val device = Device()
        device.openRequests()
        device.tap("tv_add_jv")
        device.settle(500)
        // Searching with an empty name only shows a toast.
        device.tap("tv_search")
        assertEquals("请输入剧名", lastToast())
        device.back()
        device.settle(300)

        assertEquals("该剧已上架", device.check("星河夜话"))
        device.tap("tv_submit")
        device.settle(1500)
        assertEquals("DramaDetailActivity", device.screen())
        // Submitting a listed drama opens its detail screen; 101 is the id of 星河夜话.
        assertEquals("101", device.top!!.intent.getStringExtra("dramaId"))
        device.back()
        device.settle(500)

        // Adds 琅琊旧事 directly through RequestQiuJvModel with problemClass 0, so the check below
        // finds it already planned.
        RequestQiuJvModel().problemFeedbackAdd(hashMapOf("problemClass" to "0", "detailContent" to "琅琊旧事"))
        device.settle(800)
        assertEquals("该剧已计划更新", device.check("琅琊旧事"))
        device.tap("tv_submit")
        device.settle(1000)
        // Submitting a planned drama moves the pager to page 1.
        assertEquals(1, (device.find("view_pager") as ViewPager2).currentItem)
        device.tap("tv_status")
        device.settle(800)
        device.tap("tv_status")
        device.settle(800)
        // Two taps like and then unlike the plan, which brings it back to 0 likes and isLike
        // false.
        assertEquals(0 to false, device.rows<DramaUpdatePlanListBean>().single().let { it.likeNum to it.isLike })
    }
}
