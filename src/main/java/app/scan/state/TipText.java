package app.scan.state;

import org.jetbrains.annotations.NotNull;

import app.resources4.StringIds;

/** Tip text shown on the scan screen, as a string resource id or null. */
public abstract class TipText {
    public TipText() {
    }

    /**
     * Returns null by default, meaning no tip to show; subclasses return a string resource id.
     */
    public Integer getTip() {
        return null;
    }

    /** Represents the state where there is no tip text displayed. */
    public static final class NoTip extends TipText {
        @NotNull
        public static final TipText.NoTip INSTANCE = new TipText.NoTip();
        /**
         * Uses the default getTip, so it always returns null.
         */
        public NoTip() {
        }
    }

    public static final class AlignAndCaptureTip extends TipText {
        @NotNull
        public static final TipText.AlignAndCaptureTip INSTANCE = new TipText.AlignAndCaptureTip();
        public AlignAndCaptureTip() {
        }

        @NotNull
        @Override
        public Integer getTip() {
            // Marked NotNull; unlike the base class, this never returns null.
            return StringIds.scan_align_and_capture_fields;
        }
    }

    public static final class MissingInfoTip extends TipText {
        @NotNull
        public static final TipText.MissingInfoTip INSTANCE = new TipText.MissingInfoTip();
        public MissingInfoTip() {
        }

        @NotNull
        @Override
        public Integer getTip() {
            return StringIds.scan_missing_info_tip;
        }
    }
}
