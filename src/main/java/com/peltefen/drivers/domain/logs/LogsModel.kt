/*
 * One log record pairing device and endpoint with request and response data.
 */
package com.peltefen.drivers.domain.logs

class LogsModel(
    val date: String,
    val deviceId: String,
    val endpoint: String,
    val requestData: String,
    val responseData: String,
)
