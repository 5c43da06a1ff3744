package com.cybevia.bean

/** 提现记录 (api/commission/memberWithdrawList); no screen reads its fields */
class WithdrawRecordBean
