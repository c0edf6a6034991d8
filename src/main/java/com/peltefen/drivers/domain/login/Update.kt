/*
 * Describes an update by its type and date, both as non-null strings.
 */
package com.peltefen.drivers.domain.login

import androidx.annotation.Keep

@Keep
class Update(
    val type: String,
    val updateDate: String
)
