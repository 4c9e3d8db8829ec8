package com.daltavia.pins_common.base

import android.view.Gravity

/** Where a BaseDialogFragment's window sits. */
enum class ConfigStyle(val gravity: Int) {
    CENTER(Gravity.CENTER),
}
