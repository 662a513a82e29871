/*
 * Navigation destinations, each a NavRoute built from a route name and a list of NavArgument
 * entries made by NavArgFactory.create. Each nested type keeps one shared instance whose route and
 * argument list are fixed at class load. Equality and hashCode depend only on the type, not on
 * route or arguments, so two GenericError objects built with different routes still compare equal.
 */
package app.navigation.destination;

import app.navigation.route.NavRoute;

import navargs.NavArgFactory;
import navargs.NavArgument;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.t_2;
import kotlin.collections.u_2;

import org.jetbrains.annotations.NotNull;

public abstract class Destination extends NavRoute {

    public static final class GenericError extends Destination {

        @NotNull
        public static final GenericError INSTANCE = new GenericError("generic_error", t_2.c(NavArgFactory.create("arg_nexus_generic_error_message", NavArgNullableEnabled.INSTANCE)));

        public GenericError(String str, List list) {
            super(str, list);
        }

        public final boolean equals(Object obj) {
            // A type check instead of a field comparison keeps equality independent of the route
            // passed in.
            return this == obj || (obj instanceof GenericError);
        }

        public final int hashCode() {
            return -1905915672;
        }

        @NotNull
        public final String toString() {
            return "GenericError";
        }
    }

    public static final class Graph extends Destination {

        @NotNull
        public static final Graph GRAPH = new Graph("nexus_graph", u_2.j(new NavArgument[]{NavArgFactory.create("arg_nexus_session_id", NavArgDefaultOne.INSTANCE), NavArgFactory.create("nexus_start_pts", NavArgDefaultTwo.INSTANCE), NavArgFactory.create("nexus_end_pts", NavArgDefaultThree.INSTANCE), NavArgFactory.create("arg_nexus_should_animate", NavArgDefaultFour.INSTANCE), NavArgFactory.create("arg_nexus_source", NavArgDefaultFive.INSTANCE)}));

        public Graph(String str, List list) {
            super(str, list);
        }

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Graph);
        }

        public final int hashCode() {
            return 1543169719;
        }

        @NotNull
        public final String toString() {
            return "Graph";
        }
    }

    public static final class Landing extends Destination {

        @NotNull
        public static final Landing LANDING = new Landing("landing", EmptyList.INSTANCE);

        public Landing(String str, List list) {
            super(str, list);
        }

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Landing);
        }

        public final int hashCode() {
            return 889891136;
        }

        @NotNull
        public final String toString() {
            return "Landing";
        }
    }

    public static final class ShopTerms extends Destination {

        @NotNull
        public static final ShopTerms SHOP_TERMS = new ShopTerms("shop_terms", t_2.c(NavArgFactory.create("arg_nexus_shop_terms_merchant_id", NavArgFlagEnabledOne.INSTANCE)));

        public ShopTerms(String str, List list) {
            super(str, list);
        }

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShopTerms);
        }

        public final int hashCode() {
            return 1245786394;
        }

        @NotNull
        public final String toString() {
            return "ShopTerms";
        }
    }

    public static final class WebViewDestination extends Destination {

        @NotNull
        public static final WebViewDestination WEBVIEW = new WebViewDestination("webview", t_2.c(NavArgFactory.create("arg_nexus_webview_url", NavArgFlagEnabledTwo.INSTANCE)));

        public WebViewDestination(String str, List list) {
            super(str, list);
        }

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof WebViewDestination);
        }

        public final int hashCode() {
            return -2129453246;
        }

        @NotNull
        public final String toString() {
            // Returns WebView rather than the class name, so logs show a name that differs from
            // the class.
            return "WebView";
        }
    }

    /**
     * Passes the route and arguments straight to NavRoute; the nested types add no state of their
     * own.
     */
    public Destination(String str, List list) {
        super(str, list);
    }
}
