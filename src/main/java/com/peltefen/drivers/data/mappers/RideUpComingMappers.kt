/*
 * Converts an upcoming-ride DTO into its domain model, reusing the new-ride-offer Segment domain
 * type so both ride sources produce the same segment shape.
 */
package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.RideUpComingResponseDto
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.peltefen.drivers.domain.models.newRideOffer.Segment

fun RideUpComingResponseDto.toRideUpComingResponse(): RideUpComingResponse {
    return RideUpComingResponse(
        id = id,
        reference = reference,
        type = type,
        lastDispatchAction = lastDispatchAction,
        segments = segments?.map { it.toSegment() },
        duration = duration
    )
}

/**
 * Overloads toSegment by receiver type, and a missing location stays null.
 */
fun RideUpComingResponseDto.Segment.toSegment(): Segment {
    return Segment(
        time = time,
        location = location?.toLocation(),
        flightNumber = flightNumber
    )
}
