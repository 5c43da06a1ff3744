/*
 * Builds a behavior-log record from the caller's arguments and sends it through apiService using
 * the base view model's request helper. Each logged field accepts several alternative parameter
 * names, and the first non-null one, read left to right, wins, so callers can pass whichever
 * spelling they use. The timestamp and a labelled device description of brand, model, release and
 * SDK level are filled in at call time.
 */
package com.cybevia.viewmodel.request

import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.cybevia.network.apiService
import com.cybevia.param.AddBehaviorLogParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestAddBehaviorLogModel : BaseViewModel() {


    fun addBehaviorLog(
        action: String? = null,
        actionTarget: String? = null,
        referrer: String? = null,
        extraData: String? = null,
        remark: String? = null,
        // Other spellings callers use: of action, of actionTarget, of remark.
        type: String? = null, id: String? = null, module: String? = null,
        page: String? = null, modelName: String? = null,
        des: String? = null, content: String? = null, title: String? = null, name: String? = null,
    ) {
        val param = AddBehaviorLogParam()
        param.actionTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // Example: a call with type = "play" and id = "9" but no action gives action "play"; if
        // all four are null, action stays null.
        param.action = action ?: type ?: id ?: module
        param.actionTarget = actionTarget ?: page ?: modelName
        param.appVersion = "100"
        param.deviceInfo = "手机品牌：${android.os.Build.BRAND}\n" +
                "手机型号：${android.os.Build.MODEL}\n" +
                "系统版本：${android.os.Build.VERSION.RELEASE}\n" +
                "系统sdk版本：${Build.VERSION.SDK_INT}\n"
        if (referrer != null) param.referrer = referrer
        if (extraData != null) param.extraData = extraData
        (remark ?: des ?: content ?: title ?: name)?.let { param.remark = it }
        request(
            block = { apiService.addBehaviorLog(param) },  //请求体
            success = {//请求成功

            }
        )
    }
}
