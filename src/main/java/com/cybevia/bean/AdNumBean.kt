package com.cybevia.bean

/** 今日看广告次数 (api/member/todayViewAdNum); no screen reads its fields */
class AdNumBean
