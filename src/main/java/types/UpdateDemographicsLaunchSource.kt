package types

/**
 * Where a demographics update was made, sent as its value (UpdateDemographicsLaunchSourceToString).
 * The values are not in the tree: each is the entry's name in snake case.
 */
enum class UpdateDemographicsLaunchSource(val value: String) {
    /**
     * value is what gets sent, so renaming an entry does not change it.
     */
    Onboarding("onboarding"),
    UpdateMe("update_me")
}
