package com.cybevia.jobs

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.bean.RadioDramaBean
import com.cybevia.harness.Device

/** From the launcher to the home tab, with the start notice closed. */
fun Device.openHomeTab() {
    launch()
    settle(4000)
    tap("iv_close")
    settle(300)
}

/** The lists now on screen whose adapter is an [A]. */
inline fun <reified A> Device.listsOf(): List<RecyclerView> = browseViews(top!!.window.decorView)
    .filterIsInstance<RecyclerView>().filter { it.adapter is A && it.isShown && it.getGlobalVisibleRect(Rect()) }

fun browseViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { browseViews(g.getChildAt(it)) } } ?: emptyList())

/** The drama names a list holds. */
fun RecyclerView.dramaNames(): List<String?> = (adapter as BaseQuickAdapter<*, *>).data.map { (it as RadioDramaBean).name }

/** The row view of item [index], laid out as the user sees it. */
fun RecyclerView.row(index: Int): View {
    scrollToPosition(index)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
    return findViewHolderForAdapterPosition(index)!!.itemView
}
