package com.cybevia.bean

import java.io.Serializable

/**
 * 分页数据：one page of rows and the total count of all pages.
 */
data class ApiPagerResponse<T>(var rows: T, var total: Int = 0) : Serializable
