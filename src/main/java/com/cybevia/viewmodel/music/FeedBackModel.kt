/*
 * Holds bindable feedback form input: a numeric title value and the text content.
 */
package com.cybevia.viewmodel.music

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FeedBackModel : BaseViewModel() {

    val titleNum = ObservableField<Int>()
    val content = ObservableField<String>()
}
