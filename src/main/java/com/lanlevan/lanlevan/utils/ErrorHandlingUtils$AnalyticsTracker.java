package com.lanlevan.lanlevan.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.friends.WebSocketEventSender;

public final class ErrorHandlingUtils$AnalyticsTracker extends Lambda<WebSocketEventSender> implements Function0<WebSocketEventSender> {
    public final KoinComponent $this_inject;

    public ErrorHandlingUtils$AnalyticsTracker(KoinComponent component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final WebSocketEventSender invoke() {
        KoinComponent component = this.$this_inject;
        // Resolved from the component's own scope when it has one, otherwise from the root scope.
        return (WebSocketEventSender) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WebSocketEventSender.class), null, null);
    }
}
