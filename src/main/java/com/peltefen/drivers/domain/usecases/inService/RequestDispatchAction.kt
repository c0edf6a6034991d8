/*
 * Forwards a dispatch action and its target URL to the repository and returns the repository's
 * response, adding no logic of its own.
 */
package com.peltefen.drivers.domain.usecases.inService

import com.peltefen.drivers.domain.inService.DispatchActionModel
import com.peltefen.drivers.domain.inService.DispatchActionModelResponse
import com.peltefen.drivers.domain.repositories.InServiceRepository

class RequestDispatchAction(private val repository: InServiceRepository) {

    suspend operator fun invoke(
        url: String,
        dispatchActionModel: DispatchActionModel
    ): DispatchActionModelResponse {
        // No dispatcher switch happens here; any switch is left to the repository.
        return repository.requestDispatchAction(url, dispatchActionModel)
    }
}
