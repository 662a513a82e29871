/*
 * Runs one device data collection session and uploads its result. It checks the endpoint,
 * environment, merchant id, session id and network, in that order, and any failed check ends the
 * session through DataCollector.finish with false and a context. When all checks pass, the
 * location, system-info and app-info collectors run in parallel on a thread pool, and each worker
 * waits for its collector's callback or the timeout. A URL-encoded body is then built from the
 * gathered values and soft errors, and a scheduled PollTask is started against the endpoint's
 * host.
 */
package app.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import c5.DrawableLoader;
import app.repos.continuations.KountSessionCallback;
import mu0.InstantAppChecker;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

import org.json.JSONObject;

/**
 * Runnable for one collection session; run does validation, collection and upload scheduling in
 * sequence on the calling thread.
 */
public final class CollectRunnable implements Runnable {
    /**
     * Set by the location worker thread after it prepares a Looper, and read by run after the pool
     * finishes so that looper can be quit.
     */
    public Handler handler;
    public Object listener;
    /**
     * Source of the endpoint, environment, merchant id, mode, context and timeout, and the owner
     * of finish and of the poll scheduler.
     */
    public final DataCollector collector;
    public final String sessionId;
    /**
     * Stored as the general callback type, but cast back to the session callback whenever finish
     * or PollTask needs it.
     */
    public final DataCollector.Callback callback;

    /**
     * The callback is stored as given; the session id is checked only later, in run.
     */
    public CollectRunnable(DataCollector collector, String sessionId, KountSessionCallback callback) {
        this.collector = collector;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Date startDate = new Date();
        Locale locale = Locale.US;
        DataCollector dataCollector = this.collector;
        String endpoint = dataCollector.endpoint;
        DataCollector.Callback callback = this.callback;
        String sessionId = this.sessionId;
        // The pattern requires http or https, a host with at least one dot-separated label, an
        // optional path and no query string; a null endpoint or one the check rejects ends with
        // INVALID_ENVIRONMENT.
        if (endpoint == null
                || !(new Regex("^https?://[\\w-]+(\\.[\\w-]+)+(/[^?]*)?$")).e(endpoint)) {
            Boolean success = false;
            DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.INVALID_ENVIRONMENT;
            dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
            return;
        } else {
            int environment = dataCollector.environment;
            // Only these three environment values continue; any other value ends the session with
            // INVALID_ENVIRONMENT.
            if (environment != 2
                    && environment != 1
                    && environment != 999999) {
                Boolean success = false;
                DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.INVALID_ENVIRONMENT;
                dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                return;
            } else {
                String merchantId = dataCollector.merchantId;

                // The merchant id must be exactly 6 or exactly 15 digits, so "123456" passes and
                // "12345" fails with INVALID_MERCHANT.
                if (merchantId != null && (new Regex("(^\\d{6}$)|(^\\d{15}$)")).e(merchantId)) {
                    // The session id must be 1 to 36 characters of letters, digits, hyphen or
                    // underscore; null, empty or 37-character ids fail with INVALID_SESSION.
                    if (sessionId != null
                            &&
                            (new Regex("^[A-Za-z0-9-_]{1,36}$")).e(sessionId)) {
                        Context context = dataCollector.context;

                        // Every break out of this labelled block lands after it and reports
                        // NO_NETWORK: no ConnectivityManager, no active network, a network that is
                        // not connected or connecting, or any exception. The normal path returns
                        // at the end of the block.
                        networkCheck:
                        {
                            try {
                                ConnectivityManager connectivityManager =
                                        (ConnectivityManager) context.getSystemService("connectivity");
                                if (connectivityManager == null) {
                                    break networkCheck;
                                }

                                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                                    break networkCheck;
                                }
                            } catch (Exception exception) {
                                break networkCheck;
                            }

                            // infoMap holds the values sent in the body, softErrors holds
                            // per-scope problems that are reported without failing the session,
                            // and errors collects failure contexts from the worker threads.
                            Hashtable infoMap = new Hashtable();
                            Hashtable softErrors = new Hashtable();
                            final List errors = new ArrayList();

                            infoMap.put(InfoKey.IS_INSTANT_APP.toString(),
                                    Boolean.toString(InstantAppChecker.isInstantApp(dataCollector.context)));
                            // Ten fixed threads with an unbounded queue, and at most three
                            // collectors are queued, so each collector gets its own thread and
                            // none waits behind another.
                            ThreadPoolExecutor executor =
                                    new ThreadPoolExecutor(10,
                                            10, 1000L, TimeUnit.MILLISECONDS,
                                            new LinkedBlockingQueue<Runnable>());
                            final List<BaseCollector> collectors = new ArrayList<>();
                            // Location is collected only in COLLECT mode and only if at least one
                            // location permission returns 0; otherwise a soft error is recorded
                            // for the geo scope.
                            if (dataCollector.mode == DataCollector.Mode.COLLECT) {
                                int coarsePermission = DrawableLoader.checkPermission(
                                        dataCollector.context, "android.permission.ACCESS_COARSE_LOCATION");
                                int finePermission =
                                        DrawableLoader.checkPermission(
                                                dataCollector.context,
                                                "android.permission.ACCESS_FINE_LOCATION");
                                if (coarsePermission != 0 && finePermission != 0) {
                                    softErrors.put("collector_geo_loc", LocationStatus.PERMISSION_DENIED.toString());
                                } else {
                                    Context locationContext = dataCollector.context;
                                    collectors.add(new LocationCollector(locationContext));
                                }
                            } else {
                                softErrors.put("collector_geo_loc", LocationStatus.SKIPPED.toString());
                            }

                            Context systemInfoContext = dataCollector.context;
                            collectors.add(new SystemInfoCollector(systemInfoContext));
                            Context appInfoContext = dataCollector.context;
                            AppInfoCollector appInfoCollector = new AppInfoCollector();
                            appInfoCollector.context = appInfoContext;
                            collectors.add(appInfoCollector);

                            // Each collector is wrapped in a task that starts it and then blocks
                            // on a one-permit semaphore until the collector calls back or the
                            // timeout passes.
                            for (final BaseCollector collector : collectors) {
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public final void run() {
                                        // The first acquire takes the only permit, so the second
                                        // acquire after collect() can only succeed once the
                                        // callback releases it.
                                        final Semaphore sem = new Semaphore(1);
                                        // The location collector needs a looper on its worker thread
                                        if (collector.getScope().equals("collector_geo_loc")) {
                                            // Looper.prepare throws if the thread already has a
                                            // looper; the handler is stored in the outer field so
                                            // run can quit this looper later.
                                            Looper.prepare();
                                            handler = new Handler();
                                        }

                                        try {
                                            sem.acquire();
                                        } catch (InterruptedException exception) {
                                            exception.printStackTrace();
                                        }

                                        String currentSessionId = CollectRunnable.this.sessionId;
                                        BaseCollector.CollectorCallback cb =
                                                new BaseCollector.CollectorCallback() {
                                                    // A failed collector adds its context to the shared
                                                    // errors list, and every callback releases the
                                                    // permit, whether it succeeded or failed.
                                                    public final void collectorFinished(String id, boolean success, BaseCollector.CollectorContext context) {
                                                        if (!success) {
                                                            errors.add(context);
                                                        }
                                                        sem.release();
                                                    }
                                                };
                                        // The session id and callback must be set before collect()
                                        // so the collector can report back on the waiting
                                        // semaphore.
                                        collector.sessionId = currentSessionId;
                                        collector.callback = cb;
                                        collector.log("Starting");
                                        Object collectorListener = collector.listener;
                                        if (collectorListener != null) {
                                            // Notify the listener through its private "collectorStarted" method
                                            try {
                                                // getDeclaredMethod looks only on the listener's own
                                                // class, so a method declared on a superclass is not
                                                // found; any failure is logged and collection still
                                                // starts.
                                                Method startedMethod = collectorListener.getClass().getDeclaredMethod(
                                                        "collectorStarted", String.class);
                                                startedMethod.setAccessible(true);
                                                startedMethod.invoke(collectorListener, collector.getName());
                                            } catch (Exception exception) {
                                                collector.log("Exception: " + exception.getMessage());
                                            }
                                        }

                                        collector.collect();

                                        // Wait until the collector reports back or the timeout passes
                                        try {
                                            // The result of tryAcquire is ignored, so a collector
                                            // that misses the timeout simply ends its task without
                                            // adding an error.
                                            sem.tryAcquire(CollectRunnable.this.collector.timeoutMillis,
                                                    TimeUnit.MILLISECONDS);
                                        } catch (InterruptedException exception) {
                                            exception.printStackTrace();
                                        }
                                    }
                                };
                                executor.execute(runnable);
                            }

                            // shutdown lets the queued tasks finish and accepts no new ones, and
                            // awaitTermination waits at most timeoutMillis in total. Because the
                            // collectors run in parallel, this overall limit is about the same as
                            // each per-collector limit.
                            executor.shutdown();

                            try {
                                executor.awaitTermination(dataCollector.timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (InterruptedException exception) {
                                Locale awaitLocale = Locale.US;
                                exception.getMessage();
                            }

                            if (dataCollector.mode == DataCollector.Mode.COLLECT) {
                                Handler locationHandler = this.handler;
                                if (locationHandler != null && locationHandler.getLooper() != null) {
                                    // quitSafely lets messages that are already due run and then
                                    // stops the location worker's looper, which would otherwise
                                    // keep its thread alive.
                                    this.handler.getLooper().quitSafely();
                                }

                                // If location was attempted (no soft error recorded for its scope
                                // yet) and infoMap lacks either coordinate, the scope is marked
                                // TIME_OUT.
                                if (!softErrors.containsKey("collector_geo_loc")) {
                                    if (!infoMap.containsKey(InfoKey.LOCATION_LATITUDE.toString()) ||
                                        !infoMap.containsKey(InfoKey.LOCATION_LONGITUDE.toString())
                                    ) {
                                        softErrors.put("collector_geo_loc",
                                                LocationStatus.TIME_OUT.toString());
                                    }
                                }
                            }

                            if (errors.size() > 0) {
                                Boolean success = false;
                                // Only the first failure added is reported, and the order of the
                                // list follows the order in which collectors called back.
                                DataCollector.CollectorContext collectorContext = (DataCollector.CollectorContext) errors.get(0);
                                dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                            } else {
                                Date endDate = new Date();
                                // Milliseconds from the start of run; a run that starts at 10,000
                                // ms and ends at 11,250 ms sends "1250".
                                long elapsed = endDate.getTime() - startDate.getTime();
                                Locale elapsedLocale = Locale.US;
                                infoMap.put(InfoKey.ELAPSED.toString(),
                                        Long.toString(elapsed));
                                infoMap.put(InfoKey.SDK_TYPE.toString(), "A");
                                infoMap.put(InfoKey.SDK_VERSION.toString(), "4.3.2");
                                StringBuilder query = new StringBuilder();
                                String body = null;

                                try {
                                    // The merchant and session pairs always come first, as
                                    // "<merchant key>=123456&<session key>=abc-1", and every key
                                    // and value is URL-encoded as UTF-8.
                                    String pair = (new StringBuilder()).append(URLEncoder
                                                    .encode(InfoKey.MERCHANT_ID
                                                            .toString(), "UTF-8"))
                                            .append("=").append(URLEncoder.encode(dataCollector.merchantId, "UTF-8"))
                                            .append("&").append(URLEncoder.encode(InfoKey.SESSION_ID.toString(), "UTF-8"))
                                            .append("=").append(URLEncoder.encode(sessionId, "UTF-8")).toString();
                                    query.append(pair);
                                    Set keySet = infoMap.keySet();
                                    // Keys are sorted in natural String order, so the body lists
                                    // the info pairs in a fixed order whatever the Hashtable's
                                    // iteration order is.
                                    Vector keys = new Vector(keySet);
                                    Collections.sort(keys);

                                    for (String key : (Vector<String>) keys) {
                                        pair = "&" +
                                                URLEncoder.encode(key, "UTF-8") +
                                                "=" + URLEncoder.encode((String) infoMap.get(key), "UTF-8");
                                        query.append(pair);
                                    }

                                    if (softErrors.size() > 0) {
                                        // All soft errors are sent as one JSON object, URL-encoded
                                        // under a single key, and are appended after the sorted
                                        // info pairs.
                                        JSONObject softErrorsJson = new JSONObject(softErrors);
                                        Locale softErrorsLocale = Locale.US;
                                        pair =
                                                "&" + URLEncoder.encode(InfoKey.SOFT_ERRORS.toString(), "UTF-8") +
                                                        "=" + URLEncoder.encode(softErrorsJson.toString(), "UTF-8");
                                        query.append(pair);
                                    }

                                    // body stays null if any step above throws, and that leads to
                                    // RUNTIME_FAILURE below.
                                    body = query.toString();
                                } catch (Exception exception) {
                                }

                                if (body != null) {
                                    String url;
                                    try {
                                        String endpointValue = dataCollector.endpoint;
                                        URI endpointUri = new URI(endpointValue);
                                        // Only the host is kept: the scheme is always set to https
                                        // and any path on the endpoint is dropped. A syntax error
                                        // here ends with INVALID_ENVIRONMENT.
                                        url = "https://" + endpointUri.getHost();
                                    } catch (URISyntaxException exception) {
                                        Boolean success = false;
                                        DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.INVALID_ENVIRONMENT;
                                        dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                                        return;
                                    }

                                    // A one-element array gives PollTask a mutable int that starts
                                    // at 0.
                                    final int[] pollCounter = new int[]{0};
                                    Locale pollLocale = Locale.US;
                                    KountSessionCallback sessionCallback = (KountSessionCallback) callback;
                                    String pollSessionId = this.sessionId;
                                    PollTask pollTask = new PollTask(dataCollector, pollCounter, url, body, pollSessionId, sessionCallback);

                                    ScheduledExecutorService sched = Executors.newSingleThreadScheduledExecutor();
                                    // Stored on the collector so that code holding the collector
                                    // can reach and shut down the polling thread.
                                    dataCollector.scheduler = sched;
                                    // The first run starts immediately, and each later run starts
                                    // 5000 ms after the previous one ends. Runs repeat until the
                                    // scheduler is shut down or a run throws.
                                    sched.scheduleWithFixedDelay(pollTask, 0L, 5000L, TimeUnit.MILLISECONDS);
                                } else {
                                    Boolean success = false;
                                    DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.RUNTIME_FAILURE;
                                    dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                                }
                            }

                            return;
                        }

                        // Reached only through a break out of networkCheck.
                        Boolean success = false;
                        DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.NO_NETWORK;
                        dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                    } else {
                        Boolean success = false;
                        DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.INVALID_SESSION;
                        dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                    }
                } else {
                    Boolean success = false;
                    DataCollector.CollectorContext collectorContext = DataCollector.CollectorContext.INVALID_MERCHANT;
                    dataCollector.finish((KountSessionCallback) callback, sessionId, success, collectorContext);
                }
            }
        }
    }
}
