// Stands in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView): a bottom panel
// (the custom layout, or a bare date picker) with Android's DatePicker in the view with id timepicker;
// returnData() hands the chosen date to the listener.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.cybevia.R
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar

class TimePickerView(
    context: Context, private val listener: OnTimeSelectListener, private val date: Calendar?, private val start: Calendar?,
    private val end: Calendar?, private val layoutRes: Int, private val customListener: CustomListener?
) : BottomPopupView(context) {
    private lateinit var picker: DatePicker

    override fun getImplLayoutId() = if (layoutRes != 0) layoutRes else R.layout.lib_time_picker

    override fun onCreate() {
        super.onCreate()
        picker = findViewById(R.id.lib_date_picker) ?: findViewById<ViewGroup>(R.id.timepicker).let { box ->
            box.removeAllViews()
            LayoutInflater.from(context).inflate(R.layout.lib_time_picker, box, true).findViewById(R.id.lib_date_picker)
        }
        start?.let { picker.minDate = it.timeInMillis }
        end?.let { picker.maxDate = it.timeInMillis }
        (date ?: Calendar.getInstance()).let { picker.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) }
        customListener?.customLayout(popupContentView.getChildAt(0))
    }

    /** Hands the date on the picker to the listener. */
    fun returnData() {
        val chosen = Calendar.getInstance().apply { clear(); set(picker.year, picker.month, picker.dayOfMonth) }
        listener.onTimeSelect(chosen.time, this)
    }
}
