/*
 * Passes in-service ride requests to the private client of restConnection, with every URL supplied
 * by the caller, and returns the unexecuted Call or null when that client is null.
 */
package com.peltefen.drivers.data.repositories.inService

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.inService.DispatchActionModel

class InServiceRepository (private val restConnection: RestConnection) {
    /**
     * Height comes before width here, but both are forwarded in the data source's
     * width-then-height order.
     */
    fun requestRideId(url: String, mapImageHeight: Int, mapImageWidth: Int) = restConnection.privateRestClient?.requestRideId(url, mapImageWidth, mapImageHeight)

    fun requestDispatchAction(url: String, dispatchActionModel: DispatchActionModel) = restConnection.privateRestClient?.requestDispatchAction(url, dispatchActionModel)

    fun requestServiceReview(url: String) = restConnection.privateRestClient?.requestServiceReview(url)

    fun requestEndServiceReview(url: String) = restConnection.privateRestClient?.requestEndServiceReview(url)

}
