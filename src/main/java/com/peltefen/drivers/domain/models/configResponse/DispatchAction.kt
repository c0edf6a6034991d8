/*
 * Pairs a mutable action string with a mutable copy string, both optional.
 */
package com.peltefen.drivers.domain.models.configResponse

import com.google.gson.annotations.Expose

data class DispatchAction(
    @Expose
    var action: String? = null,
    @Expose
    var copy: String? = null
)
