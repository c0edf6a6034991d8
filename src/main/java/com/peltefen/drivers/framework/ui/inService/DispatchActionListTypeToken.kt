/*
 * Captures the generic type List<DispatchAction> so Gson can deserialize JSON arrays into that
 * list.
 */
package com.peltefen.drivers.framework.ui.inService

import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.google.gson.reflect.TypeToken

class DispatchActionListTypeToken : TypeToken<List<DispatchAction>>()
