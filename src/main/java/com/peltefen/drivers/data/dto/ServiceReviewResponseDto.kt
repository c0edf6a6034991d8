/*
 * Carries one optional service review text under the serviceReview key.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.SerializedName

data class ServiceReviewResponseDto(
    @SerializedName("serviceReview") val serviceReview: String? = null
)
