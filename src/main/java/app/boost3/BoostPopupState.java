/*
 * Immutable value for a boost popup that holds whether the boost tab was visited plus two int
 * values for the first and second screen. It has field-by-field equality, a matching hash and a
 * readable toString.
 */
package app.boost3;

import app.handlers.HashCombiner;

import text.BuilderSuffixHelper;

import org.jetbrains.annotations.NotNull;

public final class BoostPopupState {
    public final boolean hasVisitedBoostTab;
    public final int firstScreenLottie;
    public final int secondScreenLottie;

    public BoostPopupState(int firstScreenLottie, int secondScreenLottie, boolean hasVisitedBoostTab) {
        this.hasVisitedBoostTab = hasVisitedBoostTab;
        this.firstScreenLottie = firstScreenLottie;
        this.secondScreenLottie = secondScreenLottie;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoostPopupState)) {
            return false;
        }
        BoostPopupState boostPopupState = (BoostPopupState) obj;
        // All three fields must match; the comparisons run in declaration order and stop at the
        // first difference.
        if (this.hasVisitedBoostTab != boostPopupState.hasVisitedBoostTab) {
            return false;
        }
        if (this.firstScreenLottie != boostPopupState.firstScreenLottie) {
            return false;
        }
        return this.secondScreenLottie == boostPopupState.secondScreenLottie;
    }

    @Override
    public final int hashCode() {
        boolean visited = this.hasVisitedBoostTab;
        // i ends as 1 when visited and 0 otherwise; the branch only rewrites it in the false case.
        int i = 1;
        if (!visited) {
            i = visited ? 1 : 0;
        }
        // Example: with visited true, i * 31 gives 31, which HashCombiner.combine mixes with
        // firstScreenLottie before the hash of secondScreenLottie is added.
        return Integer.hashCode(this.secondScreenLottie) + HashCombiner.combine(this.firstScreenLottie, i * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoostPopupState(hasVisitedBoostTab=");
        sb.append(this.hasVisitedBoostTab);
        sb.append(", firstScreenLottie=");
        sb.append(this.firstScreenLottie);
        sb.append(", secondScreenLottie=");
        return BuilderSuffixHelper.appendAndBuild(this.secondScreenLottie, ")", sb);
    }
}
