package playflags

import app.flags8.FeatureFlag

/** The game landing's "see more" kill switch (GameLandingViewModel). The key is named after the flag (the original key is not known). */
object SeeMoreKillSwitchFlag : FeatureFlag {
    override fun key(): String = "see_more_kill_switch"
}
