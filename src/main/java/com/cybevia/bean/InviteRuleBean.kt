package com.cybevia.bean

/** 邀请规则 (api/member/getInviteRule); no screen reads its fields */
class InviteRuleBean
