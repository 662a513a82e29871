/*
 * Orders files in ascending order by a number taken from their path. The path is split on
 * underscores, and the first segment that starts with a digit is parsed as a long. Paths with no
 * such segment count as 0, so they sort before any file with a positive stamp.
 */
package com.microblink.internal;

import com.microblink.core.internal.StringUtils;

import java.io.File;
import java.util.Comparator;

/**
 * Compares files by the timestamp found in their path
 */
public final class TimeStampComparator implements Comparator<File> {

    private Long timeStamp(File file) {
        // For example, "dir/img_42" splits into "dir/img" and "42", and the second segment gives
        // 42.
        String [] split = file.getPath().split("_");
        String timeStampStr = null;
        if (split.length > 0) {
            for (String str : split) {
                if (str.matches("^[0-9].*$")) {
                    timeStampStr = str;
                    break;
                }
            }
        }
        if (StringUtils.isNullOrEmpty(timeStampStr)) {
            return 0L;
        }
        return Long.valueOf(timeStampStr);
    }

    @Override
    public int compare(File o1, File o2) {
        Long ch1 = timeStamp(o1);
        Long ch2 = timeStamp(o2);

        if (ch1 == null) {
            return 1;
        }
        if (ch2 == null) {
            return -1;
        }
        // Compares the unboxed values, so equal stamps return 0.
        if (ch1 < ch2) {
            return -1;
        }
        if (ch2 < ch1) {
            return 1;
        }
        return 0;
    }
}
