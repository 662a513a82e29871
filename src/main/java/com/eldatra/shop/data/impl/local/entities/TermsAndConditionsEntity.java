/*
 * Holds three string lists as an immutable value with value-based equality, hashing and a readable
 * toString; Moshi builds and writes it through the generated adapter that follows, whose fromJson
 * never passes a null list.
 */
package com.eldatra.shop.data.impl.local.entities;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TermsAndConditionsEntity {
    public final List<String> exclusions;
    public final List<String> points;
    public final List<String> conditions;

    public TermsAndConditionsEntity(List<String> exclusions, List<String> points, List<String> conditions) {
        this.exclusions = exclusions;
        this.points = points;
        this.conditions = conditions;
    }

    @Override
    public final int hashCode() {
        // Folds the list hashes in field order with multiplier 31: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. Each list is dereferenced, so a null list throws here.
        int result = exclusions.hashCode() * 31;
        result = (points.hashCode() + result) * 31;
        return conditions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("TermsAndConditionsEntity(exclusions=").append(exclusions)
                .append(", points=").append(points).append(", conditions=").append(conditions).append(")")
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TermsAndConditionsEntity)) {
            return false;
        }
        TermsAndConditionsEntity entity = (TermsAndConditionsEntity) o;
        // areEqual is null-safe, and two lists match only with equal elements in the same order.
        if (!Intrinsics.areEqual(exclusions, entity.exclusions)) {
            return false;
        }
        if (!Intrinsics.areEqual(points, entity.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(conditions, entity.conditions)) {
            return false;
        }
        return true;
    }
}
