/*
 * Fetches a service review model from the given URL through the repository.
 */
package com.peltefen.drivers.domain.usecases.inService

import com.peltefen.drivers.domain.inService.ServiceReviewModel
import com.peltefen.drivers.domain.repositories.InServiceRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestServiceReview(private val repository: InServiceRepository) {

    suspend operator fun invoke(url: String): ServiceReviewModel {
        // Unlike the other in-service use cases, this one runs the repository call on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            repository.requestServiceReview(url)
        }
    }
}
