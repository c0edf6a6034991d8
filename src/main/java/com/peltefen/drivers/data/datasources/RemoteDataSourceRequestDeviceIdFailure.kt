/*
 * On a failed device-id request, clears the caller's flag and logs the exception message, or empty
 * text, through sendLog.
 */
package com.peltefen.drivers.data.datasources

import com.peltefen.drivers.data.api.manageException.ApiException
import kotlin.jvm.internal.Ref

suspend fun RemoteDataSource.requestDeviceIdFailure(e: ApiException, isOkay: Ref.BooleanRef) {
    isOkay.element = false
    sendLog("app/user/device-id", e.message ?: "")
}
