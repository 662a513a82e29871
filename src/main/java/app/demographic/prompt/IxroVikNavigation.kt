package app.demographic.prompt

/**
 * Destinations of the demographic prompt graph (addPromptNavGraph): the form, with the gender and
 * location pick sheets beside it. The form's graph route is the offers prompt subgraph's start
 * (IxroVikRoute.PromptScreen), so OffersNavGraph's nested graph starts on it.
 */
internal sealed class IxroVikNavigation(val route: String) {
    data object GenderRoute : IxroVikNavigation("demographic_prompt_form") {
        val graphRoute: String = IxroVikRoute.PromptScreen.routePattern()
    }

    data object GenderBottomSheetRoute : IxroVikNavigation("demographic_prompt_gender_sheet")

    data object LocationBottomSheetRoute : IxroVikNavigation("demographic_prompt_location_sheet")
}
