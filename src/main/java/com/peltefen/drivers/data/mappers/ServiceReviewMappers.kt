package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.ServiceReviewResponseDto
import com.peltefen.drivers.domain.models.ServiceReviewResponse

/**
 * The serviceReview field of the DTO becomes the domain serviceReview property.
 */
fun ServiceReviewResponseDto.toServiceReviewResponse()= ServiceReviewResponse(
    serviceReview = serviceReview
)
