/*
 * Chooses which of six numbered encoding modes, 0 to 5, is cheapest for text from a start index,
 * by looking ahead one character at a time. selectEncodingMode seeds a cost per mode from the
 * current mode, then adds each character's cost per mode, using isDigit, isHighAscii and isX12Char
 * to classify it. findMinimumCost rounds costs up and marks the cheapest modes. After four or more
 * characters the lookahead may stop early when one mode clearly wins; otherwise it decides at end
 * of input, breaking ties in a fixed order. throwIllegalCharacter reports a char as four hex
 * digits.
 */
package app.galsavex.connect;

import java.util.Arrays;

public final class FriendRequestStore {
    /**
     * finds minimum cost for encoding and marks the encodings whose cost is equal to it
     * costMin[i] is equal to 0 if cost[i] is not min cost, otherwise it's 1
     * <p>
     * nums[i] = ceil(cost[i])
     */
    public static int findMinimumCost(float[] cost, int[] nums, byte[] costMin) {
        // Clearing first keeps marks from an earlier call from surviving when no new minimum later
        // resets the array.
        Arrays.fill(costMin, (byte) 0);
        int minCost = Integer.MAX_VALUE;
        // Only indices 0 to 5 are read and written, so cost and nums need at least six entries.
        for (int i = 0; i < 6; i++) {
            nums[i] = (int) Math.ceil(cost[i]);
            // A smaller value clears all earlier marks, and an equal one adds a mark. Ceilings 3,
            // 2, 2, 4, 2, 5 give 2, with marks at indices 1, 2 and 4.
            if (minCost > nums[i]) {
                minCost = nums[i];
                Arrays.fill(costMin, (byte) 0);
            }
            if (minCost == nums[i]) {
                costMin[i]++;
            }
        }
        return minCost;
    }

    /**
     * Always throws. The hex code is left-padded to four digits: 'é' (233) gives 0x00e9. A char is
     * at most 0xffff, so the pad length never goes negative.
     */
    public static void throwIllegalCharacter(char p_chChar) {
        String sHex = Integer.toHexString(p_chChar);
        String sFull = "0000";
        String sEncoded = sFull.substring(0, 4 - sHex.length()) + sHex;
        throw new IllegalArgumentException("Illegal character: " + p_chChar + " (0x" + sEncoded + ')');
    }

    public static boolean isDigit(char p_chChar) {
        return (p_chChar >= '0' && p_chChar <= '9');
    }

    /**
     * Chars above 255 fall outside this range, and selectEncodingMode costs them like ordinary
     * characters.
     */
    public static boolean isHighAscii(char p_chChar) {
        return (p_chChar >= 128 && p_chChar <= 255);
    }

    /**
     * Accepts carriage return (13), '*', '>', space, digits and uppercase letters only; lowercase
     * letters are rejected.
     */
    public static boolean isX12Char(char p_chChar) {
        return (p_chChar == 13 ||
                p_chChar == '*' ||
                p_chChar == '>' ||
                p_chChar == ' ' ||
                (p_chChar >= '0' && p_chChar <= '9') ||
                (p_chChar >= 'A' && p_chChar <= 'Z'));
    }

    /**
     * returns the mode (0..5) with the lowest estimated cost for the content starting at p_iStart
     */
    public static int selectEncodingMode(CharSequence p_sContent,
                                                      int        p_iStart,
                                                      int        p_iCurrentMode) {
        // choose mode with minimum cost

        if (p_iStart >= p_sContent.length()) {
            // With nothing left to read, the current mode is kept.
            return p_iCurrentMode;
        }

        // Set default cost for each mode
        float[] cost;

        // Starting from mode 0, the other modes cost 1 and mode 5 costs 1.25. From any other mode
        // every switch costs one unit more, and the current mode itself starts at 0.
        if (p_iCurrentMode == 0) {
            cost = new float[]{
                    0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F
            };
        } else {
            cost = new float[]{
                    1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F
            };
            // p_iCurrentMode must be 1 to 5 here, or this index throws
            // ArrayIndexOutOfBoundsException.
            cost[p_iCurrentMode] = 0.0F;
        }

        // Walk ahead until there is a need to choose mode
        int i = 0;

        // The loop ends only by a return, either at the end of the content or from the early
        // checks.
        while (true) {
            if (p_iStart + i == p_sContent.length()) {
                // end of content: pick the cheapest mode
                byte[] asMin = new byte[6];
                int[] iMin = new int[6];
                int minLength = findMinimumCost(cost, iMin, asMin);

                int sum = 0;
                for (int mode = 0; mode < 6; mode++) {
                    sum += asMin[mode];
                }

                // Mode 0 wins any tie for the minimum. Otherwise a unique minimum in mode 5, 4, 2
                // or 3 is taken, and mode 1 covers all other ties. For "ab" from mode 0, ceilings
                // are 2, 4, 3, 8, 8, 4, so 0 is returned.
                if (iMin[0] == minLength) {
                    return 0;
                }
                if (sum == 1 && asMin[5] > 0) {
                    return 5;
                }
                if (sum == 1 && asMin[4] > 0) {
                    return 4;
                }
                if (sum == 1 && asMin[2] > 0) {
                    return 2;
                }
                if (sum == 1 && asMin[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char chChar = p_sContent.charAt(p_iStart + i);
            i++;
            // Digits add half a unit in mode 0. Any other char first rounds the running cost up,
            // so for "1A" the cost goes 0.5, then 1, then 2.
            if (isDigit(chChar)) {
                // digits cost half per char
                cost[0] += 1.0F / 2.0F;
            } else if (isHighAscii(chChar)) {
                // high ascii will cost 2
                cost[0] = (float) Math.ceil(cost[0]);
                cost[0] += 2.0F;
            } else {
                // Otherwise 1
                cost[0] = (float) Math.ceil(cost[0]);
                cost[0] += 1.0F;
            }

            // Modes 1 and 2 charge two-thirds for their own set, 8/3 for high chars and 4/3 for
            // the rest. Mode 1's set has uppercase letters and mode 2's has lowercase.
            if (chChar == ' ' || (chChar >= '0' && chChar <= '9') || (chChar >= 'A' && chChar <= 'Z')) {
                cost[1] += 1.0F / 1.5F;
            } else if (isHighAscii(chChar)) {
                cost[1] += 8.0F / 3.0F;
            } else {
                cost[1] += 4.0F / 3.0F;
            }

            if (chChar == ' ' || (chChar >= '0' && chChar <= '9') || (chChar >= 'a' && chChar <= 'z')) {
                cost[2] += 1.0F / 1.5F;
            } else if (isHighAscii(chChar)) {
                cost[2] += 8.0F / 3.0F;
            } else {
                cost[2] += 4.0F / 3.0F;
            }

            if (isX12Char(chChar)) {
                cost[3] += 1.0F / 1.5F;
            } else if (isHighAscii(chChar)) {
                cost[3] += 13.0F / 3.0F;
            } else {
                cost[3] += 10.0F / 3.0F;
            }

            // Mode 4 accepts space through '^', which excludes lowercase letters.
            if (chChar >= ' ' && chChar <= '^') {
                cost[4] += 3.0F / 4.0F;
            } else if (isHighAscii(chChar)) {
                cost[4] += 17.0F / 4.0F;
            } else {
                cost[4] += 13.0F / 4.0F;
            }

            cost[5] += 1.0F;

            // Early decisions are taken only once four or more characters have been costed.
            if (i >= 4) {
                int[] iMin = new int[6];
                byte[] asMin = new byte[6];
                findMinimumCost(cost, iMin, asMin);

                int sum = 0;
                for (int mode = 0; mode < 6; mode++) {
                    sum += asMin[mode];
                }

                // Mode 0 must beat every other mode strictly after rounding up.
                if (iMin[0] < iMin[5] &&
                        iMin[0] < iMin[1] &&
                        iMin[0] < iMin[2] &&
                        iMin[0] < iMin[3] &&
                        iMin[0] < iMin[4]) {
                    return 0;
                }

                // Mode 5 wins if it beats mode 0, or when none of modes 1 to 4 reaches the
                // minimum.
                if (iMin[5] < iMin[0] ||
                        (asMin[1] + asMin[2] + asMin[3] + asMin[4] == 0)) {
                    return 5;
                }

                if (sum == 1 && asMin[4] > 0) {
                    return 4;
                }
                if (sum == 1 && asMin[2] > 0) {
                    return 2;
                }
                if (sum == 1 && asMin[3] > 0) {
                    return 3;
                }

                // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2. If no branch
                // returns, the next character is read.
                if ((iMin[1]+1 < iMin[0])
                        && (iMin[1]+1 < iMin[5])
                        && (iMin[1]+1 < iMin[4])
                        && (iMin[1]+1 < iMin[2])) {
                    if (iMin[1] < iMin[3]) {
                        return 1;
                    }
                    // On a tie with mode 3, the scan starts at p_iStart + i + 1. It looks for
                    // carriage return, '*' or '>' before the first non-X12 char: finding one
                    // selects mode 3, otherwise mode 1.
                    if (iMin[1] == iMin[3]) {
                        for (int idx = p_iStart + i + 1; idx < p_sContent.length(); idx++) {
                            char ch = p_sContent.charAt(idx);
                            if (ch == 13 || ch == '*' || ch == '>') {
                                return 3;
                            }
                            if (!isX12Char(ch)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

}
