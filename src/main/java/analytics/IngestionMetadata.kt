/*
 * Carries an optional source name and version and converts them to and from a JSONObject under
 * fixed keys. parse leaves absent keys null and toJson writes only non-empty values, so an empty
 * string round-trips to null.
 */
package analytics

import logging.ConsoleLogger
import org.json.JSONException
import org.json.JSONObject

open class IngestionMetadata @JvmOverloads constructor(
    val sourceName: String? = null,
    val sourceVersion: String? = null,
) {
    companion object {

        const val SOURCE_NAME_KEY = "source_name"
        const val SOURCE_VERSION_KEY = "source_version"

        fun parse(jsonObject: JSONObject): IngestionMetadata {
            // The null fallback makes a missing key come back as null instead of an empty string.
            val sourceName = jsonObject.optString(SOURCE_NAME_KEY, null)
            val sourceVersion = jsonObject.optString(SOURCE_VERSION_KEY, null)
            return IngestionMetadata(sourceName, sourceVersion)
        }
    }

    fun copy(): IngestionMetadata {
        return IngestionMetadata(sourceName, sourceVersion)
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            if (!sourceName.isNullOrEmpty()) {
                json.put(SOURCE_NAME_KEY, sourceName)
            }
            if (!sourceVersion.isNullOrEmpty()) {
                json.put(SOURCE_VERSION_KEY, sourceVersion)
            }
            return json
        } catch (e: JSONException) {
            ConsoleLogger.shared.error("JSON Serialization of ingestion metadata object failed")
        }
        return json
    }
}
