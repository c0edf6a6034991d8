package com.peltefen.drivers.domain.usecases.logs

import com.peltefen.drivers.data.repositories.logs.LogsRepository
import com.peltefen.drivers.domain.logs.LogsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogsUseCase(private val repository: LogsRepository) {

    /**
     * The log is enqueued and its result ignored, as for the data source's own logs.
     */
    fun sendLog(logsModel: LogsModel) {
        repository.sendLog(logsModel)?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
