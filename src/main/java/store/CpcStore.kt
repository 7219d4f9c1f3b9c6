package store

import com.tencent.mmkv.MMKV

/** Keeps the "cpc" entry of the server's mobile config. */
object CpcStore {
    private const val KEY = "config_cpc"

    fun save(value: String) {
        MMKV.defaultMMKV().encode(KEY, value)
    }

    fun get(): String = MMKV.defaultMMKV().decodeString(KEY, "") ?: ""
}
