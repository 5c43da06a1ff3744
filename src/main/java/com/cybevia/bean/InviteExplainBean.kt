package com.cybevia.bean

/** 推广说明 (api/promotion/getExplain); no screen reads its fields */
class InviteExplainBean
