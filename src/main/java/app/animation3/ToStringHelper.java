package app.animation3;

import java.util.HashMap;

import app.codec.ProtobufTag;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import app.handlers.AnalyticsListener;
import app.listeners.ListenerSet;

public final class ToStringHelper implements ListenerSet.Event, GeckoResult.OnValueMapper {
    /**
     * Returns the builder's whole contents, not only the appended flag and character.
     */
    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMapOf(Class cls, ProtobufTag tag) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, tag);
        return hashMap;
    }

    /**
     * The cast throws ClassCastException for anything but an AnalyticsListener.
     */
    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    /**
     * Throws ClassCastException unless obj is a GeckoBundle.
     */
    @Override
    public Object onValue(Object obj) {
        return TranslationsController.RuntimeTranslation.e((GeckoBundle) obj);
    }

    /**
     * A null str is appended as the text "null".
     */
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
