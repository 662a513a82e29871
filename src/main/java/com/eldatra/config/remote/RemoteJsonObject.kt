package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Holds a JSON object as raw text; the default is an empty object, "{}".
 */
abstract class RemoteJsonObject(
    override  val key: String,
    override  val defaultValue: String = "{}"
) : SettingDefinition<String, String>
