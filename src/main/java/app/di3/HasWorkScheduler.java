/*
 * Exposes a DeeplinkRepositoryHolder through the single method getWorkScheduler.
 */
package app.di3;

import auth.usecases.DeeplinkRepositoryHolder;

public interface HasWorkScheduler {
    DeeplinkRepositoryHolder getWorkScheduler();
}
