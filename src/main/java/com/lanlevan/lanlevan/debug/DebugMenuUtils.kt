package com.lanlevan.lanlevan.debug

import androidx.lifecycle.l_2

/**
 * Carries no members of its own and only implements l_2.
 */
class DebugMenuUtils : l_2
