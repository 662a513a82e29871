/*
 * Three singleton social tabs, Feed, Friends and Play, each implement Tab with a title string id,
 * an icon pair, a tag and a navigation route held in static fields. The getters only return those
 * statics, so every instance of a class reports the same values, and hasBadge always returns
 * false. Equality is by type and each hash is a fixed constant, so any two instances of one tab
 * class are interchangeable.
 */
package app.home;

import app.resources4.StringIds;

import com.lanlevan.lanlevan.DrawableResourceIds;

import tabs.IconResource;
import tabs.Tab;

import org.jetbrains.annotations.NotNull;

public interface SocialTab extends Tab {
    public static final class FeedTab implements SocialTab {
        @NotNull
        public static final FeedTab INSTANCE;
        @NotNull
        public static final IconResource icons;
        public static final int titleRes;
        @NotNull
        public static final String tag;
        @NotNull
        public static final String route;

        static {
            // INSTANCE is assigned before the other statics. The constructor reads none of them,
            // but a getter called during construction would see 0 or null.
            INSTANCE = new FeedTab();
            titleRes = StringIds.social_activity_feed_tab_text;
            // The drawable named _selected is passed first and the one named _unselected second,
            // an order the other two tabs share.
            icons = new IconResource(DrawableResourceIds.ic_social_feed_selected, DrawableResourceIds.ic_social_feed_unselected);
            tag = "FeedTab";
            // Tag and route are distinct strings: the tag is "FeedTab" and the route is "feed".
            route = "feed";
        }

        @Override
        public int getTitleRes() {
            return FeedTab.titleRes;
        }

        @NotNull
        @Override
        public String getTag() {
            return FeedTab.tag;
        }

        @Override
        public boolean hasBadge() {
            return false;
        }

        @NotNull
        @Override
        public IconResource getIcons() {
            return FeedTab.icons;
        }

        @NotNull
        @Override
        public String getRoute() {
            return FeedTab.route;
        }

        @Override
        public boolean equals(Object object0) {
            // Any FeedTab equals INSTANCE, including one made with the implicit public
            // constructor.
            return this == object0 ? true : object0 instanceof FeedTab;
        }

        @Override
        public int hashCode() {
            return -1506920939;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints "FeedTabData", which differs from the tag string "FeedTab".
            return "FeedTabData";
        }
    }

    public static final class FriendsTab implements SocialTab {
        @NotNull
        public static final FriendsTab INSTANCE;
        @NotNull
        public static final IconResource icons;
        public static final int titleRes;
        @NotNull
        public static final String tag;
        @NotNull
        public static final String route;

        static {
            INSTANCE = new FriendsTab();
            // Uses the same title string id as SocialTabType.Friends.
            titleRes = StringIds.social_friends_tab_text;
            icons = new IconResource(DrawableResourceIds.ic_social_friends_selected, DrawableResourceIds.ic_social_friends_unselcted);
            tag = "FriendsTab";
            route = "friends";
        }

        @Override
        public int getTitleRes() {
            return FriendsTab.titleRes;
        }

        @NotNull
        @Override
        public String getTag() {
            return FriendsTab.tag;
        }

        @Override
        public boolean hasBadge() {
            return false;
        }

        @NotNull
        @Override
        public IconResource getIcons() {
            return FriendsTab.icons;
        }

        @NotNull
        @Override
        public String getRoute() {
            return FriendsTab.route;
        }

        @Override
        public boolean equals(Object object0) {
            // Type-based equality, as in FeedTab, so any FriendsTab equals INSTANCE.
            return this == object0 ? true : object0 instanceof FriendsTab;
        }

        @Override
        public int hashCode() {
            return 730550358;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints "FriendsTabData", not the tag "FriendsTab".
            return "FriendsTabData";
        }
    }

    public static final class PlayTab implements SocialTab {
        @NotNull
        public static final PlayTab INSTANCE;
        @NotNull
        public static final IconResource icons;
        public static final int titleRes;
        @NotNull
        public static final String tag;
        @NotNull
        public static final String route;

        static {
            INSTANCE = new PlayTab();
            // Uses the same title string id as SocialTabType.Play.
            titleRes = StringIds.social_fetch_play_tab_text;
            icons = new IconResource(DrawableResourceIds.ic_social_play_selected, DrawableResourceIds.ic_social_play_unselected);
            tag = "PlayTab";
            route = "play";
        }

        @Override
        public int getTitleRes() {
            return PlayTab.titleRes;
        }

        @NotNull
        @Override
        public String getTag() {
            return PlayTab.tag;
        }

        @Override
        public boolean hasBadge() {
            return false;
        }

        @NotNull
        @Override
        public IconResource getIcons() {
            return PlayTab.icons;
        }

        @NotNull
        @Override
        public String getRoute() {
            return PlayTab.route;
        }

        @Override
        public boolean equals(Object object0) {
            // Type-based equality, as in FeedTab, so any PlayTab equals INSTANCE.
            return this == object0 ? true : object0 instanceof PlayTab;
        }

        @Override
        public int hashCode() {
            return 1501969343;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints "PlayTabData", not the tag "PlayTab".
            return "PlayTabData";
        }
    }
}
