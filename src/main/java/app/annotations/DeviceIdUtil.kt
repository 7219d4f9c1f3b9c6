package app.annotations

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import app.core.AppHolder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import okhttp3.internal.and

object DeviceIdUtil {

    /**
     * Empty means the ID is not built yet, so getDeviceId rebuilds it while the result stays
     * blank.
     */
    private var cachedId = ""

    /**
     * 构建设备唯一标识符
     *
     * 基于 Android ID 和多个硬件特征生成设备 ID，并做 SHA-1 哈希
     *
     * @return 返回 SHA-1 后的设备 ID，如果失败返回空字符串
     */
    private fun buildDeviceId(): String {
        // 获取 Android ID
        val androidId = readAndroidId()

        // 获取硬件特征标识
        val hardwareId = buildHardwareId()

        // 组合标识并生成最终 ID
        val rawId = buildIdFromComponents(androidId, hardwareId)

        return rawId
    }

    /**
     * 从各个组件构建最终 ID
     *
     * @param androidId Android ID
     * @param hardwareId 硬件 ID
     * @return SHA-1 编码后的设备 ID
     */
    private fun buildIdFromComponents(androidId: String, hardwareId: String): String {
        // Example: androidId "abc" and hardwareId "X" give "abc|X"; a blank androidId gives just
        // "X", with no separator.
        val idBuilder = buildString {
            if (androidId.isNotBlank()) {
                append(androidId)
                append("|")
            }
            if (hardwareId.isNotBlank()) {
                append(hardwareId)
            }
        }

        // When both parts are blank the ID is empty, instead of a hash of an empty string.
        if (idBuilder.isBlank()) {
            return ""
        }

        // 使用 SHA-1 哈希
        return runCatching {
            val sha1Bytes = idBuilder.sha1Bytes()
            sha1Bytes.toHexString2()
                .takeIf { it.isNotBlank() }
                .orEmpty()
        }.getOrDefault("")
    }

    private fun ByteArray.toHexString2(): String {
        val sb = StringBuilder()
        for (byte in this) {
            // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes "ff".
            val hex = Integer.toHexString(byte and 0xFF)  // 转为16进制
            // A leading zero keeps each byte at two characters, so 0x0A becomes "0a" and a 20-byte
            // SHA-1 gives 40 characters.
            if (hex.length == 1) {                         // 保证两位
                sb.append("0")
            }
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.getDefault())        // 转为大写
    }

    /**
     * 读取 Android ID
     *
     * @return Android ID 或空字符串（失败时）
     */
    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String {
        return runCatching {
            // !! turns a null Android ID into an exception, which runCatching maps to an empty
            // string.
            Settings.Secure.getString(AppHolder.appContext().contentResolver, Settings.Secure.ANDROID_ID)!!
        }.getOrDefault("")
    }

    fun getDeviceId(): String {
        if (cachedId.isBlank()) {
            cachedId = buildDeviceId()
        }
        return cachedId
    }

    /**
     * 构建硬件特征标识
     *
     * 组合多个硬件属性来生成标识符
     *
     * @return 由组合字符串哈希值生成的 UUID（去掉 "-"）
     */
    private fun buildHardwareId(): String {
        val components = listOf(
            "0110",
            Build.ID,              // 构建 ID
            Build.DEVICE,          // 设备代号
            Build.BOARD,           // 主板代号
            Build.BRAND,           // 品牌
            Build.HARDWARE,        // 硬件名称
            Build.PRODUCT,         // 产品名称
            Build.MODEL,           // 型号
            "unknown"
        )

        // 组合所有属性
        val combined = components.joinToString("")

        // 使用 UUID 生成确定性的标识符
        return UUID(combined.hashCode().toLong(), -284840886L)
            .toString().replace("-", "")
    }

    /**
     * 对字符串的 UTF-8 字节进行 SHA-1 哈希
     *
     * @return 哈希后的字节数组，失败时返回空数组
     */
    private fun String.sha1Bytes(): ByteArray {
        return runCatching {
            MessageDigest.getInstance("SHA1").apply {
                reset()
                update(this@sha1Bytes.toByteArray(Charsets.UTF_8))
            }.digest()
        }.getOrElse { "".toByteArray(Charsets.UTF_8) }
    }
}
