/*
 * Chooses what the custom dialog's accept button does after its callback.
 */
package com.peltefen.drivers.framework.ui.common.utils

enum class DialogClickAction {
    DISMISS,
    NAVIGATE_LOGIN
}
