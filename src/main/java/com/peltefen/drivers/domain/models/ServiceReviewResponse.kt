/*
 * Wraps one optional service review string that defaults to null.
 */
package com.peltefen.drivers.domain.models

data class ServiceReviewResponse(
    val serviceReview: String? = null
)
