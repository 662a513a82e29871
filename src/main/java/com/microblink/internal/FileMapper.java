/*
 * Filters a directory listing down to the non-null entries whose absolute path contains the
 * pattern. It delegates the match to DiskUtils.containsId, which also requires a regular file.
 */
package com.microblink.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.EntityMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class FileMapper implements EntityMapper<List<File>, File[]> {

    private static final String TAG = "FileMapper";
    private final String pattern;

    FileMapper(@Nullable String pattern) {
        this.pattern = pattern;
    }

    /**
     * A null or empty pattern keeps every non-null entry, directories included. An empty array or
     * an exception returns null, not an empty list.
     */
    @Nullable
    @Override
    public List<File> transform(@NonNull File[] files) {
        if (files.length > 0) {
            try {
                List<File> fileList = new ArrayList<>();
                for (File file : files) {
                    if (file != null && (Utility.isNullOrEmpty(pattern) || DiskUtils.containsId(file, pattern))) {
                        fileList.add(file);
                    }
                }
                return fileList;
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }
        return null;
    }
}
