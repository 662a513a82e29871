/*
 * Builds a DateTime from an OCR result's date and time strings, trying progressively less specific
 * formats and attaching the OCR confidences to each part. It returns null when nothing parses into
 * a usable value.
 */
package com.microblink.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.DateTime;
import com.microblink.EntityMapper;
import com.microblink.OcrResult;
import com.microblink.TypeValueUtils;

import java.util.Date;

public final class OcrDateMapper implements EntityMapper<DateTime, OcrResult> {

    private static final String TAG = "OcrDateMapper";

    @Nullable
    @Override
    public DateTime transform(@NonNull OcrResult ocrResult) {

        DateTime dateTime = null;

        if (!Utility.isNullOrEmpty(ocrResult.date)) {
            try {
                Date date = DateUtils.parseLongDate(ocrResult.date);

                // A long date counts only if it lies before now. A future or unparsable value
                // falls through to the short-date attempt, then to reading the date string as a
                // time of day.
                if (date != null && date.before(new Date())) {
                    String shortTime = DateUtils.shortTime(date);
                    // The time part reuses dateConfidence when shortTime formats a non-empty
                    // string, otherwise it gets confidence 0.
                    float timeConfidence = !Utility.isNullOrEmpty(shortTime) ? ocrResult.dateConfidence : 0;
                    dateTime = new DateTime()
                            .dateTime(date)
                            .date(TypeValueUtils.valueOf(DateUtils.longDate(date), ocrResult.dateConfidence))
                            .time(TypeValueUtils.valueOf(shortTime, timeConfidence));
                } else {
                    date = DateUtils.parseShortDate(ocrResult.date);
                    if (date != null && date.before(new Date())) {
                        dateTime = new DateTime().dateTime(date)
                                .date(TypeValueUtils.valueOf(DateUtils.shortDate(date), ocrResult.dateConfidence));
                    } else {
                        // This last fallback has no past-date check, sets only the time, and uses
                        // timeConfidence rather than dateConfidence.
                        date = DateUtils.parseShortTime(ocrResult.date);
                        if (date != null) {
                            dateTime = new DateTime().time(TypeValueUtils.valueOf(DateUtils.shortTime(date), ocrResult.timeConfidence));
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }

        if (!Utility.isNullOrEmpty(ocrResult.time)) {
            try {
                Date date = DateUtils.parseShortTime(ocrResult.time);
                if (date != null) {
                    if (dateTime == null) {
                        dateTime = new DateTime();
                    }
                    // A parsed time string overwrites any time taken from the date string above,
                    // with its own confidence.
                    dateTime.time(TypeValueUtils.valueOf(DateUtils.shortTime(date), ocrResult.timeConfidence));
                }
            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }
        }

        return dateTime;
    }
}
