// Stand-in for the JetpackMvvm base library (not served): runs a request in the view-model's scope and hands
// its result on, as a ResultState in a LiveData or to callbacks; parseState reads such a state back.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import java.io.IOException

/** Turns any failure into an AppException with a message a user can read. */
fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is JsonParseException -> AppException(1001, "解析错误", message, this)
    is IOException -> AppException(1002, "网络连接错误，请稍后重试", message, this)
    else -> AppException(1000, message ?: "未知错误", message, this)
}

private fun <T> BaseResponse<T>.dataOrThrow(): T =
    if (isSucces()) getResponseData() else throw AppException(getResponseCode(), getResponseMsg())

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        ResultState.Success(block().dataOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(e.toAppException())
    }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = try {
        Result.success(block().dataOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    result.onSuccess(success).onFailure { error(it.toAppException()) }
}

/** Calls the callback that fits [resultState]; the receiver is the screen that observes it. */
fun <T> Any.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

/** The same, read from the state itself: `state.parseState(onSuccess, onError)`. */
fun <T> ResultState<T>.parseState(onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) =
    parseState(this, onSuccess, onError)
