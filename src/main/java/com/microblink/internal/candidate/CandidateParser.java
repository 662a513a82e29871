/*
 * Turns one string into a list of candidates; failures surface as a checked Exception.
 */
package com.microblink.internal.candidate;

import java.util.List;

public interface CandidateParser {
    List<Candidate> parse(String str) throws Exception;
}
