package com.peltefen.drivers.domain.inService

/**
 * The review page to open; null when the reply has no url.
 */
class ServiceReviewModel(
    val url: String? = null
)
