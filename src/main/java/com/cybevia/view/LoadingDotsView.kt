/*
 * Draws three dots in a row and lights them one after another. A repeating runnable on a
 * main-thread handler advances currentDotIndex every 200 ms and calls animateDot, which starts
 * value animators that grow the chosen dot, turn it white past the halfway point, and shrink the
 * other dots back to base size. startAnimation defers the loop through pendingAnimation until the
 * view has a nonzero size and is attached; onSizeChanged or onAttachedToWindow then starts it.
 * stopAnimation cancels the runnable and the tracked animators and resets the dots. Detaching
 * always calls it, while visibility changes start or stop the loop only when autoStartOnVisible is
 * set.
 */
package com.cybevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class LoadingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    private var isAnimating = false
    private var currentDotIndex = 0
    private val animationDuration = 200L
    private val dotSpacing = 30f
    private val baseRadius = 4f
    private val activeRadius = 6f
    /**
     * Layout and measuring assume three dots, since their width formulas span exactly two
     * spacings.
     */
    private val dots = Array(3) { Dot() }
    /**
     * Animators are kept here so stopAnimation can cancel them mid-flight; finished ones are
     * pruned only when the next dot animates.
     */
    private val runningAnimators = mutableListOf<ValueAnimator>()
    
    private var animationRunnable: Runnable? = null
    private var isAttachedToWindow = false
    private var pendingAnimation = false
    private var autoStartOnVisible = false

    inner class Dot {
        var x: Float = 0f
        var y: Float = 0f
        var radius: Float = baseRadius
        var isWhite: Boolean = false
        var alpha: Float = 1f
        var targetRadius: Float = baseRadius
        var isAnimating: Boolean = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDotsPosition()
        // Picks up a start that startAnimation deferred, once the new size is nonzero.
        if (pendingAnimation && w > 0 && h > 0) {
            pendingAnimation = false
            startAnimationInternal()
        }
    }

    private fun updateDotsPosition() {
        if (width == 0 || height == 0) return
        
        val centerY = height / 2f
        // Example for a width of 100: totalWidth is 30*2+6*2 = 72 and startX is (100-72)/2+6 = 20,
        // so the dots sit at x 20, 50 and 80, with 14 px left on each side of a fully grown dot.
        val totalWidth = dotSpacing * 2 + activeRadius * 2
        val startX = (width - totalWidth) / 2f + activeRadius

        dots.forEachIndexed { index, dot ->
            dot.x = startX + index * dotSpacing
            dot.y = centerY
        }
    }

    fun startAnimation() {
        // Calls made while the loop is already running are ignored.
        if (isAnimating) return
        
        // Defer until the view has a size and is attached
        if (width == 0 || height == 0 || !isAttachedToWindow) {
            pendingAnimation = true
            return
        }
        
        startAnimationInternal()
    }
    
    private fun startAnimationInternal() {
        if (isAnimating) return
        
        isAnimating = true
        // A restart always begins again from the first dot.
        currentDotIndex = 0
        
        animationRunnable = object : Runnable {
            override fun run() {
                // Returning here ends the loop, because the runnable is not posted again.
                if (!isAnimating || !isAttachedToWindow) return
                
                animateDot(currentDotIndex)
                // The index cycles 0, 1, 2, 0 and so on.
                currentDotIndex = (currentDotIndex + 1) % dots.size
                
                // The tick delay equals the animator duration, so one dot's animation ends as the
                // next begins.
                handler.postDelayed(this, animationDuration)
            }
        }
        
        // Posting rather than running directly makes the first dot animate on the next
        // message-loop pass.
        handler.post(animationRunnable!!)
    }

    fun stopAnimation() {
        isAnimating = false
        pendingAnimation = false
        
        // Clearing isAnimating first also stops a tick that is already running; removeCallbacks
        // drops the queued next tick.
        animationRunnable?.let {
            handler.removeCallbacks(it)
            animationRunnable = null
        }
        
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
        
        // Black dots at base radius are the idle look that the invalidate below redraws.
        dots.forEach { dot ->
            dot.isWhite = false
            dot.radius = baseRadius
            dot.targetRadius = baseRadius
            dot.isAnimating = false
        }
        
        invalidate()
    }
    
    /**
     * Only affects later visibility callbacks; it neither starts nor stops the loop itself.
     */
    fun setAutoStartOnVisible(autoStart: Boolean) {
        autoStartOnVisible = autoStart
    }
    
    fun isAnimationRunning(): Boolean = isAnimating

    private fun animateDot(index: Int) {
        try {
            // Progress runs from 0 to 1, and the dot turns white once it passes 0.5; every frame
            // also forces the other dots black.
            val colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    if (!isAttachedToWindow) {
                        animation.cancel()
                        return@addUpdateListener
                    }
                    val value = animation.animatedValue as Float
                    dots[index].isWhite = value > 0.5f
                    
                    dots.forEachIndexed { i, dot ->
                        if (i != index) {
                            dot.isWhite = false
                        }
                    }
                    
                    invalidate()
                }
            }
            
            // Grows the active dot from radius 4 to 6 over the same 200 ms.
            val sizeAnimator = ValueAnimator.ofFloat(baseRadius, activeRadius).apply {
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    if (!isAttachedToWindow) {
                        animation.cancel()
                        return@addUpdateListener
                    }
                    val value = animation.animatedValue as Float
                    dots[index].radius = value
                    dots[index].targetRadius = value
                    invalidate()
                }
            }
            
            val resetAnimators = mutableListOf<ValueAnimator>()
            for (i in dots.indices) {
                if (i != index) {
                    // Each reset starts from the dot's current radius, so a dot caught mid-growth
                    // at 5.2 shrinks from 5.2 back to 4.
                    val resetAnimator = ValueAnimator.ofFloat(dots[i].radius, baseRadius).apply {
                        duration = animationDuration
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { animation ->
                            if (!isAttachedToWindow) {
                                animation.cancel()
                                return@addUpdateListener
                            }
                            val value = animation.animatedValue as Float
                            dots[i].radius = value
                            dots[i].targetRadius = value
                            invalidate()
                        }
                    }
                    resetAnimators.add(resetAnimator)
                }
            }
            
            // Drops animators that have finished, so the list holds at most the previous and
            // current sets.
            runningAnimators.removeAll { !it.isRunning }
            runningAnimators.add(colorAnimator)
            runningAnimators.add(sizeAnimator)
            runningAnimators.addAll(resetAnimators)
            
            colorAnimator.start()
            sizeAnimator.start()
            resetAnimators.forEach { it.start() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // An x of 0 marks dots not yet positioned, which happens when drawing comes before
        // onSizeChanged.
        if (dots[0].x == 0f && width > 0) {
            updateDotsPosition()
        }

        dots.forEach { dot ->
            paint.alpha = (dot.alpha * 255).toInt()

            if (dot.isWhite) {
                paint.color = Color.WHITE
            } else {
                paint.color = Color.BLACK
            }

            canvas.drawCircle(dot.x, dot.y, dot.radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedToWindow = true
        // The same deferred-start check as in onSizeChanged, now that attachment is the last
        // missing condition.
        if (pendingAnimation && width > 0 && height > 0) {
            pendingAnimation = false
            startAnimationInternal()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedToWindow = false
        stopAnimation()
        // Clears anything else still queued on this view's own handler.
        handler.removeCallbacksAndMessages(null)
    }
    
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (autoStartOnVisible) {
            when (visibility) {
                View.VISIBLE -> {
                    if (isAttachedToWindow && !isAnimating && !pendingAnimation) {
                        // Posting delays the start past the current callback, and the guard keeps
                        // a second start from queueing.
                        post { startAnimation() }
                    }
                }
                View.GONE, View.INVISIBLE -> {
                    stopAnimation()
                }
            }
        }
    }
    
    /**
     * Applies the same start and stop rules when the whole window is shown or hidden.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (autoStartOnVisible) {
            when (visibility) {
                View.VISIBLE -> {
                    if (isAttachedToWindow && !isAnimating && !pendingAnimation) {
                        post { startAnimation() }
                    }
                }
                View.GONE, View.INVISIBLE -> {
                    stopAnimation()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired size is 72 by 12 raw pixels: two spacings plus one active diameter, and one
        // active diameter.
        val desiredWidth = (dotSpacing * 2 + activeRadius * 2).toInt()
        val desiredHeight = (activeRadius * 2).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // Under an AT_MOST limit the smaller value wins, so a limit of 50 gives 50 and a limit
            // of 200 gives 72.
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }
}
