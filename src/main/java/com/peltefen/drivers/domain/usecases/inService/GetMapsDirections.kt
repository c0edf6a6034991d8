/*
 * Wraps the repository's directions lookup so callers can invoke it like a function.
 */
package com.peltefen.drivers.domain.usecases.inService

import com.peltefen.drivers.domain.repositories.InServiceRepository

class GetMapsDirections(private val repository: InServiceRepository) {

    /**
     * A null result passes through untouched.
     */
    suspend operator fun invoke(origin: String, destination: String): String? = repository.getMapsDirections(origin, destination)
}
