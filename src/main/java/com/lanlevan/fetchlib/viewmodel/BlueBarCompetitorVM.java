/*
 * Read-only contract that supplies a competing logo string and a competing text string.
 */
package com.lanlevan.fetchlib.viewmodel;

public interface BlueBarCompetitorVM {
    String getCompetingLogo();
    String getCompetingText();
}
