/*
 * Holds the provider statistics carried by a websocket event and reports PROVIDER_STATS_UPDATE as
 * its type. The four fields are fixed at construction and drive equality, hashing and the text
 * form. Two events with the same id, username, points and receipt count therefore compare equal
 * and hash alike.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import appenders.IntLabelAppender;

import builders.LabelBuilder;

import com.squareup.moshi.JsonClass;

import hashing.StringHashStep;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntHashStep;

import websocket.IncomingWebsocketEvent;
import websocket.IncomingWebsocketEventType;

/**
 * Has Moshi generate the OnProviderStatsWebSocketEventJsonAdapter used to read and write this
 * class.
 */
@JsonClass(generateAdapter = true)
public final class OnProviderStatsWebSocketEvent extends IncomingWebsocketEvent {

    public final String providerId;
    public final String providerUsername;
    public final int points;
    public final int receiptCount;

    public OnProviderStatsWebSocketEvent(String providerId, String providerUsername, int points, int receiptCount) {
        this.providerId = providerId;
        this.providerUsername = providerUsername;
        this.points = points;
        this.receiptCount = receiptCount;
    }

    @Override
    public IncomingWebsocketEventType getType() {
        return IncomingWebsocketEventType.PROVIDER_STATS_UPDATE;
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier chain from providerId, so a null providerId makes hashCode
        // throw NullPointerException.
        int providerIdHash = this.providerId.hashCode() * 31;
        int usernameHash = StringHashStep.step(this.providerUsername, providerIdHash, 31);
        // Integer.hashCode returns receiptCount itself, which is added after points has been
        // folded into the chain.
        return Integer.hashCode(this.receiptCount) + IntHashStep.step(this.points, usernameHash, 31);
    }

    @Override
    public String toString() {
        String providerId = this.providerId;
        String providerUsername = this.providerUsername;
        int points = this.points;
        int receiptCount = this.receiptCount;
        // Joins the labels and field values in declaration order, with the two ints appended as
        // numbers.
        return IntLabelAppender.finish(
                LabelBuilder.start("OnProviderStatsWebSocketEvent(providerId=", providerId, ", providerUsername=", providerUsername, ", points="),
                points, ", receiptCount=", receiptCount, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnProviderStatsWebSocketEvent)) {
            return false;
        }
        OnProviderStatsWebSocketEvent onProviderStatsWebSocketEvent = (OnProviderStatsWebSocketEvent) other;
        // areEqual handles null on either side and otherwise compares the strings by content.
        if (!Intrinsics.areEqual(this.providerId, onProviderStatsWebSocketEvent.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerUsername, onProviderStatsWebSocketEvent.providerUsername)) {
            return false;
        }
        if (this.points != onProviderStatsWebSocketEvent.points) {
            return false;
        }
        return this.receiptCount == onProviderStatsWebSocketEvent.receiptCount;
    }
}
