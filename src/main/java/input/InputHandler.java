/*
 * Declares the callback that receives input for a session and the three result levels an input can
 * end with, coded 0 to 2.
 */
package input;

import enumlist.EnumEntries;
import enumlist.EnumList;
import meta.Metadata;
import org.jetbrains.annotations.NotNull;

public interface InputHandler {

    @Metadata
    public enum InputResult {
        INPUT_RESULT_UNHANDLED(0),
        INPUT_RESULT_HANDLED(1),
        INPUT_RESULT_HANDLED_CONTENT(2);

        private static final EnumList ENTRIES = EnumEntries.of(values());
        private final int value;

        InputResult(int value) {
            this.value = value;
        }
    }

    void handleInput(@NotNull GeckoSession2 geckoSession2);
}
