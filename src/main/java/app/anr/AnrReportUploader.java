/*
 * Gathers stored ANR report files, keeps those whose isValid check passes, sorts them with
 * ReportTimeComparator and uploads at most five as one JSON array. The work runs only when
 * ViewHolder.isDisabled returns false. Files come from ReportBridge.anrReportDirectory, filtered
 * by ReportFileFilter, and each is parsed by AnrReport.Factory.fromFile. The batch goes to
 * ReportBridge.sendReports with an UploadCallback holding the full sorted list.
 */
package app.anr;

import cache.ViewHolder;

import bridge.AnrReport;
import bridge.ReportBridge;
import bridge.ReportFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Sends stored ANR reports.
 */
public final class AnrReportUploader {

    /**
     * Report type name that sendReports receives with each batch.
     */
    private static final String ANR_REPORT_TYPE = "anr_reports";

    @NotNull
    public static final AtomicBoolean uploadInProgress = new AtomicBoolean(false);

    /**
     * Collects all available ANR logs, filters them, sorts them,
     * and sends them in a batch.
     */
    public static final void uploadAnrReports() {
        // Skip when disabled.
        if (ViewHolder.isDisabled()) {
            return;
        }

        File reportsDir = ReportBridge.anrReportDirectory();
        File[] reportFiles;
        // A null directory or a null listFiles result both become an empty array, so the method
        // still runs and sends an empty JSON array.
        if (reportsDir == null) {
            reportFiles = new File[0];
        } else {
            reportFiles = reportsDir.listFiles(new ReportFileFilter());
            if (reportFiles == null) {
                reportFiles = new File[0];
            }
        }

        // Convert files to AnrReport objects
        List<AnrReport> allReports = new ArrayList<>(reportFiles.length);
        for (File file : reportFiles) {
            allReports.add(AnrReport.Factory.fromFile(file));
        }

        // Keep only valid reports
        List<AnrReport> validReports = new ArrayList<>();
        for (AnrReport report : allReports) {
            if (report.isValid()) {
                validReports.add(report);
            }
        }

        // Sort the reports
        List<AnrReport> sortedReports = CollectionsKt.sortedWith(validReports, new ReportTimeComparator());

        // Take at most the first 5 reports
        JSONArray jsonArray = new JSONArray();
        // Caps the batch: 8 valid reports give count 5, sending indices 0 to 4; 3 reports give
        // count 3.
        int count = Math.min(sortedReports.size(), 5);
        // until builds the half-open range from 0 up to but not including count.
        IntRange range = RangesKt.until(0, count);

        for (Iterator<Integer> iterator = range.iterator(); iterator.hasNext(); ) {
            int index = ((IntIterator) iterator).nextInt();
            jsonArray.put(sortedReports.get(index));
        }

        // Send the constructed JSON array
        ReportBridge.sendReports(
                ANR_REPORT_TYPE,
                jsonArray,
                new UploadCallback(sortedReports)
        );
    }
}
