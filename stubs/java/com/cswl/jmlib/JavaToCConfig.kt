// Stands in for com.cswl.jmlib's native lookup (JavaToCConfig), which the splash checks before it goes on. The
// native library is not here, so the stand-in always refuses: it holds no authorization and decodes nothing.
package com.cswl.jmlib

object JavaToCConfig {
    /** The authorization list of [type]: always empty. */
    @JvmStatic
    fun getIV(type: Int): String = ""
}
