/*
 * Holds a mutable text value, action value and current flag together.
 */
package com.peltefen.drivers.domain.inService

class CurrentStatusModel(var currentTextValue: String, var currentActionValue: String, var isCurrent: Boolean)
