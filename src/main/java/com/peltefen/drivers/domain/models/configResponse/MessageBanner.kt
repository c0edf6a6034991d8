/*
 * Groups a banner's text, action label and action link, each optional and localized.
 */
package com.peltefen.drivers.domain.models.configResponse

data class MessageBanner(
    val actionText: ActionText? = null,
    val actionUrl: ActionUrl? = null,
    val text: Text? = null
)
