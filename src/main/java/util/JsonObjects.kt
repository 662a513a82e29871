package util

import org.json.JSONObject

/** The JSON object holding this map's entries. */
fun Map<*, *>.fromMap(): JSONObject = JSONObject(this)
