/*
 * Wraps a LogOutHandler that UpdateUserInfoUseCase uses to log out after unauthorized responses.
 */
package app.user.domain

import app.alert.LogOutHandler

class LogoutDependency(val logOutHandler: LogOutHandler)
