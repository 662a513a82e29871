/*
 * Enum of four social sections, each tying a SocialAreas value to a label string id and a float
 * display weight, all exposed through getters.
 */
package app.home;

import app.resources4.StringIds;

import com.eldatra.data.social.api.enums.SocialAreas;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SocialTabType {
    /**
     * Feed maps to SocialAreas.FRIENDS while Friends maps to FRIENDS_TAB. Weights in declaration
     * order are 0.6, 0.5, 1 and 0.7, summing to 2.8. Feed, Play and Friends use the same title
     * string ids as the SocialTab singletons of those names.
     */
    Feed(SocialAreas.FRIENDS, StringIds.social_activity_feed_tab_text, 0.6f),
    Play(SocialAreas.PLAY, StringIds.social_fetch_play_tab_text, 0.5f),
    Leaderboards(SocialAreas.LEADERBOARDS, StringIds.social_leaderboards_tab_text, 1f),
    Friends(SocialAreas.FRIENDS_TAB, StringIds.social_friends_tab_text, 0.7f);

    private final float displayWeight;
    private final int labelRes;

    @NotNull
    private final SocialAreas socialAreas;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private SocialTabType(@NotNull SocialAreas socialAreas, int labelRes, float displayWeight) {
        this.socialAreas = socialAreas;
        this.labelRes = labelRes;
        this.displayWeight = displayWeight;
    }

    public final float getDisplayWeight() {
        return this.displayWeight;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    @NotNull
    public final SocialAreas getSocialAreas() {
        return this.socialAreas;
    }
}
