/*
 * Holds one promotion record as immutable, nullable fields and gives it value semantics. equals
 * and hashCode cover the same nine fields in the same order, and toString prints them as
 * name=value pairs. The @JsonClass marker asks Moshi for a dedicated adapter.
 * FetchPromotionJsonAdapter builds instances through this constructor, which is the only place the
 * fields are set.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.lanlevan.lanlevan.ToStringAppender;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringEnd;

@JsonClass(generateAdapter = true)
public final class FetchPromotion {
    public final Long id;
    public final String slug;
    public final Double reward;
    public final Double rewardValue;
    public final String rewardCurrency;
    public final Integer errorCode;
    public final String errorMessage;
    /**
     * Each inner list of qualifications is its own group of integers, for example [[0, 2], [1]].
     */
    public final List<Integer> relatedProductIndexes;
    public final List<List<Integer>> qualifications;

    public FetchPromotion(Long id, String slug, Double reward, Double rewardValue, String rewardCurrency,
            Integer errorCode, String errorMessage, List<Integer> relatedProductIndexes,
            List<? extends List<Integer>> qualifications) {
        // Fields are assigned as given, with no checks. The two lists are kept as the very objects
        // passed in, so later changes to those lists show through this object.
        this.id = id;
        this.slug = slug;
        this.reward = reward;
        this.rewardValue = rewardValue;
        this.rewardCurrency = rewardCurrency;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.relatedProductIndexes = relatedProductIndexes;
        // A List<? extends List<Integer>> is not assignable to List<List<Integer>>, so the value
        // goes through a raw List cast. The cast is unchecked and makes no copy.
        this.qualifications = (List<List<Integer>>) (List) qualifications;
    }

    /**
     * Appends the first seven labels and values directly, then hands errorMessage, the remaining
     * labels and both lists to helpers. The last helper call adds the closing ")" and its result
     * is returned.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FetchPromotion(id=");
        builder.append(id);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", reward=");
        builder.append(reward);
        builder.append(", rewardValue=");
        builder.append(rewardValue);
        builder.append(", rewardCurrency=");
        builder.append(rewardCurrency);
        builder.append(", errorCode=");
        builder.append(errorCode);
        builder.append(", errorMessage=");
        ToStringAppender.appendValues(builder, errorMessage, ", relatedProductIndexes=", relatedProductIndexes,
                ", qualifications=");
        return ToStringEnd.appendLast(builder, qualifications, ")");
    }

    /**
     * Compares every field with a null-safe equals, so two null fields match. Double fields use
     * Double.equals, where NaN equals NaN but 0.0 differs from -0.0. Because the class is final,
     * the instanceof check cannot admit a subclass.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchPromotion)) {
            return false;
        }
        FetchPromotion promotion = (FetchPromotion) o;
        if (!Intrinsics.areEqual(id, promotion.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, promotion.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(reward, promotion.reward)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardValue, promotion.rewardValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardCurrency, promotion.rewardCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, promotion.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, promotion.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedProductIndexes, promotion.relatedProductIndexes)) {
            return false;
        }
        return Intrinsics.areEqual(qualifications, promotion.qualifications);
    }

    /**
     * Folds the fields in declaration order, treating null as 0, with int arithmetic that wraps on
     * overflow. This matches equals: equal objects give equal hashes. For example, all-null fields
     * give 0. If only errorMessage is set and its hash is 5, the result is (5*31)*31 = 4805.
     */
    @Override
    public final int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (slug == null ? 0 : slug.hashCode())) * 31;
        result = (result + (reward == null ? 0 : reward.hashCode())) * 31;
        result = (result + (rewardValue == null ? 0 : rewardValue.hashCode())) * 31;
        result = (result + (rewardCurrency == null ? 0 : rewardCurrency.hashCode())) * 31;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        result = (result + (relatedProductIndexes == null ? 0 : relatedProductIndexes.hashCode())) * 31;
        return result + (qualifications == null ? 0 : qualifications.hashCode());
    }
}
