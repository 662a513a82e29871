/*
 * ObjectEncoder that passes three fields of a SupportWebViewClientComponent to the context's f
 * method, each with its own wx0.c_2 object. Those three objects are built once, when the class
 * initialises, from a name string and an unmodifiable property map. The tag inside each map is 1,
 * 2 or 3, matching the order in which encode passes the fields.
 */
package app.codec;

import java.io.IOException;

public final class MetricsSummaryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final MetricsSummaryEncoder INSTANCE = new MetricsSummaryEncoder();
    /**
     * Static, so every encode call reuses the same three objects; the name strings match the
     * component's field names.
     */
    public static final wx0.c_2 eventKeyDescriptor = new wx0.c_2("logEventKey", app.common.DescriptorProperties.unmodifiable(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(1, DiscoverOffersLambda.DEFAULT))));
    public static final wx0.c_2 eventCountDescriptor = new wx0.c_2("eventCount", app.common.DescriptorProperties.unmodifiable(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(2, DiscoverOffersLambda.DEFAULT))));
    public static final wx0.c_2 inferenceDurationDescriptor = new wx0.c_2("inferenceDurationStats", app.common.DescriptorProperties.unmodifiable(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(3, DiscoverOffersLambda.DEFAULT))));

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        SupportWebViewClientComponent supportWebViewClientComponent = (SupportWebViewClientComponent) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        BatchRequest batchRequest = supportWebViewClientComponent.logEventKey;
        wx0.c_2 descriptor = eventKeyDescriptor;
        // The fields are passed in tag order 1, 2, 3, and nothing else of the component is passed.
        callback.f(descriptor, batchRequest);
        callback.f(eventCountDescriptor, supportWebViewClientComponent.eventCount);
        callback.f(inferenceDurationDescriptor, supportWebViewClientComponent.inferenceDurationStats);
    }
}
