/*
 * Immutable result of an edge-distance rule: the pass flag, vertical and horizontal box-count
 * thresholds, top, bottom and horizontal margins, and the largest box counts seen vertically and
 * horizontally. equals compares all eight fields by value, hashCode folds the same fields through
 * nested HashCombiner.combine calls, and toString prints them in constructor order. Adding or
 * removing a field means changing all three methods together.
 */
package drararo.results;

import app.handlers.HashCombiner;


import org.jetbrains.annotations.NotNull;

public final class EdgeDistanceRuleResults {

    public final int bottomMargin;
    public final int horizontalMargin;
    public final int maxBoxesHorizontal;
    public final int maxBoxesVertical;
    public final int numberBoxesHorizontalThreshold;
    public final int numberBoxesVerticalThreshold;
    public final boolean passed;
    public final int topMargin;

    /**
     * Seven int parameters follow the boolean positionally, so two swapped arguments still
     * compile; the order is vertical threshold, horizontal threshold, top, bottom, horizontal
     * margin, max vertical, max horizontal.
     */
    public EdgeDistanceRuleResults(boolean passed, int numberBoxesVerticalThreshold, int numberBoxesHorizontalThreshold, int topMargin, int bottomMargin, int horizontalMargin, int maxBoxesVertical, int maxBoxesHorizontal) {
        this.passed = passed;
        this.numberBoxesVerticalThreshold = numberBoxesVerticalThreshold;
        this.numberBoxesHorizontalThreshold = numberBoxesHorizontalThreshold;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.horizontalMargin = horizontalMargin;
        this.maxBoxesVertical = maxBoxesVertical;
        this.maxBoxesHorizontal = maxBoxesHorizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeDistanceRuleResults)) {
            return false;
        }
        EdgeDistanceRuleResults edgeDistanceRuleResults = (EdgeDistanceRuleResults) obj;
        // Short-circuits on the first field that differs, starting with passed.
        return this.passed == edgeDistanceRuleResults.passed &&
                this.numberBoxesVerticalThreshold == edgeDistanceRuleResults.numberBoxesVerticalThreshold &&
                this.numberBoxesHorizontalThreshold == edgeDistanceRuleResults.numberBoxesHorizontalThreshold &&
                this.topMargin == edgeDistanceRuleResults.topMargin &&
                this.bottomMargin == edgeDistanceRuleResults.bottomMargin &&
                this.horizontalMargin == edgeDistanceRuleResults.horizontalMargin &&
                this.maxBoxesVertical == edgeDistanceRuleResults.maxBoxesVertical &&
                this.maxBoxesHorizontal == edgeDistanceRuleResults.maxBoxesHorizontal;
    }

    @Override
    public final int hashCode() {
        // Built inside out: passed*31 is the seed, then each combine call takes the next field in
        // constructor order with factor 31, and Integer.hashCode(maxBoxesHorizontal), which is
        // just that int, is added last.
        return Integer.hashCode(this.maxBoxesHorizontal) + ((HashCombiner.combine(this.maxBoxesVertical, (HashCombiner.combine(this.horizontalMargin, (HashCombiner.combine(this.bottomMargin, (HashCombiner.combine(this.topMargin, (HashCombiner.combine(this.numberBoxesHorizontalThreshold, (HashCombiner.combine(this.numberBoxesVerticalThreshold, (this.passed ? 1 : 0) * 31, 31)), 31)), 31)), 31)), 31)), 31)));
    }

    @Override
    @NotNull
    public final String toString() {
        // Field order here matches the constructor, so the output can be read back against its
        // arguments.
        StringBuilder sb = new StringBuilder("EdgeDistanceRuleResults(passed=");
        sb.append(this.passed);
        sb.append(", numberBoxesVerticalThreshold=");
        sb.append(this.numberBoxesVerticalThreshold);
        sb.append(", numberBoxesHorizontalThreshold=");
        sb.append(this.numberBoxesHorizontalThreshold);
        sb.append(", topMargin=");
        sb.append(this.topMargin);
        sb.append(", bottomMargin=");
        sb.append(this.bottomMargin);
        sb.append(", horizontalMargin=");
        sb.append(this.horizontalMargin);
        sb.append(", maxBoxesVertical=");
        sb.append(this.maxBoxesVertical);
        sb.append(", maxBoxesHorizontal=");
        return sb.append(this.maxBoxesHorizontal).append(")").toString();
    }
}
