/*
 * Two states for the free-time hint, one per constant below.
 */
package com.cybevia.bean

/**
 * 免费时长提示的状态
 */
enum class FreeTimeEnum {
    FREE_TIME_LOAD_VIDEO,
    FREE_TIME_UN_SHOW
}
