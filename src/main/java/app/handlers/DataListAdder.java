/*
 * Groups a list helper, a GeckoResult value mapper and a listener event whose only effect is a
 * cast to AnalyticsListener.
 */
package app.handlers;

import java.util.ArrayList;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import util.ListenerRegistry;

public final class DataListAdder implements ListenerRegistry.Event, GeckoResult.OnValueMapper {
    /**
     * Appends the given element to the list, then returns a new empty instance instead of the one
     * that was added.
     */
    public static androidx.camera.core.impl.a2_2 addAndCreate(
            ArrayList list, androidx.camera.core.impl.a2_2 elementToAdd) {
        list.add(elementToAdd);
        return new androidx.camera.core.impl.a2_2();
    }

    @Override
    public Object onValue_2(Object obj) {
        // Casts the value to GeckoBundle first, so any other type throws ClassCastException.
        return TranslationsController.RuntimeTranslation.m((GeckoBundle) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
