package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Setting of Long type whose default is 0 unless a subclass passes another value.
 */
abstract class RemoteLong(
    override  val key: String,
    override  val defaultValue: Long = 0
) : SettingDefinition<Long, Long>
