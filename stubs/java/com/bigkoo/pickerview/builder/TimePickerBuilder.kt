// Stands in for Android-PickerView's builder (com.bigkoo.pickerview.builder.TimePickerBuilder): the picker's
// start date, range, custom layout and outside-tap setting.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var date: Calendar? = null
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var outSideCancelable = true

    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangDate(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }
    fun setLayoutRes(res: Int, listener: CustomListener) = apply { layoutRes = res; customListener = listener }
    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    // The stand-in picks a date (year, month, day) on Android's DatePicker, which draws its own labels and
    // dividers: the type, label and divider settings of the wheels have nothing to change.
    fun setType(type: BooleanArray) = this
    fun isCenterLabel(centerLabel: Boolean) = this
    fun setDividerColor(color: Int) = this
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = this

    fun build() = TimePickerView(context, listener, date, start, end, layoutRes, customListener).also {
        it.popupInfo.isDismissOnTouchOutside = outSideCancelable
    }
}
