package com.daltavia.pins_imbase.exception

/** An IM call that failed, with the SDK's error code and description. */
class IMException(val code: Int, val desc: String? = null) : Exception("IM error $code: $desc")
