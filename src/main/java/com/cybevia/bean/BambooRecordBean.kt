package com.cybevia.bean

/** 音豆明细 (api/bambooBeanLog/list): one change of the bean balance; [num] is signed ("+100", "-30") */
data class BambooRecordBean(
    var id: String? = "",
    var title: String? = "",
    var num: String? = "",
    var createTime: String? = ""
)
