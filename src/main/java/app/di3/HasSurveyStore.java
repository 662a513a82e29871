/*
 * Declares getSurveyStore, which hands back a SemaphoreFlagRepository object.
 */
package app.di3;

import semaphores.SemaphoreFlagRepository;

public interface HasSurveyStore {
    SemaphoreFlagRepository getSurveyStore();
}
