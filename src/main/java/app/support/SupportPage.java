/*
 * Defines a fixed set of support-area destinations as singleton subclasses of NavRoute, each built
 * from a route string and an empty list. Every nested page compares equal to any instance of its
 * own class, returns a fixed hash code, and reports from toString a short label that differs from
 * its route string.
 */
package app.support;

import app.navigation.route.NavRoute;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public abstract class SupportPage extends NavRoute {
    /**
     * Passes the route string and list straight to NavRoute; this class adds no state of its own.
     */
    public SupportPage(String route, List list) {
        super(route, list);
    }

    public static final class LandingPage extends SupportPage {
        @NotNull
        public static final LandingPage INSTANCE = new LandingPage("helpcenter", EmptyList.INSTANCE);

        public LandingPage(String route, List list) {
            super(route, list);
        }

        /**
         * Equality is by class alone, so a LandingPage built with some other route still equals
         * INSTANCE.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LandingPage;
        }

        public final int hashCode() {
            // A fixed value keeps the hash consistent with class-only equality, since every
            // LandingPage must hash alike.
            return -784998079;
        }

        @NotNull
        public final String toString() {
            // toString gives "Landing" while the route passed up is "helpcenter", so the label
            // cannot be used to match routes.
            return "Landing";
        }
    }

    public static final class MyTicketsPage extends SupportPage {
        @NotNull
        public static final MyTicketsPage INSTANCE = new MyTicketsPage("my_tickets", EmptyList.INSTANCE);

        public MyTicketsPage(String route, List list) {
            super(route, list);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof MyTicketsPage;
        }

        public final int hashCode() {
            return -826295046;
        }

        @NotNull
        public final String toString() {
            return "MySupportTickets";
        }
    }

    public static final class SupportVideosPage extends SupportPage {
        @NotNull
        public static final SupportVideosPage INSTANCE = new SupportVideosPage("support_videos", EmptyList.INSTANCE);

        public SupportVideosPage(String route, List list) {
            super(route, list);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SupportVideosPage;
        }

        public final int hashCode() {
            return 1010216881;
        }

        @NotNull
        public final String toString() {
            return "SupportVideos";
        }
    }

    public static final class TosPage extends SupportPage {
        @NotNull
        public static final TosPage INSTANCE = new TosPage("tos", EmptyList.INSTANCE);

        public TosPage(String route, List list) {
            super(route, list);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof TosPage;
        }

        public final int hashCode() {
            return 1388940642;
        }

        @NotNull
        public final String toString() {
            return "ToS";
        }
    }

    public static final class PrivacyPage extends SupportPage {
        @NotNull
        public static final PrivacyPage INSTANCE = new PrivacyPage("privacy", EmptyList.INSTANCE);

        public PrivacyPage(String route, List list) {
            super(route, list);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PrivacyPage;
        }

        public final int hashCode() {
            return -1047344462;
        }

        @NotNull
        public final String toString() {
            return "Privacy";
        }
    }
}
