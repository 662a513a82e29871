/*
 * Common supertype for ad rewards, each exposing a string id.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public interface NetworkVideoAdReward {
    String getId();
}
