package com.draratra.support.sources.utils.exts

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The JSON text of an object, parsed into a JsonObject. */
fun toJsonObject(json: String): JsonObject = JsonParser.parseString(json).asJsonObject
