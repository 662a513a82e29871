/*
 * Logger bound to a hub and a scope of extra data. It sends error events to the hub with a copy of
 * the scope's data, and withScope derives a new logger that layers another scope over this one.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ScopedLogger implements ScopeHolder {
    @NonNull
    public final Hub hub;
    @NonNull
    public final Scope2 scope;

    @Override
    @NonNull
    public final ScopedLogger withScope(Scope2 scope) {
        // This logger's scope is merged first and the given scope second, into a new Scope2, so a
        // new ScopedLogger is returned instead of changing this one.
        Scope2 newScope = new Scope2();
        newScope.merge(this.scope);
        newScope.merge(scope);
        return new ScopedLogger(this.hub, newScope);
    }

    @Override
    @NonNull
    public final Hub getBackend() {
        return this.hub;
    }

    public ScopedLogger(@NonNull ScopeHolder scopeHolder, Scope2 scope) {
        this.hub = scopeHolder.getBackend();
        this.scope = new Scope2(scope);
    }

    @Override
    public final void error(@NonNull String metricName, @NonNull String dataName) {
        capture(metricName, dataName, null, LogLevel.ERROR);
    }

    @Override
    public final void errorWithThrowable(String metricName, String dataName, Throwable throwable) {
        capture(metricName, dataName, throwable, LogLevel.ERROR);
    }

    public final void capture(String metricName, String dataName, Throwable throwable, LogLevel logLevel) {
        // The scope data is copied into a new map, so the hub gets its own map rather than the
        // scope's.
        HashMap parsedProperties = new HashMap(this.scope.data);
        this.hub.captureEvent(metricName, dataName, throwable, logLevel, parsedProperties);
    }
}
