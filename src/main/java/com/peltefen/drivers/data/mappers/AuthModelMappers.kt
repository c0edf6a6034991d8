/*
 * Converts the network login DTO into the domain login response, mapping the nested user only when
 * present and otherwise leaving it null.
 */
package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.AuthModelResponseDto
import com.peltefen.drivers.domain.login.AuthModelResponse

fun AuthModelResponseDto.toAuthResponse()= AuthModelResponse(
    bearer,
    duration = duration,
    user = user?.toUser()
)

fun AuthModelResponseDto.User.toUser()= AuthModelResponse.User(
    name = name,
    phone = phone
)
