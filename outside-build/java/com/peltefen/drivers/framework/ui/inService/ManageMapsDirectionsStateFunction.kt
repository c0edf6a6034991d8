/*
 * Wraps InServiceActivity.manageMapsDirectionsState as a bound one-argument function reference, so
 * a nullable ScreenState of a nullable String can be handed to it as a callback.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlin.jvm.internal.FunctionReferenceImpl

private class ManageMapsDirectionsStateFunction(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver,
    InServiceActivity::class.java,
    "manageMapsDirectionsState",
    "manageMapsDirectionsState(Lcom/peltefen/drivers/framework/ui/common/base/ScreenState;)V",
    0),
    (ScreenState<String?>?) -> Unit{
    /**
     * A null state is forwarded unchanged, and the receiver must be an InServiceActivity.
     */
    override fun invoke(state: ScreenState<String?>?) {
        (this.receiver as InServiceActivity).manageMapsDirectionsState(state)
    }
}
