// Stand-in for the Playtime SDK's error when it is used before init (renamed io.privonor.sdk).
package io.privonor.sdk;

public class PlaytimeNotInitializedException extends Exception {
    public PlaytimeNotInitializedException(String message) {
        super(message);
    }
}
