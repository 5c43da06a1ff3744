/*
 * Builds one bottom-navigation tab in code: a vertical icon-and-title column centered in the
 * frame, plus a separate centered text view overlaid on it for an unread count. The constructor's
 * icon is shown first. Once the tab has a position, setSelected swaps in a selected or unselected
 * image chosen by that position. Callers must call setTabPosition after construction, because the
 * position starts at -1. While it is -1, setSelected changes only the view's selected state and
 * leaves the icon alone. Position 0 selects itself as soon as it is assigned, so the first tab
 * starts highlighted.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cybevia.R

class BottomBarTab(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @DrawableRes icon: Int,
    title: CharSequence,
    path: String = ""
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mContext: Context
    private lateinit var mIcon: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvUnreadCount: TextView
    /**
     * Stays -1 until setTabPosition is called, and no branch of setSelected matches -1.
     */
    private var mTabPosition = -1

    fun getTabPosition(): Int {
        return mTabPosition
    }

    /**
     * Position 0 also marks itself selected, which runs setSelected and replaces the icon with the
     * home tab's selected image.
     */
    fun setTabPosition(position: Int) {
        this.mTabPosition = position
        if (position == 0) {
            setSelected(true)
        }
    }

    /**
     * Runs after the primary constructor, and the secondary constructors delegate to it, so every
     * way of building a tab creates the child views before setTabPosition or setSelected can touch
     * mIcon.
     */
    init {
        init(context, icon, title, path)
    }

    constructor(context: Context, icon: Int, title: CharSequence, path: String) : this(
        context,
        null,
        0,
        icon,
        title,
        path
    )

    constructor(context: Context, attrs: AttributeSet?, icon: Int, title: CharSequence, path: String) : this(
        context,
        attrs,
        0,
        icon,
        title,
        path
    )

    /**
     * 初始化
     *
     * @param context
     * @param icon
     * @param title
     * @param path
     */
    private fun init(context: Context, @DrawableRes icon: Int, title: CharSequence, path: String) {
        mContext = context
        // icon和title竖直排列
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.VERTICAL
        ll.gravity = Gravity.CENTER
        // The column is wrapped to its content and centered inside the frame, so the tab's own
        // width and height only add space around it.
        FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).run {
            gravity = Gravity.CENTER
            ll.layoutParams = this
        }

        // icon
        mIcon = ImageView(context)
        // Converts 24dp to whole pixels for a square icon, e.g. at density 2.625 this gives 63.0,
        // which becomes 63 px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics
        ).toInt()

        val params = LinearLayout.LayoutParams(px, px)
        mIcon.setImageResource(icon)
        mIcon.layoutParams = params
        ll.addView(mIcon)


        // title
        mTvTitle = TextView(context)
        mTvTitle.text = title
        val params1 = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The 2dp gap between icon and title is truncated by toInt, e.g. 2 × 2.625 = 5.25 becomes
        // 5 px.
        params1.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        ).toInt()

        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_5d5c61))
        mTvTitle.layoutParams = params1
        ll.addView(mTvTitle)

        // 将icon和title添加到底部导航栏
        addView(ll)


        // 未读消息
        val dip16 = dip2px(context, 16f)
        val dip4 = dip2px(context, 4f)
        mTvUnreadCount = TextView(context)
        mTvUnreadCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mTvUnreadCount.setTextColor(Color.TRANSPARENT)
        // The padding is uneven (16, 20, 20, 12 dp), and the left and bottom margins below shift
        // the badge right of and above the frame's center.
        mTvUnreadCount.setPadding(
            dip2px(context, 16f),
            dip2px(context, 20f),
            dip2px(context, 20f),
            dip2px(context, 12f)
        )
        mTvUnreadCount.setGravity(Gravity.CENTER)
        FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).run {
            gravity = Gravity.CENTER
            leftMargin = dip2px(context, 10f)
            bottomMargin = dip2px(context, 4f)
            mTvUnreadCount.layoutParams = this
        }
        addView(mTvUnreadCount)
    }

    /**
     * Calls the superclass first so the view's selected state is always updated, then chooses the
     * icon by position. Position 2 clears the image with resource 0. Positions outside 0 to 4 keep
     * whatever image is already shown.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        when (mTabPosition) {
            0 -> {
                mIcon.setImageResource(if (selected) R.mipmap.tab_home_yes_icon else R.mipmap.tab_home_no_icon)
            }

            1 -> {

                mIcon.setImageResource(if (selected) R.mipmap.home_juji_yes_icon else R.mipmap.home_juji_no_icon)
            }

            2 -> {
                mIcon.setImageResource(0)
            }

            3 -> {
                mIcon.setImageResource(if (selected) R.mipmap.home_zhuigeng_yes_icon else R.mipmap.home_zhuigeng_no_icon)
            }

            4 -> {

                mIcon.setImageResource(if (selected) R.mipmap.home_mine_yes_icon else R.mipmap.home_mine_no_icon)

            }
        }



    }


    /**
     * 将dp转换为与之相等的px
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        // The dp value is scaled by the display density and truncated toward zero, e.g. 16dp at
        // density 1.5 gives 24 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics)
            .toInt()
    }
}
