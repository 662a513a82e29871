/*
 * Read-only Config view with a builder. fromConfig copies every option of a source Config, with
 * its priority, into the builder's mutable bundle, and build wraps that bundle in an OptionsBundle
 * for a new provider.
 */
package app.camera.control;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import camera.ExtendableBuilder;

public class Camera2ConfigProvider implements ReadableConfig {
    @NonNull
    public final Config config;

    public Camera2ConfigProvider(@NonNull Config config) {
        this.config = config;
    }

    @NonNull
    @Override
    public final Config getConfig() {
        return this.config;
    }

    public final static class Camera2ConfigBuilder implements ExtendableBuilder<Camera2ConfigProvider> {

        /**
         * Starts empty for the no-argument constructor; fromConfig fills it and build reads it.
         */
        public final MutableOptionsBundle builderOptions= MutableOptionsBundle.create();

        public Camera2ConfigBuilder() {
        }

        @NonNull
        public static Camera2ConfigBuilder fromConfig(@NonNull Config config) {
            Camera2ConfigBuilder bldr = new Camera2ConfigBuilder();
            // An empty source config yields a builder with an empty bundle.
            for (Config.Option<?> option : config.listOptions()) {
                copyOption(bldr.builderOptions, config, option);
            }

            return bldr;
        }

        /**
         * The generic helper binds the option's type T, so the retrieved value and insertOption
         * agree; the wildcard options from listOptions could not be passed directly.
         */
        private static <T> void copyOption(MutableOptionsBundle dst, Config src,
                Config.Option<T> option) {
            dst.insertOption(option, src.getOptionPriority(option), src.retrieveOption(option));
        }

        @NonNull
        @Override
        public final MutableConfig getMutableConfig() {
            throw null;
        }

        @NonNull
        public final Camera2ConfigProvider build() {
            var opts = this.builderOptions;
            return new Camera2ConfigProvider(
                    OptionsBundle.from(opts));
        }

    }
}
