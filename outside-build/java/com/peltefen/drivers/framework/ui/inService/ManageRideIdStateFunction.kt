/*
 * Exposes InServiceActivity.manageRideIdState as a bound function reference of arity one, so
 * ride-id screen states can be delivered through a plain (ScreenState<RideIdResponse>) -> Unit
 * callback.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlin.jvm.internal.FunctionReferenceImpl

private class ManageRideIdStateFunction(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver,
    InServiceActivity::class.java,
    "manageRideIdState",
    "manageRideIdState(Lcom/peltefen/drivers/framework/ui/common/base/ScreenState;)V",
    0
),
    (ScreenState<RideIdResponse>) -> Unit {
    /**
     * The constructor's receiver is cast at each call, not when the object is built.
     */
    override fun invoke(state: ScreenState<RideIdResponse>) {
        (this.receiver as InServiceActivity).manageRideIdState(state)
    }

}
