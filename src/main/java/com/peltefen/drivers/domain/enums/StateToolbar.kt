/*
 * Defines seven fixed constants with no fields or behaviour.
 */
package com.peltefen.drivers.domain.enums

enum class StateToolbar {
    IN_SERVICE_GREEN,
    IN_SERVICE_RED,
    UP_COMMING,
    NEW_RIDE,
    DASHBOARD,
    ITINERARY_NO_SERVICE,
    NO_LOCATION
}
