/*
 * Update-check reply with a new-update flag and its Update details, kept by @Keep.
 */
package com.peltefen.drivers.domain.login

import androidx.annotation.Keep

@Keep
class CheckUpdatesResponse(
    val newUpdate: Boolean,
    val update: Update

)
