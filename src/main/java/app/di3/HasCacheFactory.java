/*
 * A single-method contract: getCacheFactory hands back the implementer's SupportManager.
 */
package app.di3;

import app.support.zendesk.SupportManager;

public interface HasCacheFactory {
    SupportManager getCacheFactory();
}
