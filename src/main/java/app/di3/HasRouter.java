/*
 * A single-method contract: getRouter returns the implementer's ResultListener object.
 */
package app.di3;

import app.listeners.ResultListener;

public interface HasRouter {
    ResultListener getRouter();
}
