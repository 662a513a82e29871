package prompts

import app.flags8.FeatureFlag

/** The semaphore behind SemaphoreGate: the social prompts (leaderboard column labels, trophy page) show only when it is on. */
object PromptSemaphore : FeatureFlag {
    override fun key(): String = "social_prompts"
}
