package com.cybevia.utils

import android.view.animation.Interpolator

/** Constant speed, so a repeating turn shows no pause where one turn meets the next. */
class SmoothInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input
}
