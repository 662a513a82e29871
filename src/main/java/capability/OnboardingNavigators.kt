package capability

import app.auth.navigation.Route
import app.onboarding.BackupStep

/*
 * The onboarding steps after phone verification, each with its step type and route
 * (OnboardingNavGraphViewModel walks them in order). Like StaticCapability, each reports
 * itself available; the rules that would pass a step over are nowhere in the tree.
 */

abstract class StepNavigator(private val route: Route, private val step: BackupStep) : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = route
    override fun getType(): BackupStep = step
}

class BackUpLoginNavigator : StepNavigator(Route.BackupLoginRoute, BackupStep.BackupLogin.INSTANCE)
class NameNavigator : StepNavigator(Route.NameRoute, BackupStep.Name.INSTANCE)
class LocationNavigator : StepNavigator(Route.LocationRoute, BackupStep.Location.INSTANCE)
class DemographicsNavigator : StepNavigator(Route.DemographicsRoute, BackupStep.Demographics.INSTANCE)
class NotificationNavigator : StepNavigator(Route.NotificationRoute, BackupStep.Notification.INSTANCE)
class ReferralNavigator : StepNavigator(Route.ReferralRoute, BackupStep.Referral.INSTANCE)
