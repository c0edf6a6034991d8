package com.peltefen.drivers.framework.ui.inService

/**
 * Trims leading and trailing whitespace. A blank name becomes empty.
 */
private object NameBoardTrimmer : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence {
        return name.trim()
    }
}
