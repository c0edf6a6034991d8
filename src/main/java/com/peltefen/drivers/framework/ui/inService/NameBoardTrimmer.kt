/*
 * Trims leading and trailing whitespace from a name, as a reusable mapping function.
 */
package com.peltefen.drivers.framework.ui.inService

object NameBoardTrimmer : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence {
        return name.trim()
    }
}
