/*
 * A singleton that sends errors to reporting services. Non-fatal throwables go to the
 * ExceptionLogger, navigation failures go to analytics and the crash reporter, and Zendesk errors
 * go to analytics unless they are 400 authentication failures. It also receives
 * LogNonFatalCrashEvent through an EventBus subscription. Each service is resolved from Koin by
 * one of the three lambda classes, wrapped in a synchronized lazy, so each is looked up once on
 * first use and reused afterwards.
 */
package com.lanlevan.lanlevan.utils;

import kotlin.text.StringsKt;

import checks.CheckedStrings;

import com.lanlevan.lanlevan.utils.analytics.AnalyticsLifecycleObserver;
import com.zendesk.service.ErrorResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import logging.ExceptionLogger;
import app.diagnostics.LogNonFatalCrashEvent;

import monitoring.CrashReporter;
import monitoring.DefaultEventProperties;

import org.greenrobot.eventbus.Subscribe;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import tracking.AnalyticsTracker;

public final class ErrorHandlingUtils extends AnalyticsLifecycleObserver implements KoinComponent {
    /**
     * INSTANCE has to stay above the lazy fields, because static fields initialize in textual
     * order. The lambdas capture INSTANCE, and they would capture null if it were declared after
     * them.
     */
    public static final ErrorHandlingUtils INSTANCE = new ErrorHandlingUtils();

    /**
     * SYNCHRONIZED makes concurrent first calls share a single Koin lookup.
     */
    public static final Lazy crashReporter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlingUtils$CrashReporter(INSTANCE));

    public static final Lazy analyticsTracker$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlingUtils$AnalyticsTracker(INSTANCE));

    public static final Lazy exceptionLogger$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorHandlingUtils$ExceptionLogger(INSTANCE));

    public static final class FetchNavigationException extends Exception {
        public final String navAction;

        public FetchNavigationException(String navAction) {
            super(CheckedStrings.checkedConcat(navAction, "navAction", "Navigation error resulted from: ", navAction));
            // The navigation action is kept so that recordNavigationError can attach it as the
            // nav_action crash key.
            this.navAction = navAction;
        }
    }

    public static final class SavedStateHandleNullException extends Exception {
        public SavedStateHandleNullException() {
            super("SavedStateHandle is null for ReceiptDetailNavViewModel");
        }
    }

    private ErrorHandlingUtils() {
    }

    private final CrashReporter getCrashReporter() {
        return (CrashReporter) crashReporter$delegate.getValue();
    }

    private final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) analyticsTracker$delegate.getValue();
    }

    private final ExceptionLogger getExceptionLogger() {
        return (ExceptionLogger) exceptionLogger$delegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }

    /**
     * The throwable and map are handed to the lazily resolved ExceptionLogger as they are. This is
     * also the path that EventBus-delivered events take.
     */
    public final void recordNonFatalError(Throwable throwable, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        getExceptionLogger().log(throwable, map);
    }

    public final void recordNavigationError(FetchNavigationException fetchNavigationException) {
        Intrinsics.checkNotNullParameter(fetchNavigationException, "navigationException");
        DefaultEventProperties defaultEventProperties = DefaultEventProperties.INSTANCE;
        // LinkedHashMap keeps insertion order, so the default properties come before eventType and
        // message.
        Map<String, Object> properties = new LinkedHashMap<>();
        defaultEventProperties.addDefaults(properties, false);
        properties.put("eventType", "monitor");
        properties.put("message", "Navigation Error");
        getAnalyticsTracker().track(properties);
        // The custom key is set before recordException so that the crash report for this exception
        // carries nav_action.
        fetchNavigationException.printStackTrace();
        getCrashReporter().setCustomKey("nav_action", fetchNavigationException.navAction);
        getCrashReporter().recordException(fetchNavigationException);
    }

    public final void handleZendeskError(ErrorResponse error) {
        // A 400 response caused by a failed user authentication is not reported.
        boolean isAuthFailure;
        // A null error is not treated as an auth failure, so it is still tracked, with null reason
        // and status.
        if (error != null) {
            boolean bodyMatches = false;
            if (error.getStatus() == 400) {
                String responseBody = error.getResponseBody();
                Intrinsics.checkNotNullExpressionValue(responseBody, "getResponseBody(...)");
                // The match is a case-sensitive substring test and applies only to status 400. For
                // example, a 400 whose body contains "failed to auth user" returns early, while a
                // 401 with the same body is still tracked.
                if (StringsKt.contains(responseBody, "failed to auth user", false)) {
                    bodyMatches = true;
                }
            }
            isAuthFailure = bodyMatches;
        } else {
            isAuthFailure = false;
        }
        if (isAuthFailure) {
            return;
        }
        DefaultEventProperties defaultEventProperties = DefaultEventProperties.INSTANCE;
        Map<String, Object> properties = new LinkedHashMap<>();
        defaultEventProperties.addDefaults(properties, false);
        properties.put("eventType", "monitor");
        properties.put("message", "Zendesk Error");
        // Reason and status are added after the defaults, so they appear last in the tracked map.
        properties.put("reason", error != null ? error.getReason() : null);
        properties.put("status", error != null ? Integer.valueOf(error.getStatus()) : null);
        getAnalyticsTracker().track(properties);
    }

    /**
     * EventBus calls this only after INSTANCE has been registered with a bus and a
     * LogNonFatalCrashEvent is posted.
     */
    @Subscribe
    public final void recordLogNonFatalCrashEvent(LogNonFatalCrashEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event's own properties become the extra map that is passed to the exception logger.
        recordNonFatalError(event.getThrowable(), event.properties);
    }
}
