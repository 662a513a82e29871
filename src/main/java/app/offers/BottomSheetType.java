/*
 * Navigation routes for bottom sheets, each kind a NavRoute subclass holding its base route string
 * and argument key list. Each subclass exposes one shared INSTANCE, and equality goes by class
 * alone: any two objects of the same subclass compare equal and share a fixed hash, so routes can
 * be matched or used as map keys without comparing route strings. toString gives the bare subclass
 * name.
 */
package app.offers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.navigation.route.NavRoute;

import org.jetbrains.annotations.NotNull;

public abstract class BottomSheetType extends NavRoute {
    /**
     * Passes the route and its argument keys straight to NavRoute; the list may be empty, as for
     * OfferDetailsLanding.
     */
    public BottomSheetType(String baseRoute, List arguments) {
        super(baseRoute, arguments);
    }

    public static final class GenericError extends BottomSheetType {
        @NotNull
        public static final BottomSheetType.GenericError INSTANCE = new BottomSheetType.GenericError("generic_error_bottom_sheet", CollectionsKt.listOf(NavArgKeys.errorMessageArg));

        public GenericError(String baseRoute, List arguments) {
            super(baseRoute, arguments);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomSheetType.GenericError)) {
                return false;
            }
            // Reached for any GenericError, even one built through the public constructor with
            // another route or argument list.
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant; it agrees with equals because every GenericError equals every other.
            return 460558815;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GenericError";
        }
    }

    public static final class OfferDetailsLanding extends BottomSheetType {
        @NotNull
        public static final BottomSheetType.OfferDetailsLanding INSTANCE = new BottomSheetType.OfferDetailsLanding("offer_details_landing", EmptyList.INSTANCE);

        public OfferDetailsLanding(String baseRoute, List arguments) {
            super(baseRoute, arguments);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomSheetType.OfferDetailsLanding)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1806400573;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OfferDetailsLanding";
        }
    }

    public static final class OfferDetailsRetailers extends BottomSheetType {
        @NotNull
        public static final BottomSheetType.OfferDetailsRetailers INSTANCE = new BottomSheetType.OfferDetailsRetailers("offer_details_retailers", CollectionsKt.listOf(NavArgKeys.offerIdArg));

        public OfferDetailsRetailers(String baseRoute, List arguments) {
            super(baseRoute, arguments);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomSheetType.OfferDetailsRetailers)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 581428271;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OfferDetailsRetailers";
        }
    }

    public static final class OfferVideoAds extends BottomSheetType {
        @NotNull
        public static final BottomSheetType.OfferVideoAds INSTANCE = new BottomSheetType.OfferVideoAds("offer_details_video_Ads", CollectionsKt.listOf(NavArgKeys.videoIdArg));

        public OfferVideoAds(String baseRoute, List arguments) {
            super(baseRoute, arguments);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomSheetType.OfferVideoAds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -478217469;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OfferVideoAds";
        }
    }
}
