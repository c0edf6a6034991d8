/*
 * Carries an authentication response mapped by Gson: a bearer token, its duration and a nested
 * user with name and phone.
 */
package com.peltefen.drivers.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys stay
 * null or 0.
 */
data class AuthModelResponseDto(
    @SerializedName("bearer")
    val bearer: String? = null,
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("user")
    val user: User? = null
) {
    data class User(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("phone")
        val phone: String? = null
    )
}
