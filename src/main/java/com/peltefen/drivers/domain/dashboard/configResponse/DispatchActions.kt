/*
 * Plain holder for an action string and its copy text.
 */
package com.peltefen.drivers.domain.dashboard.configResponse

class DispatchActions(
    var action : String ,
    var copy : String
)
