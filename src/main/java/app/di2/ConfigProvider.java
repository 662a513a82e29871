/*
 * Builds a default e11.h_2 from constructor argument 0, then passes one Scarlet Lifecycle constant
 * to its a method before returning it.
 */
package app.di2;

public final class ConfigProvider implements dagger.internal.Factory<e11.h_2> {
    public static e11.h_2 provideDefaultConfig() {
        e11.h_2 lifecycle = new e11.h_2(0);
        lifecycle.a(com.tinder.scarlet.Lifecycle.a_2.b_2.a);
        return lifecycle;
    }
}
