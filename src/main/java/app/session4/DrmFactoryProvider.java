/*
 * Declares no methods of its own; its nested holder keeps one shared FrameworkDrmFactory, created
 * when the holder class first loads.
 */
package app.session4;

import org.jetbrains.annotations.NotNull;

public interface DrmFactoryProvider {
    public final class DrmFactoryHolder {
        @NotNull
        public static final FrameworkDrmFactory instance = new FrameworkDrmFactory();
    }
}
