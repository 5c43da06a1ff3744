/*
 * Checks the follow tab's purchased, collected and history pages, deleting entries from them,
 * clearing history, and the login it asks for first. Set-up uses the app's models and UI.
 * boughtDrama tops up beans, has the backend mark the order paid, and buys a drama. openDrama
 * opens a drama from home, and page switches sub-tab and returns its list. names maps each row
 * bean to its drama name, and the local ObjectBox watch list is checked alongside the screens.
 */
package com.cybevia.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.R
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.harness.Device
import com.cybevia.testing.BackendRule
import com.cybevia.objectbox.ObjectBox
import com.cybevia.testing.logIn
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the follow tab's purchased, collected and history lists. */
@RunWith(RobolectricTestRunner::class)
class FollowTabTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Logs in from home, then taps away popups for eight passes, using the close icon or the
     * acknowledge button. It settles only when a tap hit something.
     */
    private fun loggedIn(): Device {
        val device = Device()
        device.openHomeTab()
        device.logIn(backend)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        return device
    }

    /** The member tops up 600 beans (payment completed) and buys the whole drama with them (set-up: buying is J18/J19's job). */
    private fun Device.boughtDrama(dramaId: String) {
        // Takes the first order from payOrderList to be this top-up. The cast fails if the order
        // list did not load successfully.
        RequestUserModel().placeOrderBamboo("b1", "alipay", "", "1")
        settle(500)
        val orders = RequestUserModel().apply { payOrderList() }
        settle(500)
        // markPaid returns whether the backend settled the order; the purchase that follows spends
        // the paid beans.
        assertTrue(backend.server().markPaid((orders.payOrderListResult.value as ResultState.Success).data.first().orderId!!))
        RequestHomeModel().dramaPlaceOrder("", dramaId)
        settle(500)
    }

    private fun Device.openDrama(name: String) {
        tap("首页")
        settle(300)
        tap(name)
        settle(1500)
    }

    /**
     * Switches sub-tab and returns the one rv_list not backed by DramaSeriesAdapter; single()
     * fails on zero matches or several.
     */
    private fun Device.page(title: String): RecyclerView {
        tap(title)
        settle(1000)
        return listsOf<BaseQuickAdapter<*, *>>().single { it.id == R.id.rv_list && it.adapter !is DramaSeriesAdapter }
    }

    /**
     * Each row type keeps the name in a different place. An unknown type falls back to toString,
     * so a failure shows what it was.
     */
    private fun RecyclerView.names(): List<String?> = (adapter as BaseQuickAdapter<*, *>).data.map {
        when (it) {
            is PurchasedDramaBean -> it.dramaInfoVo?.name
            is RadioDramaSeriesBean -> it.dramaInfoVo?.name
            is PlayRecordBean -> it.name
            else -> it.toString()
        }
    }

    @Test
    fun followTabShowsWhatTheUserBoughtCollectedAndPlayedAndRemovesThem() {
        val device = loggedIn()
        device.tap("追更")
        device.settle(1000)
        // A fresh account starts with nothing collected.
        assertEquals(emptyList<String>(), device.page("收藏").names())

        // Drama 102 is bought while 星河夜话 is collected and played, so each page expects a different
        // title.
        device.boughtDrama("102")
        device.openDrama("星河夜话")
        device.tap("btn_collect")
        device.settle(800)
        // Playing the first episode is what creates the history entry.
        device.listsOf<DramaSeriesAdapter>().single().row(0).performClick()
        device.settle(1500)
        device.back()
        device.settle(800)

        device.tap("追更")
        device.settle(1000)
        assertEquals(listOf("长安旧梦"), device.page("已购").names())
        assertEquals(listOf("星河夜话"), device.page("收藏").names())
        // Clicks the delete icon inside the first row of the collected page.
        device.page("收藏").row(0).findViewById<View>(R.id.iv_delete).performClick()
        device.settle(1000)
        assertEquals(emptyList<String>(), device.page("收藏").names())

        assertEquals(listOf("星河夜话"), device.page("历史").names())
        // The history row shows which episode playback reached.
        assertTrue(device.describe(), device.find("观看至第1集 初遇") != null)
        device.page("历史").row(0).findViewById<View>(R.id.iv_delete).performClick()
        device.settle(1000)
        assertEquals(emptyList<String>(), device.page("历史").names())
    }

    @Test
    fun followTabNeedsALoginAndClearingHistoryEmptiesItAndTheWatchList() {
        val device = Device()
        device.openHomeTab()
        device.tap("追更")
        device.settle(500)
        // Without a login, the tab opens the login screen instead.
        assertTrue(device.top is UserLoginMainActivity)
        device.logIn(backend)
        repeat(8) { if (device.tap("iv_close") || device.tap("知道了")) device.settle(300) }
        device.openDrama("星河夜话")
        device.listsOf<DramaSeriesAdapter>().single().row(0).performClick()
        device.settle(1500)
        // Playing one episode adds exactly one entry to the local watch list.
        assertEquals(1, ObjectBox.watchList.size)
        device.back()
        device.settle(800)

        device.tap("追更")
        device.settle(1000)
        assertEquals(listOf("星河夜话"), device.page("历史").names())
        device.tap("tv_all")
        device.settle(300)
        // Clearing asks for confirmation first.
        assertTrue(device.describe(), device.find("确认清空收听历史？") != null)
        device.tap("tv_sure")
        device.settle(1000)
        assertEquals(emptyList<String>(), device.page("历史").names())
        // Confirming also empties the local watch list, not only the screen.
        assertEquals(0, ObjectBox.watchList.size)
    }
}
