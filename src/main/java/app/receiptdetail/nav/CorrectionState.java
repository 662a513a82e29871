/*
 * Defines the receipt-correction navigation routes as singleton subclasses of NavRoute. Each
 * subclass passes a route string and its list of named navigation arguments up to the NavRoute
 * constructor. Routes without arguments pass the shared empty list. ImagesViewer declares
 * receipt_image_list, ManualReviewRequested declares rejected_reason, and JalteRo declares the
 * receipt id, entry point and quick edit item id arguments. Every subclass compares equal by class
 * alone, so routes can be matched with equals or instanceof as well as by identity.
 */
package app.receiptdetail.nav;

import app.navigation.route.NavRoute;

import corrections.routes.EditReceiptNavArgsKt;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class CorrectionState extends NavRoute {
    public static final class GenericError extends CorrectionState {

        @NotNull
        public static final GenericError INSTANCE = new GenericError("generic_error", EmptyList.INSTANCE);

        /**
         * Any two GenericError objects are equal, even one built through the public constructor
         * with another route string or argument list, because only the class is checked.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GenericError)) return false;
            return true;
        }

        /**
         * Returns a fixed value, which keeps hashCode consistent with class-only equality.
         */
        @Override
        public int hashCode() {
            return -527664716;
        }

        /**
         * Returns the simple class name, not the route string or its arguments.
         */
        @NotNull
        @Override
        public String toString() {
            return "GenericError";
        }

        /**
         * Public, so more instances can be built; they still equal INSTANCE and share its hash.
         */
        public GenericError(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class ImagesViewer extends CorrectionState {

        /**
         * Declares one argument, receipt_image_list, configured with NullableNavArgBuilder.
         */
        @NotNull
        public static final ImagesViewer INSTANCE = new ImagesViewer("images_viewer",
                CollectionsKt.listOf(NamedNavArgumentKt.navArgument("receipt_image_list", NullableNavArgBuilder.INSTANCE)));

        /**
         * Same class-only equality as the other routes, so the receipt_image_list argument plays
         * no part in comparisons.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ImagesViewer)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 238615021;
        }

        @NotNull
        @Override
        public String toString() {
            return "ImagesViewer";
        }

        public ImagesViewer(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class ImagesViewerError extends CorrectionState {

        /**
         * Like generic_error and no_original_receipt_error, the images_viewer_error route carries
         * no arguments.
         */
        @NotNull
        public static final ImagesViewerError INSTANCE = new ImagesViewerError("images_viewer_error", EmptyList.INSTANCE);

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ImagesViewerError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1813441509;
        }

        @NotNull
        @Override
        public String toString() {
            return "ImagesViewerError";
        }

        public ImagesViewerError(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class ManualReviewRequested extends CorrectionState {

        /**
         * Declares rejected_reason with NonNullableNavArgBuilder; RejectedReasonArgs reads a
         * RejectedReason from a Bundle under this same key.
         */
        @NotNull
        public static final ManualReviewRequested INSTANCE = new ManualReviewRequested("manual_review_requested",
                CollectionsKt.listOf(NamedNavArgumentKt.navArgument("rejected_reason", NonNullableNavArgBuilder.INSTANCE)));

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ManualReviewRequested)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 82638445;
        }

        @NotNull
        @Override
        public String toString() {
            return "ManualReviewRequested";
        }

        public ManualReviewRequested(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class NoOriginalReceiptError extends CorrectionState {

        @NotNull
        public static final NoOriginalReceiptError INSTANCE = new NoOriginalReceiptError("no_original_receipt_error", EmptyList.INSTANCE);

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NoOriginalReceiptError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1702383099;
        }

        @NotNull
        @Override
        public String toString() {
            return "NoOriginalReceiptError";
        }

        public NoOriginalReceiptError(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class JalteRo extends CorrectionState {

        /**
         * The receipt_correction route lists three arguments from EditReceiptNavArgsKt in this
         * order: receipt id, entry point and quick edit item id.
         */
        @NotNull
        public static final JalteRo INSTANCE = new JalteRo("receipt_correction", CollectionsKt.listOf(new NamedNavArgument[]{
                EditReceiptNavArgsKt.getReceiptIdArg(),
                EditReceiptNavArgsKt.getEntryPointArg(),
                EditReceiptNavArgsKt.getQuickEditItemIdArg()
        }));

        /**
         * Compares by class only, so every JalteRo instance also shares the same hashCode and
         * toString.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof JalteRo)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2124121683;
        }

        @NotNull
        @Override
        public String toString() {
            return "JalteRo";
        }

        /**
         * INSTANCE above calls this with the receipt_correction route, but other callers may pass
         * their own values.
         */
        public JalteRo(String base, List arguments) {
            super(base, arguments);
        }
    }

    public static final class ReceiptDetail extends CorrectionState {

        /**
         * The receipt_detail route takes no arguments and uses the shared empty list.
         */
        @NotNull
        public static final ReceiptDetail INSTANCE = new ReceiptDetail("receipt_detail", EmptyList.INSTANCE);

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ReceiptDetail)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 745488838;
        }

        @NotNull
        @Override
        public String toString() {
            return "ReceiptDetail";
        }

        public ReceiptDetail(String base, List arguments) {
            super(base, arguments);
        }
    }

    /**
     * Forwards the route string and argument list to NavRoute unchanged.
     */
    public CorrectionState(String base, List arguments) {
        super(base, arguments);
    }
}
