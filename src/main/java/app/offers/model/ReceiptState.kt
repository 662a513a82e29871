/*
 * Models the states a receipt can be in: loading, error, or one of three flagged variants. All
 * flagged variants expose title and reason. The two review variants also share store details
 * through ReviewableReceipt, while Counterfeit implements FlaggedReceipt directly and carries only
 * the title and reason. Because the hierarchy is sealed, a when over ReceiptState or
 * FlaggedReceipt can be exhaustive. Each toString override swaps the default output for a short
 * label, and some labels differ from the class names.
 */
package app.offers.model

/**
 * This sealed interface represents the state of a receipt.
 */
sealed interface ReceiptState {
    /**
     * Loading carries no data, so every loading moment compares equal.
     */
    data object LoadingState : ReceiptState {
        /**
         * Returns Loading instead of the default data object name LoadingState.
         */
        override fun toString(): String = "Loading"
    }

    /**
     * Code that only needs a heading and an explanation can render any flagged variant through
     * these two properties without matching on the concrete type.
     */
    sealed interface FlaggedReceipt : ReceiptState {

        val title: String
        val reason: String

        /**
         * Only the two review variants implement this, so only they carry a logo, store name and
         * date-and-total line.
         */
        sealed interface ReviewableReceipt : FlaggedReceipt {
            /**
             * Nullable, so a review state can exist without a store logo.
             */
            val storeLogoUrl: String?
            val storeName: String
            /**
             * Date and total come as one ready-made string, and nothing in this model formats
             * them.
             */
            val dateAndTotal: String
        }

        /**
         * This state will be displayed when a receipt is too old.
         */
        data class LegacyReceiptReview(
            override val storeLogoUrl: String?,
            override val storeName: String,
            override val dateAndTotal: String,
            override val title: String,
            override val reason: String,
            val displayRequestManualReviewButton: Boolean,
        ) : ReviewableReceipt {

            /**
             * The label is Old, not LegacyReceiptReview, so log searches must use Old.
             */
            override fun toString(): String {
                return "Old(" +
                        "storeLogoUrl=$storeLogoUrl, " +
                        "storeName=$storeName, " +
                        "dateAndTotal=$dateAndTotal, " +
                        "title=$title, " +
                        "reason=$reason, " +
                        "displayRequestManualReviewButton=$displayRequestManualReviewButton" +
                        ")"
            }
        }

        /**
         * This state will be displayed when a receipt is flagged for any other review reason.
         */
        data class OtherReceiptReview(
            override val title: String,
            override val storeLogoUrl: String?,
            override val storeName: String,
            override val dateAndTotal: String,
            override val reason: String,
            val displayContactSupportButton: Boolean,
            val displayViewOriginalReceiptButton: Boolean,
            val displayMarkReceiptAsNotDuplicateButton: Boolean,
        ) : ReviewableReceipt {

            /**
             * Printed under the label Others, with the fields in declaration order and title
             * first.
             */
            override fun toString(): String {
                return "Others(" +
                        "title=$title, " +
                        "storeLogoUrl=$storeLogoUrl, " +
                        "storeName=$storeName, " +
                        "dateAndTotal=$dateAndTotal, " +
                        "reason=$reason, " +
                        "displayContactSupportButton=$displayContactSupportButton, " +
                        "displayViewOriginalReceiptButton=$displayViewOriginalReceiptButton, " +
                        "displayMarkReceiptAsNotDuplicateButton=$displayMarkReceiptAsNotDuplicateButton" +
                        ")"
            }
        }

        /**
         * This state will be displayed when a receipt is flagged as counterfeit.
         */
        data class Counterfeit(
            override val title: String,
            override val reason: String,
        ) : FlaggedReceipt {

            /**
             * Only title and reason are printed, since this variant has no store fields.
             */
            override fun toString(): String {
                return "Counterfeit(" +
                        "title=$title, " +
                        "reason=$reason" +
                        ")"
            }
        }

    }

    /**
     * Error carries no detail, so callers get no failure cause from this state.
     */
    data object ErrorState : ReceiptState {
        override fun toString(): String = "Error"
    }


}
