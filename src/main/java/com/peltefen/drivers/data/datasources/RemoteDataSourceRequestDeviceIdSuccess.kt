/*
 * On a successful device-id request, sets the caller's flag and logs the Gson-serialized response
 * through sendLog.
 */
package com.peltefen.drivers.data.datasources

import com.google.gson.Gson
import kotlin.jvm.internal.Ref

suspend fun RemoteDataSource.requestDeviceIdSuccess(v: Void?, isOkay: Ref.BooleanRef) {
    isOkay.element = true
    sendLog("app/user/device-id", Gson().toJson(v))
}
