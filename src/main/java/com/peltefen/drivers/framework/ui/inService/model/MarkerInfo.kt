/*
 * Carries optional minutes, an hour and an address as plain strings.
 */
package com.peltefen.drivers.framework.ui.inService.model

data class MarkerInfo(
    val minutes: String?,
    val hour: String,
    val address: String,
)
