// Stands in for MagicIndicator's common navigator (net.lucode.hackware.magicindicator.buildins.commonnavigator):
// a row of the adapter's titles (scrolling, or sharing the width in adjust mode) with its indicator drawn over
// them, marking the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field?.navigator = null
            field = value
            value?.navigator = this
            notifyDataSetChanged()
        }

    /** Titles share the whole width instead of scrolling. */
    var isAdjustMode = false
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    init {
        // Hands over the title views themselves; the library's indicators receive PositionData
        // measured from each title instead.
        titles.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            indicator?.onPositionDataProvide((0 until titles.childCount).map { titles.getChildAt(it) })
        }
    }

    override fun notifyDataSetChanged() {
        removeAllViews()
        (titles.parent as? FrameLayout)?.removeAllViews()
        titles.removeAllViews()
        val adapter = adapter ?: return
        repeat(adapter.getCount()) { i ->
            val title = adapter.getTitleView(context, i) as View
            titles.addView(title, LinearLayout.LayoutParams(if (isAdjustMode) 0 else WRAP_CONTENT, MATCH_PARENT, if (isAdjustMode) 1f else 0f))
        }
        val box = FrameLayout(context)
        box.addView(titles, LayoutParams(if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT, MATCH_PARENT))
        indicator = adapter.getIndicator(context)?.also { box.addView(it as View, 0, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        addView(HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            isFillViewport = true
            addView(box, LayoutParams(if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT, MATCH_PARENT))
        }, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        onPageSelected(selected.coerceAtMost(adapter.getCount() - 1).coerceAtLeast(0))
    }

    override fun onPageSelected(position: Int) {
        selected = position
        val count = titles.childCount
        for (i in 0 until count) (titles.getChildAt(i) as IPagerTitleView).let { if (i == position) it.onSelected(i, count) else it.onDeselected(i, count) }
        indicator?.onPageSelected(position)
    }

    /**
     * The scroll view is never moved here; the library's navigator scrolls it to keep the selected
     * title in view.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Ignored here; the library forwards the scroll state to its indicator.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onAttachToMagicIndicator() = notifyDataSetChanged()
    override fun onDetachFromMagicIndicator() {}
}
