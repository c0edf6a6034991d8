package com.peltefen.drivers.data.repositories.inService

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.inService.DispatchActionModel

class InServiceRepository (private val restConnection: RestConnection) {
    /**
     * Takes height before width but passes width first, matching the interface order, so callers
     * must give height first. Returns null without a private client.
     */
    fun requestRideId(url: String, mapImageHeight: Int, mapImageWidth: Int) = restConnection.getPrivateRestClient()?.requestRideId(url, mapImageWidth, mapImageHeight)

    fun requestDispatchAction(url: String, dispatchActionModel: DispatchActionModel) = restConnection.getPrivateRestClient()?.requestDispatchAction(url, dispatchActionModel)

    fun requestServiceReview(url: String) = restConnection.getPrivateRestClient()?.requestServiceReview(url)

    fun requestEndServiceReview(url: String) = restConnection.getPrivateRestClient()?.requestEndServiceReview(url)

}
