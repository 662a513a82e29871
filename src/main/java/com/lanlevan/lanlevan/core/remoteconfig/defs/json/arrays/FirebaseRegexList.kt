package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Regex list from remote config, with no default given here.
 */
object FirebaseRegexList : RemoteJsonArray("firebase_regex_list")
