/*
 * Turns a CompositeListener into a ModuleLoader. It takes a context from fz0.i_2.c(), wraps that
 * context and the options in an OptionsContext, adds the options' name, and looks up an fz0.m_2
 * component by class. All four go to the ModuleLoader constructor.
 */
package app.collect;

import android.content.Context;

public final class CacheEntryFactory extends fz0.e_2 {

    @Override
    public final Object a(Object value) {
        // The cast fails with ClassCastException if the value is not a CompositeListener.
        CompositeListener options = (CompositeListener) value;
        // Reading the field triggers ModuleLoader's static initialisation.
        Object lock = ModuleLoader.lock;
        fz0.i_2 mlKitContext = fz0.i_2.c();
        Context applicationContext = fz0.i_2.c().b();
        OptionsContext names = new OptionsContext(applicationContext, options);
        String name = options.getName();
        Context context = mlKitContext.b();
        fz0.m_2 component = mlKitContext.a(fz0.m_2.class);
        return new ModuleLoader(context, component, names, name);
    }
}
