package app.auth.navigation

import android.os.Build
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import extrainfo.ExtraInfoGraphBuilder
import finalstep.FinalStepGraphBuilder
import app.diagnostics.NotificationPermissionsChecker

/**
 * Builds the phone verification graph: the start screen, code entry, a nested onboarding graph,
 * the completion screen and two sheets.
 */
class AuthNavGraphBuilder(
    @JvmField val source: PhoneVerificationLaunchSource,
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    permissionHelper: NotificationPermissionsChecker,
) : kotlin.jvm.internal.s_2<Unit>(1), Function1<androidx.navigation.NavGraphBuilder, Unit> {
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val permissionHelper: NotificationPermissionsChecker = permissionHelper

    /**
     * Destinations are registered in this order, and each nested builder must be finished before
     * it is added to the parent.
     */
    override fun invoke(navGraphBuilder: androidx.navigation.NavGraphBuilder) {
        val controller = navController
        val startNavigateUp = StartNavigateUpAction(controller)
        val startOpenInfo = StartOpenInfoAction(controller)
        val startOpenNotice = StartOpenNoticeAction(controller)
        val startContinue = StartContinueAction(controller)
        val startRoute = VerificationRoutes.Start.route
        val mainAction = onNavigateToMain
        val startContent = StartScreenContent(source, startOpenNotice, startContinue, startNavigateUp, mainAction as NavigateToMainActivityAction, startOpenInfo)
        val startLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(845404502, true, startContent)
        val exitTransition = StartExitTransition
        ga.q_2.b(navGraphBuilder, startRoute, null, null, StartEnterTransition, exitTransition, null, null, startLambda, 102)

        val navigateToMain = mainAction as NavigateToMainActivityAction
        val codeEntryFinish = CodeEntryFinishAction(navigateToMain, controller)
        val codeEntryNavigateUp = CodeEntryNavigateUpAction(controller)
        val codeEntryResend = CodeEntryResendAction(controller)
        val codeEntryEdit = CodeEntryEditAction(controller)
        val codeEntry = VerificationRoutes.CodeEntry
        val codeEntryRoute = codeEntry.route
        val codeEntryDeepLinks = codeEntry.deepLinks
        val codeEntryContent = CodeEntryContent(codeEntryResend, codeEntryEdit, codeEntryFinish, codeEntryNavigateUp)
        val codeEntryLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(241133507, true, codeEntryContent)
        // Code entry is the only destination here that declares arguments and deep links, taken
        // from its route object.
        ga.q_2.b(navGraphBuilder, codeEntryRoute, codeEntry.arguments, codeEntryDeepLinks, null, null, null, null, codeEntryLambda, 120)

        // Nested onboarding graph.
        val transition = OnboardingGraphHelpers.fadeTransition
        val graphRoute = OnboardingRoutes.Graph.route
        val onboardingStart = OnboardingRoutes.Start
        val onboardingStartRoute = onboardingStart.route
        // The nested onboarding graph starts at the onboarding start route and is reached through
        // the graph route.
        val onboardingBuilder = androidx.navigation.NavGraphBuilder(navGraphBuilder.g, onboardingStartRoute, graphRoute)
        val startDestinationRoute = onboardingStart.route
        val onboardingStartContent = OnboardingStartContent(navigateToMain, controller)
        ga.q_2.c(onboardingBuilder, startDestinationRoute, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(700846307, true, onboardingStartContent), 14)
        val messageGraphRoute = OnboardingRoutes.MessageGraph.route
        // Each sub-graph is given its own start route, and the parent navigates to the sub-graph's
        // route.
        ga.q_2.d(onboardingBuilder, MessageRoutes.Start.route, messageGraphRoute, null, null, null, null, null, null, MessageGraphBuilder(0, controller, navigateToMain), 252)
        val profileDetailsRoute = OnboardingRoutes.ProfileDetails.route
        val profileDetailsContent = ProfileDetailsContent(navigateToMain, controller)
        ga.q_2.b(onboardingBuilder, profileDetailsRoute, null, null, transition, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(1111506334, true, profileDetailsContent), 118)
        val extraInfoGraphRoute = OnboardingRoutes.ExtraInfoGraph.route
        ga.q_2.d(onboardingBuilder, ExtraInfoRoutes.Start.route, extraInfoGraphRoute, null, null, null, null, null, null, ExtraInfoGraphBuilder(2, controller, navigateToMain), 252)
        val aboutYouGraphRoute = OnboardingRoutes.AboutYouGraph.route
        // The about-you graph uses kind 0 so that it builds details plus the gender sheet.
        ga.q_2.d(onboardingBuilder, AboutYouRoutes.Details.route, aboutYouGraphRoute, null, null, null, null, null, null, FriendsActionsItem(controller, navigateToMain, 0), 252)
        // The permission prompt is only added from API level 33 on.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionPromptRoute = OnboardingRoutes.PermissionPrompt.route
            val permissionPromptContent = PhoneEntryScreen(navigateToMain, controller)
            ga.q_2.b(onboardingBuilder, permissionPromptRoute, null, null, transition, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-2107430082, true, permissionPromptContent), 118)
        }
        val confirmationRoute = OnboardingRoutes.Confirmation.route
        val confirmationContent = ConfirmationContent(navigateToMain, controller)
        ga.q_2.b(onboardingBuilder, confirmationRoute, null, null, transition, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-124332852, true, confirmationContent), 118)
        val finalStepGraphRoute = OnboardingRoutes.FinalStepGraph.route
        ga.q_2.d(onboardingBuilder, FinalStepRoutes.Start.route, finalStepGraphRoute, null, null, null, null, null, null, FinalStepGraphBuilder(1, controller, navigateToMain), 252)
        val infoSheetRoute = OnboardingRoutes.InfoSheet.route
        val infoSheetContent = OnboardingInfoSheetContent(controller)
        bi.f_2.a(onboardingBuilder, infoSheetRoute, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(315546510, true, infoSheetContent), 14)
        // The nested graph is built and attached only after all of its destinations have been
        // added; anything added to the onboarding builder after this call is lost.
        navGraphBuilder.i.add(onboardingBuilder.b())

        val completionRoute = VerificationRoutes.Completion.route
        val completionContent = CompletionContent(controller, 0)
        ga.q_2.b(navGraphBuilder, completionRoute, null, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-1218472516, true, completionContent), 126)
        // Both sheets close by popping the back stack and share the same DestinationContentFactory
        // info-sheet behavior.
        val infoSheetNavigateUp = NavigateUpFunction(0, navController, androidx.navigation.NavHostController::class.java, "navigateUp", "navigateUp()Z", 8)
        val verificationInfoRoute = VerificationRoutes.InfoSheet.route
        val verificationInfoContent = InfoSheetContent(infoSheetNavigateUp, 0)
        bi.f_2.a(navGraphBuilder, verificationInfoRoute, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-1693440194, true, verificationInfoContent), 14)
        val noticeSheetNavigateUp = NoticeSheetNavigateUp(0, navController, androidx.navigation.NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 0)
        val noticeSheetRoute = VerificationRoutes.NoticeSheet.route
        val noticeSheetContent = DestinationContentFactory(noticeSheetNavigateUp, 0)
        bi.f_2.a(navGraphBuilder, noticeSheetRoute, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(1035845291, true, noticeSheetContent), 14)
    }
}
