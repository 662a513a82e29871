/*
 * Aggregates repeated merchant-name candidates and ranks the reliable ones. update merges each
 * sighting into a map keyed by name, keeping a count and a running average confidence. It calls
 * the listener when a name's count reaches the threshold. result then keeps entries with average
 * confidence of at least 85, sorts them with the comparator, and moves one entry to the front.
 * Names containing "cafeteria" or "food court" go into a second list as well as the main one.
 */
package com.microblink.internal.candidate;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CandidateCalculatorImpl implements CandidateCalculator {
    /**
     * The listener fires when a name's count reaches exactly this value.
     */
    private final int threshHoldCount;
    /**
     * One entry per distinct non-empty name; it persists across result calls.
     */
    private Map<String, Candidate> candidateMap = new HashMap<>();
    private static final int MINIMUM_CONFIDENCE_THRESHOLD = 85;
    /**
     * Sorts by count ascending, then by confidence descending, then by line descending. For two
     * entries with count 2 and confidences 95 and 90, the 95 entry comes first.
     */
    private Comparator<Candidate> candidateComparator =  (o1, o2) ->  {
        if (o1.count() != o2.count()) {
            return Integer.compare(o1.count(), o2.count());
        } else if (o1.confidence() != o2.confidence()) {
            return -1 * Float.compare(o1.confidence(), o2.confidence());
        }
        return  Integer.compare(o2.line(), o1.line());
    };

    public CandidateCalculatorImpl(int threshHoldCount) {
        this.threshHoldCount = threshHoldCount;
    }



    private static final String CAFETERIA = "cafeteria";
    private static final String FOOD_COURT = "food court";

    @Override
    public CandidateResult result() {
        List<Candidate> acceptedCandidates = new ArrayList<>();
        List<Candidate> acceptedIfNoMatch = new ArrayList<>();

        for (String str : candidateMap.keySet()) {
            Candidate can = candidateMap.get(str);
            // The threshold is inclusive, so an average of exactly 85 is accepted.
            if (can != null && can.confidence() >= MINIMUM_CONFIDENCE_THRESHOLD) {
                String name =  can.name();
                acceptedCandidates.add(can);
                // The match is case-sensitive. Matching entries stay in acceptedCandidates and are
                // also copied into acceptedIfNoMatch.
                if (name.contains(CAFETERIA) || name.contains(FOOD_COURT)) {
                    acceptedIfNoMatch.add(can);
                }
            }
        }

        Collections.sort(acceptedCandidates, candidateComparator);
        Collections.sort(acceptedIfNoMatch, candidateComparator);

        int lastIndex = 0;
        // Finds the last sorted index whose line is below Integer.MAX_VALUE.
        for (int i = 0; i < acceptedCandidates.size(); i++) {
            Candidate c = acceptedCandidates.get(i);
            if (c != null && c.line() < Integer.MAX_VALUE) {
                lastIndex = i;
            }
        }

        if (lastIndex > 0) {
            Candidate last = acceptedCandidates.remove(lastIndex);
            acceptedCandidates.add(0, last);
        }

        CandidateResult candidateResult = new CandidateResult(acceptedCandidates, acceptedIfNoMatch);

        return candidateResult;
    }

    @Override
    public void update(Candidate candidate, OnCompleteListener<Candidate> listener) {
        String candidateName = candidate.name();
        if (!StringUtils.isNullOrEmpty(candidateName)) {
            Candidate candidate1 = candidateMap.get(candidateName);
            if (candidate1 != null) {
                String name = candidate1.name();
                int count = candidate1.count() + 1;
                int line = candidate1.line();

                // Weights the stored average by the old count. For a stored confidence of 90 with
                // count 2 and a new value of 80, the result is (90*2+80)/3, about 86.67.
                float confidence = (candidate1.confidence() * candidate1.count() + candidate.confidence()) / count;
                // The line from the first sighting is kept; later lines are ignored.
                Candidate candidate2 = new Candidate(name, count, confidence, line);

                candidateMap.put(candidateName, candidate2);
                // Because the test is equality, the listener fires once per name, when the count
                // first hits the threshold.
                if (count == threshHoldCount) {
                    listener.onComplete(candidate2);
                }
            } else {
                // A first sighting starts at count 1 and never notifies the listener, even if the
                // threshold is 1.
                Candidate candidate2 = new Candidate(candidate.name(), 1, candidate.confidence(), candidate.line());
                candidateMap.put(candidateName, candidate2);
            }
        }
    }
}
