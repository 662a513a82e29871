/*
 * Creates MediaDrm wrappers for a scheme UUID, giving a FrameworkMediaDrm when its construction
 * succeeds and a NoOpMediaDrm when it fails. When enabled, it also passes a new ModelCacheLoader
 * to ViewHolder.register.
 */
package app.session4;

import android.media.UnsupportedSchemeException;

import app.cache.Processor;
import app.cache.ViewHolder;
import app.dispatch.FrameworkMediaDrm;
import app.dispatch.MediaDrmApi;
import app.dispatch.MediaDrmException;
import app.dispatch.NoOpMediaDrm;
import model.store.ModelCacheLoader;
import model.store.ModelManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FrameworkDrmFactory implements DrmFactoryProvider, MediaDrmApi.Listener, Processor {
    @Override
    public MediaDrmApi createMediaDrm(UUID uuid) {
        // Every Exception from the FrameworkMediaDrm constructor, including
        // UnsupportedSchemeException for an unknown UUID, is wrapped in MediaDrmException so the
        // outer catch handles all failures in one place. No Exception escapes this method; callers
        // may get an inert instance instead.
        try {
            try {
                return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new MediaDrmException(e);
            } catch (Exception e2) {
                throw new MediaDrmException(e2);
            }
        } catch (MediaDrmException unused) {
            // Fall back to a no-op implementation when the framework DRM cannot be created
            y7.o_2.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new NoOpMediaDrm();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling does nothing. Each enabling call passes a separate new loader, so two calls
        // register two loaders.
        if (enabled) {
            ConcurrentHashMap concurrentHashMap = ModelManager.cache;
            ModelCacheLoader modelCacheLoader = new ModelCacheLoader();
            ViewHolder.register(modelCacheLoader);
        }
    }
}
