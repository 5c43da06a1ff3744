package com.cybevia.bean

/** 佣金明细 (api/commission/list); no screen reads its fields */
class CommissionListBean
