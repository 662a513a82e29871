/*
 * Loads a comma-separated text asset into a table of strings, one list per row. parseFromFile
 * reads the asset in a first pass, keeping every line and the widest split width, then splits each
 * line again in a second pass and pads short rows with empty strings so all rows share that width.
 * Any failure is logged and yields null.
 */
package com.microblink.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

public class CSVParser {
    private static final String TAG = "CSVParser";

    /**
     * Matches a comma only when an even number of double quotes follows it to the end of the line,
     * so commas inside quoted fields are kept: a,"b,c",d splits into a, "b,c" and d, with the
     * quotes retained.
     */
    private static final String DELIMITER = ",(?=([^\"]*\"[^\"]*\")*(?![^\"]*\"))";

    private Context context;

    /**
     * Keeps the application context when one exists, so the parser does not hold on to the
     * component passed in.
     */
    public CSVParser(@NonNull Context context) {
        if (context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    @Nullable
    public ArrayList<ArrayList<String>> parseFromFile(@NonNull String fileName) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(context.getAssets().open(fileName)));

            List<String> lines = new ArrayList<>();
            int rowSize = 0;
            int index = 0;
            String line;
            while ((line = source.readUtf8Line()) != null) {
                lines.add(line);
                String[] parts = line.split(DELIMITER);
                // split drops trailing empty fields, so "a,b,," counts as two parts here; the
                // padding below puts the blanks back.
                if (parts.length > rowSize) {
                    rowSize = parts.length;
                }
                index++;
            }

            int lineCount = index;
            ArrayList<ArrayList<String>> output = new ArrayList<>();
            for (int i = 0; i < lineCount; i++) {
                String[] parts = lines.get(i).split(DELIMITER);
                // A line made only of commas splits to zero parts and is dropped, while an empty
                // line still yields one empty field and is kept, padded to full width.
                if (parts.length > 0) {
                    ArrayList<String> row = new ArrayList<>();
                    // With lines "a,b,c" and "d", rowSize is 3 and the second row becomes d, "",
                    // "".
                    for (int j = 0; j < rowSize; j++) {
                        if (j < parts.length) {
                            row.add(parts[j]);
                        } else {
                            row.add("");
                        }
                    }
                    output.add(row);
                }
            }
            return output;
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }
}
