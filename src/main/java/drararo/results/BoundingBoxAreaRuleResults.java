/*
 * Immutable result of a bounding-box area rule: the measured area ratio, the threshold it was
 * checked against, and whether it passed. equals, hashCode and toString all cover the same three
 * fields.
 */
package drararo.results;



import org.jetbrains.annotations.NotNull;

public final class BoundingBoxAreaRuleResults {

    public final float areaRatio;
    public final boolean passed;
    public final float threshold;

    /**
     * Parameter order is ratio, threshold, passed, which differs from the order toString prints.
     */
    public BoundingBoxAreaRuleResults(float areaRatio, float threshold, boolean passed) {
        this.passed = passed;
        this.areaRatio = areaRatio;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingBoxAreaRuleResults)) {
            return false;
        }
        BoundingBoxAreaRuleResults boundingBoxAreaRuleResults = (BoundingBoxAreaRuleResults) obj;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, matching
        // Float.hashCode.
        return this.passed == boundingBoxAreaRuleResults.passed && Float.compare(boundingBoxAreaRuleResults.areaRatio, this.areaRatio) == 0 &&
                Float.compare(boundingBoxAreaRuleResults.threshold, this.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        // passed contributes 31 before the multiply; with passed=true and both floats 0.0f the
        // result is (0+31)*31+0 = 961.
        return Float.hashCode(this.threshold) + (((Float.hashCode(this.areaRatio) + (this.passed ? 1 : 0) * 31) * 31));
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoundingBoxAreaRuleResults(passed=");
        sb.append(this.passed);
        sb.append(", areaRatio=");
        sb.append(this.areaRatio);
        sb.append(", threshold=");
        return sb.append(this.threshold).append(")").toString();
    }
}
