/*
 * Moshi writes each UpdateDemographicsLaunchSource as the plain string in its value.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.ToJson
import types.UpdateDemographicsLaunchSource

public class UpdateDemographicsLaunchSourceToString {
  @ToJson
  public fun toJson(source: UpdateDemographicsLaunchSource): String = source.value
}
