/*
 * Groups three small callbacks: a helper that tags a field descriptor with a ProtobufTag, a
 * listener-set event, and a Gecko result mapper that turns a GeckoBundle into a
 * RuntimeTranslation.
 */
package app.codec;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationsMapper implements events.ListenerSet.Event, GeckoResult.OnValueMapper {
    public static encoders.FieldDescriptor buildEncoder(int i, IntEncoding intEncoding, encoders.FieldDescriptor.Builder builder) {
        // The tag property must be added before build, because the built descriptor is what gets
        // returned.
        builder.withProperty(new ProtobufTag(i, intEncoding));
        return builder.build();
    }

    @Override // events.ListenerSet.Event
    public void invoke(Object obj) {
        // Only checks that the listener is not null.
        ((listeners.EventListener) obj).getClass();
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public Object onValue(Object obj) {
        return TranslationsController.RuntimeTranslation.fromBundle((GeckoBundle) obj);
    }
}
