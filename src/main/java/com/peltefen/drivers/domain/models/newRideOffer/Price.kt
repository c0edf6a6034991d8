/*
 * Holds an amount with its currency; value stays 0.0 when JSON omits it.
 */
package com.peltefen.drivers.domain.models.newRideOffer

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Price (
                  @Expose var value: Double = 0.0,
                  @Expose var currency: Currency? = null
):Serializable
