/*
 * One getter, getDeepLinkParser, returns the implementer's RedemptionFormatter object.
 */
package app.di3;

import redemption.domain.RedemptionFormatter;

public interface HasDeepLinkParser {
    RedemptionFormatter getDeepLinkParser();
}
