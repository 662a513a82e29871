// Stand-in for the Playtime SDK's init callback (renamed io.privonor.sdk).
package io.privonor.sdk;

public interface PlaytimeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
