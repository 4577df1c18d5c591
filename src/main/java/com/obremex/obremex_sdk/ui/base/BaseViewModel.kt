/*
 * Base for screen view models, holding header data, the shown amount and currency, a loading flag
 * and two error event streams that subclasses emit into. Errors go through shared flows with no
 * replay, so a message emitted while nothing collects is lost.
 */
package com.obremex.obremex_sdk.ui.base

import androidx.lifecycle.ViewModel
import com.obremex.obremex_sdk.ui.HeaderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel : ViewModel() {

    lateinit var headerData: HeaderData
    /**
     * Renamed on the JVM because the headerData property already generates a setter with this
     * signature.
     */
    @JvmName("updateHeaderData")
    fun setHeaderData(headerData: HeaderData) { this.headerData = headerData }
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    val amount = MutableStateFlow("0")
    var currency = MutableStateFlow("")

    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error

    private val _resourceStringError = MutableSharedFlow<Int?>()
    val resourceStringError: SharedFlow<Int?> = _resourceStringError

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    protected suspend fun setResourceError(errorMessage: Int?) {
        _resourceStringError.emit(errorMessage)
    }

    suspend fun setError(errorMessage: String) {
        _error.emit(errorMessage)
    }

    override fun onCleared() {
        // Stops work launched in coroutineScope once the view model is cleared.
        coroutineScope.cancel()
        super.onCleared()
    }

}
