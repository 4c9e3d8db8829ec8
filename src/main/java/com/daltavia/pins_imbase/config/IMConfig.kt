/*
 * Global mutable integer setting, zero until assigned; @JvmField exposes it as a plain static
 * field to Java.
 */
package com.daltavia.pins_imbase.config

object IMConfig {
    @JvmField
    var SDK_APP_ID = 0
}
