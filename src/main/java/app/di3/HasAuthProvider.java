/*
 * Requires implementers to supply a SearchAnalytics object through getAuthProvider.
 */
package app.di3;

import search.SearchAnalytics;

public interface HasAuthProvider {
    SearchAnalytics getAuthProvider();
}
