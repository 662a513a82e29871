package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import java.io.Serializable
import networkresource.ApiResource
import profilemapping.ProfileResultMapper
import profileview.ProfileViewModel
import socialprofile.SocialProfileDecoratorSet

/**
 * Multi-purpose lambda: kind 0 builds the about-you graph, and any other kind loads a social
 * profile.
 */
class FriendsActionsItem(
    owner: Any?,
    argument: Any?,
    kind: Int,
) : kotlin.jvm.internal.s_2<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val owner: Any? = owner

    @JvmField
    val argument: Any? = argument

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Builds the nested "about you" graph.
                val navGraphBuilder = input as androidx.navigation.NavGraphBuilder
                val detailsRoute = AboutYouRoutes.Details.route
                val transition = OnboardingGraphHelpers.fadeTransition
                val navigateToMain = argument as NavigateToMainActivityAction
                val navController = owner as androidx.navigation.NavHostController
                val detailsContent = AboutYouDetailsContent(navigateToMain, navController)
                // The gender sheet is added to the same builder, so it shares the parent graph
                // whose entry the gender screen resolves its view model from.
                ga.q_2.b(navGraphBuilder, detailsRoute, null, null, transition, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-447068527, true, detailsContent), 118)
                val genderRoute = AboutYouRoutes.GenderSheet.route
                val genderContent = GenderSelectionScreen(navController)
                bi.f_2.a(navGraphBuilder, genderRoute, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(522694565, true, genderContent), 14)
                Unit
            }
            else -> {
                // Loads the detailed social profile of the given user.
                val viewModel = owner as ProfileViewModel
                val repository = viewModel.profileRepository
                val decoratorSet = SocialProfileDecoratorSet.DETAILED
                // The argument must be a user id string when kind is not 0; any other type throws
                // here.
                val userId = argument as String
                val resource = ApiResource<Any?>()
                // For example, user id "42" gives the path "/profile/v1/42".
                val path = "/profile/v1/$userId"
                val decorators = decoratorSet.queryValue()
                // The profile request is made with "false" and the detailed decorators, and its
                // results go to the mapper with mode 2.
                androidx.lifecycle.y1_2.b(resource.asLiveData(repository.api.getProfile(path, "false", decorators), false), ProfileResultMapper(viewModel, 2))
            }
        }
    }
}
