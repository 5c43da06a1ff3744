package com.cybevia.ext

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.cybevia.network.ListDataUiState
import com.cybevia.utils.ScreenUtil
import com.cybevia.view.ExpandTextView
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Sets the list's layout manager and adapter; [isScroll] false leaves the scrolling to an outer scroll view. */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Pages [fragments] in the pager, held by [activity] (a FragmentActivity); [isScroll] false turns swiping off. */
fun ViewPager2.initActivity(activity: Context, fragments: ArrayList<Fragment>, isScroll: Boolean = true): ViewPager2 {
    isUserInputEnabled = isScroll
    adapter = object : FragmentStateAdapter(activity as FragmentActivity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

/** The main tabs' pager: every tab kept alive, pages changed only by the bottom bar. */
fun ViewPager2.initMain(activity: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    offscreenPageLimit = fragments.size
    return initActivity(activity, fragments, false)
}

/**
 * Tab titles for [viewPager], read from [titles] whenever the navigator is told the data changed. Colours
 * are resource ids, [textSize] is in sp, the line under the selected title in dp ([yOffset] raises it).
 * A tap on a title turns the pager; [action] hears every page selected.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    titles: List<String>,
    normalColorId: Int,
    selectedColorId: Int,
    lineColorId: Int,
    isAdjustMode: Boolean,
    textSize: Float,
    boldSelected: Boolean,
    lineWidth: Double,
    lineHeight: Double,
    roundRadius: Double = lineHeight / 2,
    yOffset: Double = 0.0,
    action: (index: Int) -> Unit = {}
) {
    navigator = CommonNavigator(context).apply {
        this.isAdjustMode = isAdjustMode
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView = object : SimplePagerTitleView(context) {
                override fun onSelected(index: Int, totalCount: Int) {
                    super.onSelected(index, totalCount)
                    if (boldSelected) typeface = Typeface.DEFAULT_BOLD
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    super.onDeselected(index, totalCount)
                    typeface = Typeface.DEFAULT
                }
            }.apply {
                text = titles[index]
                this.textSize = textSize
                normalColor = ContextCompat.getColor(context, normalColorId)
                selectedColor = ContextCompat.getColor(context, selectedColorId)
                setOnClickListener { viewPager.currentItem = index }
            }

            override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                this.lineWidth = UIUtil.dip2px(context, lineWidth).toFloat()
                this.lineHeight = UIUtil.dip2px(context, lineHeight).toFloat()
                this.roundRadius = UIUtil.dip2px(context, roundRadius).toFloat()
                this.yOffset = UIUtil.dip2px(context, yOffset).toFloat()
                setColors(ContextCompat.getColor(context, lineColorId))
            }
        }
    }
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
}

/** [bindViewPager2] with 15 sp titles, bold when selected, over a 16 dp by 3 dp line. */
fun MagicIndicator.bindViewPager3(
    viewPager: ViewPager2,
    titles: List<String>,
    normalColorId: Int,
    selectedColorId: Int,
    isAdjustMode: Boolean,
    lineColorId: Int,
    action: (index: Int) -> Unit = {}
) = bindViewPager2(viewPager, titles, normalColorId, selectedColorId, lineColorId, isAdjustMode, 15f, true, 16.0, 3.0, action = action)

/**
 * Shows one page of [data] in [adapter]: a first page replaces the list, a later one is added. The refresh
 * layout and the adapter's own load-more stop and learn whether more pages follow; a first page that failed
 * is told in a toast.
 */
fun <T> loadListData(data: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, refresh: SmartRefreshLayout? = null) {
    val noMore = data.isSuccess && !data.hasMore
    if (data.isRefresh) refresh?.finishRefresh(0, data.isSuccess, noMore) else refresh?.finishLoadMore(0, data.isSuccess, noMore)
    val loadMore = if (adapter is LoadMoreModule) adapter.loadMoreModule else null
    when {
        !data.isSuccess -> if (data.isRefresh) ToastUtils.showShort(data.errMessage) else loadMore?.loadMoreFail()
        data.isRefresh -> adapter.setList(data.listData)
        else -> adapter.addData(data.listData)
    }
    if (data.isSuccess) if (data.hasMore) loadMore?.loadMoreComplete() else loadMore?.loadMoreEnd()
}

@JvmName("loadListDataOf")
fun <T> ListDataUiState<T>.loadListData(adapter: BaseQuickAdapter<T, *>, refresh: SmartRefreshLayout? = null) =
    loadListData(this, adapter, refresh)

/** [click], skipping a tap within [interval] ms of the last one handled (so a double tap opens one page). */
private fun debounce(interval: Long, click: (BaseQuickAdapter<*, *>, View, Int) -> Unit): (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    var last = -interval
    return { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            click(adapter, view, position)
        }
    }
}

fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(interval: Long = 1000, click: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) =
    setOnItemClickListener(debounce(interval, click))

fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(interval: Long = 1000, click: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) =
    setOnItemChildClickListener(debounce(interval, click))

/** [url] as a [width]×[height] px cover, centre-cropped with corners rounded by [radius] dp. */
fun ImageView.loadImageSQCover(url: String?, radius: Int, width: Int, height: Int) {
    if (!ActivityCompatHelper.assertValidRequest(context)) return
    Glide.with(this).load(url).override(width, height)
        .transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, radius.toFloat()))).into(this)
}

/**
 * Shows [content] cut to [maxLength] characters and followed by [more] in the colour [colorId]; with
 * [expandable], a tap on [more] shows the whole text. A text no longer than [maxLength] is shown whole.
 */
fun ExpandTextView.ellipsize(content: String?, more: String, maxLength: Int, colorId: Int, expandable: Boolean) {
    val whole = content ?: ""
    originalText = whole
    if (whole.length <= maxLength) return
    val color = ContextCompat.getColor(context, colorId)
    val tail = if (expandable) object : ClickableSpan() {
        override fun onClick(widget: View) {
            text = whole
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    } else ForegroundColorSpan(color)
    if (expandable) movementMethod = LinkMovementMethod.getInstance()
    text = SpannableStringBuilder(whole.substring(0, maxLength)).append(more, tail, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
