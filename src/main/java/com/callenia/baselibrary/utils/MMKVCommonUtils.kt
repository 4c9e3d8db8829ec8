/*
 * Typed put and get calls on the default MMKV instance; each getter falls back to the default it
 * is given.
 */
package com.callenia.baselibrary.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage shared by the app; MMKV.initialize must have run (App.onCreate does it).
 */
object MMKVCommonUtils {
    /**
     * Fetched on every access and never earlier, so nothing touches MMKV before it is initialized.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun putString(key: String, value: String?) {
        // A null value deletes the key, so getString then returns its default.
        if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, value)
    }

    fun getString(key: String, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)
}
