/*
 * Holds an optional English and Spanish action label, both defaulting to null.
 */
package com.peltefen.drivers.domain.models.configResponse

data class ActionText(
    val en: String? = null,
    val es: String? = null
)
