/*
 * Marks which of five scan stages is current, each stage being a field-less subclass with a shared
 * INSTANCE. Nothing in the code orders the stages; their sequence is carried only by the names.
 * Since equals is not overridden, comparisons work by identity, so pass and compare the INSTANCE
 * values: a separately constructed FirstStage is not equal to FirstStage.INSTANCE.
 */
package app.scan.state;

import org.jetbrains.annotations.NotNull;

public abstract class ScanStatus {
   public ScanStatus(){

   }

    public static final class FirstStage extends ScanStatus {
        @NotNull
        public static final FirstStage INSTANCE = new FirstStage();
        public FirstStage() {
            super();
        }
    }

    public static final class SecondStage extends ScanStatus {
        @NotNull
        public static final SecondStage INSTANCE = new SecondStage();
        public SecondStage() {
            super();
        }
    }

    public static final class ThirdStage extends ScanStatus {
        @NotNull
        public static final ThirdStage INSTANCE = new ThirdStage();
        public ThirdStage() {
            super();
        }
    }

    public static final class FourthStage extends ScanStatus {
        @NotNull
        public static final FourthStage INSTANCE = new FourthStage();
        public FourthStage() {
            super();
        }
    }

    public static final class FifthStage extends ScanStatus {
        @NotNull
        public static final FifthStage INSTANCE = new FifthStage();
        public FifthStage() {
            super();
        }
    }
}
