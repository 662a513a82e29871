package capability

import app.auth.navigation.Route
import app.onboarding.BackupStep

/*
 * The onboarding steps after phone verification, each with its step type and route
 * (OnboardingNavGraphViewModel walks them in order). A reading: like StaticCapability, each reports
 * itself available; the rules that would pass a step over are nowhere in the tree.
 */

class BackUpLoginNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.BackupLoginRoute
    override fun getType(): BackupStep = BackupStep.BackupLogin.INSTANCE
}

class NameNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.NameRoute
    override fun getType(): BackupStep = BackupStep.Name.INSTANCE
}

class LocationNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.LocationRoute
    override fun getType(): BackupStep = BackupStep.Location.INSTANCE
}

class DemographicsNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.DemographicsRoute
    override fun getType(): BackupStep = BackupStep.Demographics.INSTANCE
}

class NotificationNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.NotificationRoute
    override fun getType(): BackupStep = BackupStep.Notification.INSTANCE
}

class ReferralNavigator : Capability {
    override suspend fun checkAvailable(): Boolean = true
    override fun getStatus(): Route = Route.ReferralRoute
    override fun getType(): BackupStep = BackupStep.Referral.INSTANCE
}
