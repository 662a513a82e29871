/*
 * UI event wrapping one leaderboard entry list item in a final field; with no equals override,
 * identity comparison applies.
 */
package app.events3;

import app.events4.UiEvent;
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem;

public final class SourceEvent implements UiEvent {
    public final MemberPointsPersonalRecordLeaderboardEntryListItem source;

    public SourceEvent(MemberPointsPersonalRecordLeaderboardEntryListItem source) {
        this.source = source;
    }
}
