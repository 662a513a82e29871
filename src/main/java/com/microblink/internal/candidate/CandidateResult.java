/*
 * Immutable pair of candidate lists produced by the calculator: the ranked accepted candidates and
 * the cafeteria or food-court subset.
 */
package com.microblink.internal.candidate;

import java.util.List;

public class CandidateResult {
    /**
     * In ranked order, with one entry possibly moved to the front by the calculator.
     */
    private final List<Candidate> acceptedCandidates;
    /**
     * Every entry here also appears in acceptedCandidates.
     */
    private final List<Candidate> acceptedIfNoMatch;

    public CandidateResult(List<Candidate> acceptedCandidates, List<Candidate> acceptedIfNoMatch) {
        this.acceptedCandidates = acceptedCandidates;
        this.acceptedIfNoMatch = acceptedIfNoMatch;
    }

    public List<Candidate> acceptedCandidates() {
        return acceptedCandidates;
    }

    public List<Candidate> acceptedIfNoMatch() {
        return acceptedIfNoMatch;
    }

    @Override
    public String toString() {
        return "CandidateResult{" +
                "acceptedCandidates=" + acceptedCandidates +
                ", acceptedIfNoMatch=" + acceptedIfNoMatch +
                '}';
    }
}
