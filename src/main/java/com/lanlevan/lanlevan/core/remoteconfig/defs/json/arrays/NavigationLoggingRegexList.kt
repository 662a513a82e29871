package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Regexes for navigation logging.
 */
object NavigationLoggingRegexList : RemoteJsonArray("navigation_logging_regex_list")
