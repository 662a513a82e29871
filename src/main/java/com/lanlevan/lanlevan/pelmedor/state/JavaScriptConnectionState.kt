/*
 * Models the states of a JavaScript connection as a closed set. Each state carries an
 * earlyExitCause string made of "cancel." and a state label, except Error, which takes its cause
 * from the caller.
 */
package com.lanlevan.lanlevan.pelmedor.state

import app.error3.ErrorContentProvider
import app.pelmedor.javascriptui.ToolbarState
import app.ui3.ViewPresenter

sealed interface JavaScriptConnectionState {
  val earlyExitCause: String

  data object Loading : JavaScriptConnectionState {
    /**
     * Set once when the object is created, through the overridden toString, so the value is
     * "cancel.Loading".
     */
    override val earlyExitCause: String = "cancel.$this"

    override fun toString(): String = "Loading"
  }

  data object Exit : JavaScriptConnectionState {
    override val earlyExitCause: String = "cancel.$this"

    override fun toString(): String = "Exit"
  }

  data object Connected : JavaScriptConnectionState {
    override val earlyExitCause: String
      get() = "cancel.Connected"

    override fun toString(): String = "Connected"
  }

  data class NewUpdateUI(
    val jsUi: ToolbarState.Visible,
    val browserView: ViewPresenter,
  ) : JavaScriptConnectionState {
    /**
     * A fixed string, so the toolbar and view values never appear in the cause.
     */
    override val earlyExitCause: String
      get() = "cancel.NewUpdateUI"
  }

  data class ConnectExternalUrl(val url: String) : JavaScriptConnectionState {
    /**
     * Uses the generated toString, so url "a" gives "cancel.ConnectExternalUrl(url=a)"; being
     * declared in the body, the cause stays out of equals and toString.
     */
    override val earlyExitCause: String = "cancel.$this"
  }

  data class Error(
    override val earlyExitCause: String,
    val errorContent: ErrorContentProvider?,
  ) : JavaScriptConnectionState {
    companion object {
      init {
        // Touches the shared error content so its class is initialized together with this one.
        ErrorContentProvider.Companion
      }
    }
  }
}
