/*
 * Immutable result of a confidence-score rule: the average score, the threshold, and the pass
 * flag. equals, hashCode and toString each use all three fields.
 */
package drararo.results;


import org.jetbrains.annotations.NotNull;

public final class ConfidenceScoreRuleResults {

    public final double confidenceScoreAverage;
    public final boolean passed;
    public final double threshold;

    /**
     * Parameter order is average, passed, threshold, unlike the float-based sibling results.
     */
    public ConfidenceScoreRuleResults(double confidenceScoreAverage, boolean passed, double threshold) {
        this.passed = passed;
        this.confidenceScoreAverage = confidenceScoreAverage;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfidenceScoreRuleResults)) {
            return false;
        }
        ConfidenceScoreRuleResults confidenceScoreRuleResults = (ConfidenceScoreRuleResults) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, so equal
        // objects always get equal hashes.
        return this.passed == confidenceScoreRuleResults.passed && Double.compare(confidenceScoreRuleResults.confidenceScoreAverage, this.confidenceScoreAverage) == 0 &&
                Double.compare(confidenceScoreRuleResults.threshold, this.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        // With passed=true and both doubles 0.0 this gives (0+31)*31+0 = 961; with passed=false it
        // gives 0.
        return Double.hashCode(this.threshold) + ((Double.hashCode(this.confidenceScoreAverage) + (this.passed ? 1 : 0) * 31) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ConfidenceScoreRuleResults(passed=" + this.passed + ", confidenceScoreAverage=" + this.confidenceScoreAverage + ", threshold=" + this.threshold + ')';
    }
}
