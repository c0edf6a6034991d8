/*
 * Holds optional English and Spanish action link strings, both defaulting to null.
 */
package com.peltefen.drivers.domain.models.configResponse

data class ActionUrl(
    val en: String? = null,
    val es: String? = null
)
