/*
 * Gives callers the host's MainPresenter through getMainNavigator.
 */
package com.lanlevan.lanlevan.activities.main;

public interface MainHost{
    MainPresenter getMainNavigator();
}
