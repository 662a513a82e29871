package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Holds a JSON array as raw text; the default is an empty array, "[]".
 */
abstract class RemoteJsonArray(
    override  val key: String,
    override  val defaultValue: String = "[]"
) : SettingDefinition<String, String>
