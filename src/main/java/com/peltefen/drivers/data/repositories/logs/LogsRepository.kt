/*
 * Builds an unsent log-upload Call on RestConnection's public client, and returns null when that
 * client is null.
 */
package com.peltefen.drivers.data.repositories.logs

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.logs.LogsModel
import retrofit2.Call

class LogsRepository(private val restConnection: RestConnection)
{

    fun sendLog(logsModel: LogsModel): Call<Void>? {
        return restConnection.publicRestClient?.sendLog(logsModel)
    }

}
