// Stands in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner that turns its pages every interval
// while its lifecycle is resumed, with page margin, side-page scale, rounded corners and page clicks. The
// indicator is a view of the app's; the banner only sets its visibility.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var interval = 3000L
    private var pageMargin = 0
    private var indicator: View? = null
    private var clickListener: OnPageClickListener? = null
    private var playing = false
    private val turn = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, interval)
        }
    }

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    init {
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply {
        this.adapter = adapter.also { it.pageClickListener = clickListener }
        pager.adapter = adapter
    }

    fun setInterval(millis: Int) = apply { interval = millis.toLong() }
    fun setPageMargin(margin: Int) = apply { pageMargin = margin }

    /** Side pages show beside the current one, shrunk to [scale]. */
    fun setPageStyle(style: Int, scale: Float) = apply {
        pager.offscreenPageLimit = 1
        (pager.getChildAt(0) as RecyclerView).apply { clipToPadding = false; setPadding(pageMargin * 2, 0, pageMargin * 2, 0) }
        pager.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(pageMargin))
            addTransformer { page, position -> (1 - (1 - scale) * abs(position).coerceAtMost(1f)).let { page.scaleX = it; page.scaleY = it } }
        })
    }

    fun setRoundCorner(radius: Int) = apply {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
        clipToOutline = true
    }

    fun setOnPageClickListener(listener: OnPageClickListener) = apply { clickListener = listener; adapter?.pageClickListener = listener }
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply { pager.registerOnPageChangeCallback(callback) }
    fun setIndicatorView(view: View) = apply { indicator = view }
    fun setIndicatorVisibility(visibility: Int) = apply { indicator?.visibility = visibility }

    // Slider gap, colours and slide mode belong to the indicator's drawing, and scroll speed to ViewPager2's
    // own animation: the stand-in keeps neither.
    fun setIndicatorSliderGap(gap: Int) = this
    fun setIndicatorSliderColor(normal: Int, checked: Int) = this
    fun setIndicatorSlideMode(mode: Int) = this
    fun setScrollDuration(millis: Int) = this

    /** Pages turn only while [lifecycle] is resumed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle) = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> start()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        })
    }

    /** Shows [data] from the first page and starts turning the pages. */
    fun create(data: List<T>) {
        adapter?.setData(data)
        pager.setCurrentItem(0, false)
        start()
    }

    private fun start() {
        stop()
        playing = true
        postDelayed(turn, interval)
    }

    private fun stop() {
        playing = false
        removeCallbacks(turn)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playing) start()
    }
}
