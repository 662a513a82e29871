/*
 * Prompt request kinds modelled as two stateless singletons, NoneRequest and
 * PromptSettingsRequest, each comparing equal to any instance of its own class.
 */
package app.prompt;

import org.jetbrains.annotations.NotNull;

public interface PromptRequest {

    final class NoneRequest implements PromptRequest {
        public static final NoneRequest INSTANCE = new NoneRequest();

        @Override
        public final boolean equals(Object o) {
            // Equality is by class, so a separately created NoneRequest still equals INSTANCE.
            return this == o || o instanceof NoneRequest;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every NoneRequest
            // compares equal to every other.
            return -1090900493;
        }

        @NotNull
        @Override
        public String toString() {
            return "None";
        }
    }

    final class PromptSettingsRequest implements PromptRequest {
        public static final PromptSettingsRequest INSTANCE = new PromptSettingsRequest();

        @Override
        public final boolean equals(Object o) {
            // As with NoneRequest, any PromptSettingsRequest instance equals INSTANCE.
            return this == o || o instanceof PromptSettingsRequest;
        }

        @Override
        public final int hashCode() {
            return -40343902;
        }

        @NotNull
        @Override
        public String toString() {
            return "PromptSettings";
        }
    }
}
