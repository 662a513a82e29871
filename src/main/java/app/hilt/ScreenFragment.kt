package app.hilt

/**
 * Base of the Compose screens hosted as fragments without injected fields (PlayFragment): the
 * Hilt-style component context of [BaseComposeFragment] (one base per name; this
 * name has nothing of its own).
 */
abstract class ScreenFragment : BaseComposeFragment()
