package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.network.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 分页列表: keeps one list's page number and posts every loaded page to [result]. A refresh asks for
 * page 1, otherwise the page after the last one loaded; pageNum / pageSize the caller already put in
 * the map are sent as they are.
 */
class PageLoader<T>(private val pageSize: Int = 20) {
    val result = MutableLiveData<ListDataUiState<T>>()
    private var pageNum = 1

    fun load(
        vm: BaseViewModel,
        isRefresh: Boolean,
        map: HashMap<String, String>,
        block: suspend (HashMap<String, String>) -> BaseResponse<ApiPagerResponse<ArrayList<T>>>
    ) {
        if (isRefresh) pageNum = 1
        val page = map.getOrPut("pageNum") { "$pageNum" }.toInt()
        val size = map.getOrPut("pageSize") { "$pageSize" }.toInt()
        vm.request({ block(map) }, {
            pageNum = page + 1
            result.value = ListDataUiState(
                isSuccess = true, isRefresh = isRefresh, isEmpty = it.rows.isEmpty(), hasMore = page * size < it.total,
                isFirstEmpty = isRefresh && it.rows.isEmpty(), listData = it.rows, total = "${it.total}"
            )
        }, {
            result.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh)
        })
    }
}

/** Like request(block, result), with the data turned by [map] into what the screens read. */
fun <T, R> BaseViewModel.requestMap(block: suspend () -> BaseResponse<T>, result: MutableLiveData<ResultState<R>>, map: (T) -> R) =
    request(block, { result.value = ResultState.Success(map(it)) }, { result.value = ResultState.Error(it) })

/** Query map of the pairs whose value is neither null nor empty. */
fun queryOf(vararg pairs: Pair<String, String?>): HashMap<String, String> =
    HashMap<String, String>().apply { pairs.forEach { (k, v) -> if (!v.isNullOrEmpty()) put(k, v) } }
