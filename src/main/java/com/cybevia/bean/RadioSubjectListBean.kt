package com.cybevia.bean

/** 专题列表 (api/drama/subjectListData); no screen reads its fields */
class RadioSubjectListBean
