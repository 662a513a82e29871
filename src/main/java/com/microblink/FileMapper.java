/*
 * Filters an array of files into a list, dropping null entries and, when pattern is non-empty, any
 * file for which IOUtils.contains(file, pattern) is false.
 */
package com.microblink;

import com.microblink.core.Timberland;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class FileMapper implements Mapper<List<File>, File[]> {

    private static final String TAG = "FileMapper";

    private final String pattern;

    public FileMapper(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public List<File> transform(@androidx.annotation.NonNull File[] collection) {
        // An empty array returns null, not an empty list, and so does any exception during
        // filtering, after it is logged. A null or empty pattern keeps every non-null file.
        if (collection.length > 0) {
            try {
                List<File> result = new ArrayList<>();
                for (File file : collection) {
                    if (file != null) {
                        if ((StringUtils.isNullOrEmpty(pattern)) || (IOUtils.contains(file, pattern))) {
                            result.add(file);
                        }
                    }
                }

                return result;
            } catch (Exception err) {
                Timberland.e(err);
            }
        }
        return null;
    }
}
