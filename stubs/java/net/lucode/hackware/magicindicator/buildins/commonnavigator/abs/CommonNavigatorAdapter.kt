// Stands in for MagicIndicator's navigator parts (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs):
// the adapter that makes one title per tab and the indicator, and the title and indicator contracts.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

abstract class CommonNavigatorAdapter {
    internal var navigator: IPagerNavigator? = null

    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?

    fun notifyDataSetChanged() {
        navigator?.notifyDataSetChanged()
    }
}

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}

interface IPagerIndicator {
    /** The laid-out title views, one per tab, in the indicator's coordinates. */
    fun onPositionDataProvide(titles: List<View>)
    fun onPageSelected(position: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}
