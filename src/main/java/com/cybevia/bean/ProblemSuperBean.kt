package com.cybevia.bean

/** 反馈上级分类 (api/problemFeedback/problemSuper); no screen reads its fields */
class ProblemSuperBean
