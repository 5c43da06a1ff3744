package com.cybevia.view.pop

import android.content.Context

/** 免费时长弹窗（SVIP专享剧）. */
class DurationPopup1(context: Context) : DurationPopup(context, 1)
