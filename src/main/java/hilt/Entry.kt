package hilt

import app.hilt.BaseFragment

/**
 * Hilt base of ReactionListComposeFragment: the generated-base work (component context, one
 * injection on attach, Hilt's view model factory) is app.hilt.BaseFragment's; the fragment has no
 * injected fields.
 */
abstract class Entry : BaseFragment()
