/*
 * Holds a parcel writer for two ints, a composer helper that records a value and then applies a
 * block, and a component factory that returns the scheduled executor held in ExecutorsRegistrar.c.
 */
package app.animation3;

import android.os.Parcel;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.node.LayoutNodeSetBlock;
import app.runtime.Composer;

import java.util.concurrent.ScheduledExecutorService;

public final class ParcelIntHelper implements ComponentFactory {
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        // If second is null, unboxing throws NullPointerException after first has already been
        // written to the parcel.
        parcel.writeInt(second.intValue());
    }

    /**
     * Same order as ComposeNodeUpdate.applyAndReset: store the remembered value first, then apply.
     */
    public static void applyAndWait(int value, Composer composer, int key, LayoutNodeSetBlock block) {
        composer.updateRememberedValue(value);
        composer.apply(key, block);
    }

    @Override
    public Object create(ComponentContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
