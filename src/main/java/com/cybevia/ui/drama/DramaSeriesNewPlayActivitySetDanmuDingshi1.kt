/*
 * Timer callback that drains the activity's barrageList in batches of at most 100, passing each
 * batch to setDanmuList and cancelling danmuRxTimer once the list is empty.
 */
package com.cybevia.ui.drama

import com.cybevia.utils.RxTimer

class DramaSeriesNewPlayActivitySetDanmuDingshi1(
    private val lock: Any,
    private val activity: DramaSeriesNewPlayActivity
) : RxTimer.IRxNext {
    override fun doNext(number: Long) {
        // 使用synchronized同步锁来确保线程安全
        synchronized(lock) {
            if (activity.barrageList.isEmpty()) {
                // 列表为空，可以进行终止操作
                activity.danmuRxTimer?.cancel()
                println("处理完毕，列表已清空")

            } else {
                // 从列表中取出100条内容（如果列表长度小于100，则取所有内容）
                val elementsToProcess = activity.barrageList.subList(0, minOf(100, activity.barrageList.size))
                // toList copies the batch, because the subList view is cleared on the next line
                // and must not be used afterwards.
                activity.setDanmuList(elementsToProcess.toList())

                // Example: with 250 items the ticks pass 100, then 100, then 50, and the fourth
                // tick cancels the timer.
                activity.barrageList.subList(0, minOf(100, activity.barrageList.size)).clear()
            }
        }
    }
}
