/*
 * Converts a new-ride-offer DTO into the domain offer by walking its tree. The offer maps its ride
 * and price, a ride maps its segments and passenger, a segment maps its location, and a price maps
 * its currency. Every nested object is optional, and a missing one stays null instead of failing
 * the conversion.
 */
package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.NewRideOfferResponseDto
import com.peltefen.drivers.domain.models.newRideOffer.Currency
import com.peltefen.drivers.domain.models.newRideOffer.Location
import com.peltefen.drivers.domain.models.newRideOffer.NewRideOfferResponse
import com.peltefen.drivers.domain.models.newRideOffer.Passenger
import com.peltefen.drivers.domain.models.newRideOffer.Price
import com.peltefen.drivers.domain.models.newRideOffer.Ride
import com.peltefen.drivers.domain.models.newRideOffer.Segment

fun NewRideOfferResponseDto.toNewRideOfferResponse(): NewRideOfferResponse {
    return NewRideOfferResponse(
        ride = ride?.toRide(),
        price = price?.toPrice()
    )
}

/**
 * Scalar fields such as id, duration and pax are copied unchanged. A null segments list stays
 * null, while an empty list gives an empty list.
 */
fun NewRideOfferResponseDto.Ride.toRide(): Ride {
    return Ride(
        id = id,
        reference = reference,
        type = type,
        duration = duration,
        lastDispatchAction = lastDispatchAction,
        segments = segments?.map { it.toSegment() },
        passenger = passenger?.toPassenger(),
        pax = pax,
        chauffeurInstructions = chauffeurInstructions
    )
}

fun NewRideOfferResponseDto.Price.toPrice(): Price {
    return Price(
        value = value,
        currency = currency?.toCurrency()
    )
}

/**
 * Time and flightNumber are copied even when location is null, because each field is mapped
 * independently.
 */
fun NewRideOfferResponseDto.Segment.toSegment(): Segment {
    return Segment(
        time = time,
        location = location?.toLocation(),
        flightNumber = flightNumber
    )
}

fun NewRideOfferResponseDto.Location.toLocation(): Location {
    return Location(
        address = address
    )
}

fun NewRideOfferResponseDto.Passenger.toPassenger(): Passenger {
    return Passenger(
        name = name,
        phone = phone
    )
}

fun NewRideOfferResponseDto.Currency.toCurrency(): Currency {
    return Currency(
        code = code,
        symbol = symbol
    )
}
