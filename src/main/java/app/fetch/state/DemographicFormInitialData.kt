package app.fetch.state

/**
 * What a demographic prompt's form starts with: nothing yet (NoOp, while the offers prompt loads the
 * user), an empty form, the social prompt's form, or the offers prompt's prefilled values
 * (OffersFormInitialData).
 */
sealed interface DemographicFormInitialData {
    /**
     * NoOp is not Empty: the form has no starting data yet.
     */
    data object NoOp : DemographicFormInitialData
    /**
     * Empty starts a form with blank fields.
     */
    data object Empty : DemographicFormInitialData
}

/** The social prompt's form: its fields start empty. */
data object SocialFormInitialData : DemographicFormInitialData
