package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Setting of Int type whose default is 0 unless a subclass passes another value.
 */
abstract class RemoteInt(
    override  val key: String,
    override  val defaultValue: Int = 0
) : SettingDefinition<Int, Int>
