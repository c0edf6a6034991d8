/*
 * Holds a currency's code and symbol, both null until filled from JSON.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Currency (@Expose
                 var code: String? = null,
                 @Expose var symbol: String? = null
                ):Serializable
