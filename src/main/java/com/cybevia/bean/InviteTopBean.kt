package com.cybevia.bean

/** 邀请排行 (api/member/getInviteTop); no screen reads its fields */
class InviteTopBean
