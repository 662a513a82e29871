package com.rallelio.sdk.internal.impression;

import androidx.annotation.NonNull;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.events.SyncManager;
import com.rallelio.sdk.internal.util.ButtonLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Maintains a mapping of logged impression URLs with their impression IDs.
 */

public class ImpressionsTracker {

    final private static String TAG = ImpressionsTracker.class.getSimpleName();

    /**
     * For each beacon URL, its impression IDs are kept oldest first.
     */
    private final Map<String, List<UUID>> uuidMap;
    /**
     * Events are flushed whenever these two counters are equal.
     */
    private int startedTrackingCount = 0;
    private int finishedTrackingCount = 0;
    private final SyncManager syncManager;
    private final ButtonRepository repository;

    public ImpressionsTracker(Map<String, List<UUID>> urlImpressionIdMap,
                              SyncManager syncManager,
                              ButtonRepository repository) {
        this.uuidMap = urlImpressionIdMap;
        this.syncManager = syncManager;
        this.repository = repository;
    }

    public ImpressionsTracker(SyncManager syncManager,
                              ButtonRepository repository) {
        this.syncManager = syncManager;
        this.repository = repository;
        this.uuidMap = new HashMap<>();
    }

    private void evaluateEventFlushing() {
        ButtonLog.verboseFormat(TAG, "ITracker| Evaluating event flushing.\n" +
                        "Track Start Count [%s]\n Track End Count [%d]",
                startedTrackingCount,
                finishedTrackingCount);

        // A flush happens once every started tracking has either finished or been withdrawn. With
        // 3 started, the second finish does not flush and the third does.
        if (startedTrackingCount == finishedTrackingCount) {
            ButtonLog.infoFormat(TAG, "ITracker| Flushing events now");
            syncManager.syncEventsNow();
        }
    }

    public void addFinishedTracking() {
        finishedTrackingCount++;
        evaluateEventFlushing();
    }

    /**
     * Called upon successful impression logging to add to the list of URL->ImpressionId.
     * The number of impression ids per URL is limited by the configured impression id limit.
     *
     * @param url  non-null beacon url that should be used to identify impression ids
     * @param uuid the impressionId to associate with this URL string
     */
    public void addImpressionIdToURL(@NonNull String url, @NonNull UUID uuid) {

        // The existing list is appended to in place, so no new map entry is made.
        if (this.uuidMap.containsKey(url)) {
            this.uuidMap.get(url).add(uuid);
        } else {
            List<UUID> ids = new ArrayList<>();
            ids.add(uuid);
            this.uuidMap.put(url, ids);
        }

        int impressionNumber = repository.getConfiguration()
                .getParameters()
                .getImpressionIdLimit();
        // Limit number of impression ids
        List<UUID> impressionIds = uuidMap.get(url);
        // The limit is read on every call, and at most one ID, the oldest, is dropped per call.
        // With a limit of 3, adding a fourth ID removes the first. A list already above a lowered
        // limit shrinks by only one per call.
        if (impressionIds != null && (impressionIds.size() > impressionNumber)) {
            impressionIds.remove(0);
        }
    }

    public void addStartedTracking() {
        startedTrackingCount++;
    }

    /**
     * This resets the IDs and both counters without triggering a flush.
     */
    public void clearAll() {
        uuidMap.clear();
        startedTrackingCount = 0;
        finishedTrackingCount = 0;
    }

    public void didNotFinishTracking() {
        // This withdraws a started tracking instead of counting it as finished, so the counters
        // can match again and a flush can happen.
        startedTrackingCount--;
        evaluateEventFlushing();
    }

    public int getFinishedTrackingCount() {
        return finishedTrackingCount;
    }

    /**
     * Can be used to fetch the linked impression ids
     *
     * @param url Url that was used to call "addImpressionIdToURL".
     * @return the impression ids linked to the URL, or null if there are none
     */
    public List<UUID> getImpressionIdsForURL(@NonNull String url) {
        return uuidMap.get(url);
    }

    public int getStartedTrackingCount() {
        return startedTrackingCount;
    }

}
