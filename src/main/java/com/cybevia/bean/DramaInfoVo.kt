package com.cybevia.bean

/** 接口里嵌套的剧信息 (dramaInfoVo) 与 [RadioDramaBean] 同结构 */
typealias DramaInfoVo = RadioDramaBean
