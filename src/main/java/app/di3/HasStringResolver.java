/*
 * One getter, getStringResolver, provides a GoogleSignInClientProvider to callers.
 */
package app.di3;

import app.auth.google.GoogleSignInClientProvider;

public interface HasStringResolver {
    GoogleSignInClientProvider getStringResolver();
}
