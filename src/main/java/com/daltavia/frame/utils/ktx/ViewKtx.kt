/*
 * click passes the clicked view on, typed as the receiver's own type.
 */
package com.daltavia.frame.utils.ktx

import android.view.View

@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(it as T) }
