/*
 * Converts between PointBoostTier and the integer carried in JSON, through methods annotated for
 * Moshi's @FromJson/@ToJson adapter mechanism. Reading scans the tier entries for a matching
 * value, and writing emits the tier's value back. An integer that matches no tier is read as NONE
 * and later written as NONE's own value, not as the original number.
 */
package com.eldatra.data.renmetor.impl.network.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Iterator;

import javax.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

public final class RenmeTorTierAdapter {
    // Values that match no tier, and null, map to NONE
    @FromJson
    public final PointBoostTier fromJson(@Nullable Integer num) {
        // Linear scan in entry order; if two tiers shared a value, the first one would be chosen.
        Iterator<PointBoostTier> it = PointBoostTier.getEntries().iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                int value = ((PointBoostTier) next).getValue();
                // A null num never matches, so the scan runs to the end and falls through to NONE.
                if (num != null && value == num.intValue()) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PointBoostTier tier = (PointBoostTier) obj;
        return tier == null ? PointBoostTier.NONE : tier;
    }

    @ToJson
    public final int toJson(PointBoostTier renmeTorTier) {
        Intrinsics.checkNotNullParameter(renmeTorTier, "renmeTorTier");
        return renmeTorTier.getValue();
    }
}
