/*
 * Abstract MetricTimer subclass that passes name, attributes and tag through unchanged; the nested
 * final class is the concrete form used to create instances.
 */
package app.analytics2;

import java.util.Map;

import app.timing.MetricTimer;

public abstract class BaseNetworkRequest extends MetricTimer {
    public BaseNetworkRequest(String name, Map attributes, String tag) {
        super(name, attributes, tag);
    }

    public static final class BaseNetworkRequestImpl extends BaseNetworkRequest {
        public BaseNetworkRequestImpl(String name, Map attributes, String tag) {
            super(name, attributes, tag);
        }
    }
}
