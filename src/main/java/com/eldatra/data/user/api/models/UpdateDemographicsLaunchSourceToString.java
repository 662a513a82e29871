/*
 * A Moshi @ToJson method that writes a LaunchSource as the plain string returned by its
 * getValue().
 */
package com.eldatra.data.user.api.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.ToJson;

import usertypes.LaunchSource;

public final class UpdateDemographicsLaunchSourceToString {
    @ToJson
    public final String toJson(LaunchSource launchSource) {
        Intrinsics.checkNotNullParameter(launchSource, "source");
        return launchSource.getValue();
    }
}
