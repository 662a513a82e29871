package com.microblink.internal.candidate;

import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CandidateParserImpl implements CandidateParser {
    @Override
    public List<Candidate> parse(String str) throws Exception {
        try {
            List<Candidate> candidates = new ArrayList<>();

            String [] results = str.split("\\|");
            for (String res : results) {
                String [] parts = res.split("~");
                String name = parts[0];
                String confidenceStr = parts[1];
                float confidence = 0;
                // An empty middle field, as in "A~~2", leaves confidence at 0.
                if (!StringUtils.isNullOrEmpty(confidenceStr)) {
                    confidence = Float.parseFloat(confidenceStr);
                }
                String lineStr = parts[2];
                int line = 0;
                if (!StringUtils.isNullOrEmpty(lineStr)) {
                    line = Integer.parseInt(lineStr);
                }
                candidates.add(new Candidate(name, 0, confidence, line));
            }
            return candidates;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
