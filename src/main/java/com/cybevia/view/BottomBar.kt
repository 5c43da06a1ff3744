package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 底部导航栏：a row of [BottomBarTab]s of equal width. Tapping a tab, or [setCurrentItem], selects it and tells
 * the listener the new and the previous position.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabs = ArrayList<BottomBarTab>()
    private var listener: ((position: Int, pre: Int) -> Unit)? = null
    private var current = -1

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab) {
        val position = tabs.size
        tab.setTabPosition(position)
        tab.setOnClickListener { setCurrentItem(position) }
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun init(listener: (position: Int, pre: Int) -> Unit) {
        this.listener = listener
    }

    fun setCurrentItem(position: Int) {
        if (position !in tabs.indices) return
        val pre = current
        current = position
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        listener?.invoke(position, pre)
    }
}
