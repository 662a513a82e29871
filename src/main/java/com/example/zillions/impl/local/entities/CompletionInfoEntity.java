/*
 * Immutable holder of a NextZillionsEntity, a winning-entry string and a WinningUserEntity, any of
 * which may be null. DEFAULT supplies a fixed instance built from the other classes' DEFAULT
 * values. equals, hashCode and toString cover all three fields and accept nulls in each.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CompletionInfoEntity {

    /**
     * This reads NextZillionsEntity.DEFAULT and WinningUserEntity.DEFAULT when this class is
     * initialised, and holds whatever those fields contain at that moment.
     */
    public static final CompletionInfoEntity DEFAULT = new CompletionInfoEntity(NextZillionsEntity.DEFAULT,
            "winningEntry", WinningUserEntity.DEFAULT);

    public final NextZillionsEntity nextZillions;

    public final String winningEntry;

    public final WinningUserEntity winningUser;

    /**
     * No argument is checked, so any of the three fields may be null.
     */
    public CompletionInfoEntity(NextZillionsEntity nextZillions, String winningEntry, WinningUserEntity winningUser) {
        this.nextZillions = nextZillions;
        this.winningEntry = winningEntry;
        this.winningUser = winningUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionInfoEntity)) {
            return false;
        }
        CompletionInfoEntity completionInfoEntity = (CompletionInfoEntity) obj;
        if (!Intrinsics.areEqual(this.nextZillions, completionInfoEntity.nextZillions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winningEntry, completionInfoEntity.winningEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winningUser, completionInfoEntity.winningUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NextZillionsEntity nextZillionsEntity = this.nextZillions;
        // Each null field contributes 0, so an instance with every field null hashes to 0.
        // Otherwise the result is (31 * next hash + entry hash) * 31 + user hash.
        int hashCode = (nextZillionsEntity == null ? 0 : nextZillionsEntity.hashCode()) * 31;
        String str = this.winningEntry;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        WinningUserEntity winningUserEntity = this.winningUser;
        return hashCode2 + (winningUserEntity != null ? winningUserEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletionInfoEntity(nextZillions=" + this.nextZillions + ", winningEntry=" + this.winningEntry + ", winningUser=" + this.winningUser + ')';
    }
}
