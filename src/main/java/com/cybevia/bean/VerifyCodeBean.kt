/*
 * Holds one Boolean flag, false unless set; @Keep protects it from shrinking.
 */
package com.cybevia.bean

import androidx.annotation.Keep

@Keep
data class VerifyCodeBean (
    var data:Boolean= false
)
