/*
 * Holds one mutable service-review flag, false unless the secondary constructor sets it.
 */
package com.peltefen.drivers.domain.inService

class DispatchActionModelResponse() {

    var serviceReview: Boolean = false

    constructor(serviceReview: Boolean) : this() {
        this.serviceReview = serviceReview
    }
}
