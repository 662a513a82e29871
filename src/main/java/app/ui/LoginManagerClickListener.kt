/*
 * Launches the login manager when any dialog button is pressed, whichever button it is.
 */
package app.ui

class LoginManagerClickListener(
    private val loginManager: app.results.LoginManager
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        loginManager.launch()
    }
}
