/*
 * Builds a UserAgentPublisher from all LibraryVersion components in a container and one shared
 * VersionRegistrar. The registrar is created at most once. The file also has a helper that runs a
 * compose block and then writes two flags.
 */
package app.handlers;

import java.util.Set;

import blocks.ComposeBlock;
import components.ComponentContainer;
import components.ComponentKey;
import components.ComponentProvider;
import app.dailyreward.db.ComposeWriter;
import util.ListenerRegistry;
import versions.LibraryVersion;
import versions.UserAgentPublisher;
import versions.VersionRegistrar;

public final class LazyProviderFactory implements ListenerRegistry.Event, ComponentProvider {

    /**
     * The block runs before the two flags are written, so its output comes first in the composer.
     */
    public static void invokeAndSetFlags(int data, ComposeBlock lambda, ComposeWriter composer,
            boolean flag2, boolean flag3) {
        lambda.invoke(composer, data);
        composer.writeFlag(flag2);
        composer.writeFlag(flag3);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Collects every registered LibraryVersion, not just one.
        Set tasks = container.getAll(ComponentKey.of(LibraryVersion.class));
        VersionRegistrar provider = VersionRegistrar.instance;
        if (provider == null) {
            // Lazily create the shared registrar, checked again under the lock
            synchronized (VersionRegistrar.class) {
                provider = VersionRegistrar.instance;
                if (provider == null) {
                    provider = new VersionRegistrar();
                    VersionRegistrar.instance = provider;
                }
            }
        }
        // Every publisher made here shares the same registrar instance.
        return new UserAgentPublisher(tasks, provider);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
