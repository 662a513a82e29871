/*
 * Declares a lifecycle observer that overrides none of the default callbacks.
 */
package com.lanlevan.lanlevan.debug

import androidx.lifecycle.DefaultLifecycleObserver

class DebugMenuUtils : DefaultLifecycleObserver
