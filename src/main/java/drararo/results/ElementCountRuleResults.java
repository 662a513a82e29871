/*
 * Immutable result of an element-count rule: the number of elements found, the threshold, and the
 * pass flag. equals, hashCode and toString all cover these three fields.
 */
package drararo.results;

import app.handlers.HashCombiner;


import org.jetbrains.annotations.NotNull;

public final class ElementCountRuleResults {

    public final int numberOfElements;
    public final boolean passed;
    public final int threshold;

    /**
     * Parameter order is count, threshold, passed, while toString prints passed first.
     */
    public ElementCountRuleResults(int numberOfElements, int threshold, boolean passed) {
        this.passed = passed;
        this.numberOfElements = numberOfElements;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementCountRuleResults)) {
            return false;
        }
        ElementCountRuleResults elementCountRuleResults = (ElementCountRuleResults) obj;
        // All fields are primitives, so == compares each one by value.
        return this.passed == elementCountRuleResults.passed && this.numberOfElements == elementCountRuleResults.numberOfElements &&
                this.threshold == elementCountRuleResults.threshold;
    }

    @Override
    public final int hashCode() {
        // Seeded with passed*31, combined with numberOfElements using factor 31, then threshold is
        // added, since Integer.hashCode returns the int itself.
        return Integer.hashCode(this.threshold) + ((HashCombiner.combine(this.numberOfElements, (this.passed ? 1 : 0) * 31, 31)));
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ElementCountRuleResults(passed=");
        sb.append(this.passed);
        sb.append(", numberOfElements=");
        sb.append(this.numberOfElements);
        sb.append(", threshold=");
        return sb.append(this.threshold).append(")").toString();
    }
}
