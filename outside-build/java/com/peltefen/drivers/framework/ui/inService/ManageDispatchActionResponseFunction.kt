/*
 * Adapts InServiceActivity.manageDispatchActionResponse into a one-argument function bound to a
 * receiver, so it can be passed wherever a (ScreenState<DispatchActionModelResponse>) -> Unit
 * callback is expected.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlin.jvm.internal.FunctionReferenceImpl

private class ManageDispatchActionResponseFunction(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver,
    InServiceActivity::class.java,
    "manageDispatchActionResponse",
    "manageDispatchActionResponse(Lcom/peltefen/drivers/framework/ui/common/base/ScreenState;)V",
    0
),
    (ScreenState<DispatchActionModelResponse>) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException here.
     */
    override fun invoke(state: ScreenState<DispatchActionModelResponse>) {
        (this.receiver as InServiceActivity).manageDispatchActionResponse(state)
    }
}
