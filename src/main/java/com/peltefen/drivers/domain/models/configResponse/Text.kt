/*
 * Holds optional English and Spanish text strings, both defaulting to null.
 */
package com.peltefen.drivers.domain.models.configResponse

data class Text(
    val en: String? = null,
    val es: String? = null
)
