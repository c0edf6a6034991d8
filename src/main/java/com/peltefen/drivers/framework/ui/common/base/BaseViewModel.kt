package com.peltefen.drivers.framework.ui.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peltefen.drivers.core.ControllerException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CancellationException

open class BaseViewModel : ViewModel() {

    /**
     * Sets Loading, then Success or an error state, and NotLoading is always set last. Observers
     * must treat NotLoading as the end of loading, not as the outcome. A cancellation sets no error
     * state.
     */
    suspend fun <R> MutableLiveData<ScreenState<R>>.execute(body: suspend () -> Unit) {
        try {
            value = ScreenState.LoadingState.Loading
            body()
            value = ScreenState.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: ControllerException) {
            LogInstrumentation.d("Exception", e.message.toString())
            value = ScreenState.ErrorState.ControllerError(e.message.orEmpty(), e)
        } catch (e: Exception) {
            LogInstrumentation.d("Exception", e.message.toString())
            value = ScreenState.ErrorState.UnexpectedError(e)
        } finally {
            value = ScreenState.LoadingState.NotLoading
        }
    }


}
