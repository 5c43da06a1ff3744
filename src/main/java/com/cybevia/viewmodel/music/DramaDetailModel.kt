/*
 * Holds data-bound state for a drama detail screen: the drama, its series, and a collected flag
 * that starts as false.
 */
package com.cybevia.viewmodel.music

import androidx.databinding.ObservableField
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class DramaDetailModel : BaseViewModel() {

    val detail = ObservableField<RadioDramaBean>()
    val series = ObservableField<RadioDramaSeriesBean>()
    val isCollect = BooleanObservableField(false)
}
