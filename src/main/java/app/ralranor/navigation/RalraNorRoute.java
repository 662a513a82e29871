/*
 * Declares the RalraNor route objects as nested subclasses. Each one has a single INSTANCE that
 * hands its path and its list of path arguments to NavRoute. In each subclass, equality depends on
 * the class alone: equals accepts any instance of the same class and hashCode returns a fixed
 * constant, so routes built with different paths or arguments still compare equal.
 * ConfigurePrescriptionGraphKt and CouponsGraphKt turn the two graph INSTANCE values into route
 * strings to find the entries that own their view models.
 */
package app.ralranor.navigation;

import app.navigation.route.NavRoute;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/** Defines navigation destinations for the RalraNor feature. */
public abstract class RalraNorRoute extends NavRoute {

    /**
     * Forwards the path and argument list unchanged to NavRoute; no nested class keeps any other
     * instance field, so a route's data lives in the base class.
     */
    public RalraNorRoute(String path, List pathArguments) {
        super(path, pathArguments);
    }

    /** Landing screen */
    public static final class RalraNorLanding extends RalraNorRoute {
        /**
         * Passes EmptyList.INSTANCE rather than null, so the base always receives a list, even
         * when there are no arguments.
         */
        @NotNull
        public static final RalraNorLanding INSTANCE = new RalraNorLanding("good_rx_landing", kotlin.collections.EmptyList.INSTANCE);

        public RalraNorLanding(String path, List pathArguments) {
            super(path, pathArguments);
        }

        /**
         * Appends _graph to the route string, so a route string r gives r_graph; a change to how
         * NavRoute builds toRouteString also changes this name.
         */
        @NotNull
        public final String graphName() {
            return toRouteString() + "_graph";
        }

        /**
         * Every RalraNorLanding is equal, whatever path or arguments it was built with.
         */
        @Override
        public final boolean equals(Object o) {
            // The identity check is only a fast path; without it the result would be the same,
            // because the instanceof test below also accepts this.
            if (this == o) {
                return true;
            }
            if (!(o instanceof RalraNorLanding)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with the class-only equals: every instance is equal, so one fixed value
            // keeps equal objects hashing alike whatever path or arguments they hold.
            return -484550077;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the class name only, so the text does not show which path or arguments the
            // instance holds.
            return "RalraNorLanding";
        }
    }

    /** Coupons navigation graph */
    public static final class CouponsGraph extends RalraNorRoute {
        /**
         * CouponsGraphKt converts this INSTANCE with toRouteString to find the graph entry that
         * RalraNorCouponsViewModel is requested against.
         */
        @NotNull
        public static final CouponsGraph INSTANCE = new CouponsGraph("good_rx_coupons_graph", kotlin.collections.EmptyList.INSTANCE);

        public CouponsGraph(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any CouponsGraph equals any other, even one built through the public constructor
            // with a different path.
            if (!(o instanceof CouponsGraph)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This value must stay fixed for all instances to match equals; a per-instance hash
            // would break lookups in hash-based collections.
            return 1070360786;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CouponsGraph";
        }
    }

    /** Coupons screen */
    public static final class Coupons extends RalraNorRoute {
        /**
         * This is the only route whose argument list holds NavArguments.configuredPrescriptionArg;
         * listOf gives a one-element list, so the base gets exactly one path argument.
         */
        @NotNull
        public static final Coupons INSTANCE = new Coupons("good_rx_coupons_screen",
            kotlin.collections.CollectionsKt.listOf(NavArguments.configuredPrescriptionArg));

        public Coupons(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality ignores the argument list too, so two Coupons built with different
            // arguments still compare equal and share the hash below.
            if (!(o instanceof Coupons)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1349661148;
        }

        @Override
        @NotNull
        public final String toString() {
            // Shows only the class name, not the configured prescription argument it was built
            // with.
            return "Coupons";
        }
    }

    /** Info modal screen */
    public static final class InfoBottomSheet extends RalraNorRoute {
        /**
         * Declared without path arguments, like most bottom-sheet routes here;
         * StaticCardBottomSheet is the only bottom sheet that declares one.
         */
        @NotNull
        public static final InfoBottomSheet INSTANCE = new InfoBottomSheet("good_rx_info_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public InfoBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Routes of any other class fail this test, even though they also extend RalraNorRoute
            // and may carry the same empty argument list.
            if (!(o instanceof InfoBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, kept in line with the class-only equals above.
            return -1755224523;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InfoBottomSheet";
        }
    }

    /** View saved coupon modal screen */
    public static final class ViewSavedCouponBottomSheet extends RalraNorRoute {
        /**
         * Declared with an empty argument list; the INSTANCE is created once, when the class is
         * initialized.
         */
        @NotNull
        public static final ViewSavedCouponBottomSheet INSTANCE = new ViewSavedCouponBottomSheet(
            "good_rx_view_saved_coupon_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ViewSavedCouponBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is on the exact class, which is final, so an instance of another route
            // never passes.
            if (!(o instanceof ViewSavedCouponBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Must stay constant across instances so that it agrees with equals.
            return -1896242691;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ViewSavedCouponBottomSheet";
        }
    }

    /** Configure drug screen */
    public static final class ConfigureDrugBottomSheet extends RalraNorRoute {
        /**
         * Declared with an empty argument list, so this route defines no path arguments of its
         * own.
         */
        @NotNull
        public static final ConfigureDrugBottomSheet INSTANCE = new ConfigureDrugBottomSheet(
            "good_rx_configure_drug_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ConfigureDrugBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any other ConfigureDrugBottomSheet passes regardless of its path; the path given to
            // the constructor plays no part in equality.
            if (!(o instanceof ConfigureDrugBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value that agrees with the class-only equals.
            return 1099606399;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConfigureDrugBottomSheet";
        }
    }

    /** Configure form screen */
    public static final class ConfigureFormBottomSheet extends RalraNorRoute {
        /**
         * Declared with an empty argument list; equality and hashing below ignore the path.
         */
        @NotNull
        public static final ConfigureFormBottomSheet INSTANCE = new ConfigureFormBottomSheet(
            "good_rx_configure_form_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ConfigureFormBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equal to any instance of the same class, so separately built routes of this kind
            // compare equal to INSTANCE.
            if (!(o instanceof ConfigureFormBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1303843365;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConfigureFormBottomSheet";
        }
    }

    /** Configure dosage screen */
    public static final class ConfigureDosageBottomSheet extends RalraNorRoute {
        /**
         * A route without path arguments, built with EmptyList.INSTANCE.
         */
        @NotNull
        public static final ConfigureDosageBottomSheet INSTANCE =
            new ConfigureDosageBottomSheet("good_rx_configure_dosage_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ConfigureDosageBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is compared; the path and arguments stored in NavRoute are never read
            // here.
            if (!(o instanceof ConfigureDosageBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1157963592;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConfigureDosageBottomSheet";
        }
    }

    /** Configure quantity screen */
    public static final class ConfigureQuantityBottomSheet extends RalraNorRoute {
        /**
         * Declared with an empty argument list; like the other routes, its data is held by
         * NavRoute.
         */
        @NotNull
        public static final ConfigureQuantityBottomSheet INSTANCE =
            new ConfigureQuantityBottomSheet("good_rx_configure_quantity_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ConfigureQuantityBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ConfigureQuantityBottomSheet is equal to INSTANCE, however it was constructed.
            if (!(o instanceof ConfigureQuantityBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1694161356;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConfigureQuantityBottomSheet";
        }
    }

    /** Generate coupon modal screen */
    public static final class GenerateCouponBottomSheet extends RalraNorRoute {
        /**
         * Declared without path arguments; the route's data lives in NavRoute.
         */
        @NotNull
        public static final GenerateCouponBottomSheet INSTANCE = new GenerateCouponBottomSheet(
            "good_rx_generate_coupon_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public GenerateCouponBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because equality is by class, a set holding this route keeps at most one
            // GenerateCouponBottomSheet.
            if (!(o instanceof GenerateCouponBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 521077768;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GenerateCouponBottomSheet";
        }
    }

    /** Configure Prescription flow graph */
    public static final class ConfigurePrescriptionGraph extends RalraNorRoute {
        /**
         * ConfigurePrescriptionGraphKt looks for a destination matching this INSTANCE's route
         * string and throws IllegalArgumentException when none is found.
         */
        @NotNull
        public static final ConfigurePrescriptionGraph INSTANCE = new ConfigurePrescriptionGraph(
            "good_rx_configure_prescription_graph", kotlin.collections.EmptyList.INSTANCE);

        public ConfigurePrescriptionGraph(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Class-only equality: a ConfigurePrescriptionGraph built with another path still
            // equals INSTANCE.
            if (!(o instanceof ConfigurePrescriptionGraph)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Stays constant for every instance to agree with equals.
            return -2134456865;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConfigurePrescriptionGraph";
        }
    }

    /** Static card modal screen */
    public static final class StaticCardBottomSheet extends RalraNorRoute {
        /**
         * Declared with ralraNorNumberArg in its argument list.
         */
        @NotNull
        public static final StaticCardBottomSheet INSTANCE = new StaticCardBottomSheet(
            "good_rx_static_card_bottom_sheet", kotlin.collections.CollectionsKt.listOf(NavArguments.ralraNorNumberArg));

        /**
         * Public like the other constructors, so other paths or argument lists can be used, yet
         * equals below still treats the result as equal to INSTANCE.
         */
        public StaticCardBottomSheet(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The ralraNorNumberArg declaration does not affect equality; only the class is
            // checked.
            if (!(o instanceof StaticCardBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -967145723;
        }

        @Override
        @NotNull
        public final String toString() {
            return "StaticCardBottomSheet";
        }
    }

    /** Configure prescription screen */
    public static final class ConfigurePrescription extends RalraNorRoute {
        /**
         * NavArguments.drugNameArg is its only path argument, which makes this one of three routes
         * here with a non-empty argument list, along with Coupons and StaticCardBottomSheet.
         */
        @NotNull
        public static final ConfigurePrescription INSTANCE = new ConfigurePrescription(
            "good_rx_configure_prescription", kotlin.collections.CollectionsKt.listOf(
                NavArguments.drugNameArg));

        public ConfigurePrescription(String path, List pathArguments) {
            super(path, pathArguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality ignores the drug name argument, so routes built with different argument
            // lists compare equal.
            if (!(o instanceof ConfigurePrescription)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value shared by every instance, as the class-only equals requires.
            return 65740975;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns only the class name, so the drug name argument never shows in this text.
            return "ConfigurePrescription";
        }
    }
}
