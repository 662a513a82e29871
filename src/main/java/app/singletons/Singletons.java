/*
 * Groups fifteen nested final classes, each holding exactly one instance of itself in INSTANCE,
 * and applies the same pattern to the outer Singletons class. Every INSTANCE is created by its own
 * class's static block, which the JVM runs the first time that particular class is initialized, so
 * touching Singletons.INSTANCE builds no nested instance. Because none of the classes overrides
 * equals, each instance compares equal only to itself.
 */
package app.singletons;

import org.jetbrains.annotations.NotNull;

public final class Singletons {

    /**
     * Set once in the static block at the end of the class; the field is final, so no later code
     * can replace it.
     */
    @NotNull
    public static final Singletons INSTANCE;

    /**
     * Each nested singleton follows the same pattern: its static block builds one instance into a
     * local and then stores it in the final INSTANCE field, and that block runs at most once per
     * class loader.
     */
    public static final class SecondSingleton {

        @NotNull
        public static final SecondSingleton INSTANCE;

        static {
            SecondSingleton singleton =
                new SecondSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class ThirdSingleton {

        @NotNull
        public static final ThirdSingleton INSTANCE;

        static {
            ThirdSingleton singleton =
                new ThirdSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class FourthSingleton {

        @NotNull
        public static final FourthSingleton INSTANCE;

        static {
            FourthSingleton singleton =
                new FourthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class FifthSingleton {

        @NotNull
        public static final FifthSingleton INSTANCE;

        static {
            FifthSingleton singleton =
                new FifthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class SixthSingleton {

        @NotNull
        public static final SixthSingleton INSTANCE;

        static {
            SixthSingleton singleton =
                new SixthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class SeventhSingleton {

        @NotNull
        public static final SeventhSingleton INSTANCE;

        static {
            SeventhSingleton singleton =
                new SeventhSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class EighthSingleton {

        @NotNull
        public static final EighthSingleton INSTANCE;

        static {
            EighthSingleton singleton =
                new EighthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class NinthSingleton {

        @NotNull
        public static final NinthSingleton INSTANCE;

        static {
            NinthSingleton singleton =
                new NinthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class TenthSingleton {

        @NotNull
        public static final TenthSingleton INSTANCE;

        static {
            TenthSingleton singleton =
                new TenthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class EleventhSingleton {

        @NotNull
        public static final EleventhSingleton INSTANCE;

        static {
            EleventhSingleton singleton =
                new EleventhSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class TwelfthSingleton {

        @NotNull
        public static final TwelfthSingleton INSTANCE;

        static {
            TwelfthSingleton singleton =
                new TwelfthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class ThirteenthSingleton {

        @NotNull
        public static final ThirteenthSingleton INSTANCE;

        static {
            ThirteenthSingleton singleton =
                new ThirteenthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class FourteenthSingleton {

        @NotNull
        public static final FourteenthSingleton INSTANCE;

        static {
            FourteenthSingleton singleton =
                new FourteenthSingleton();
            INSTANCE = singleton;
        }
    }

    public static final class FifteenthSingleton {

        @NotNull
        public static final FifteenthSingleton INSTANCE;

        static {
            FifteenthSingleton singleton =
                new FifteenthSingleton();
            INSTANCE = singleton;
        }
    }

    /**
     * Declared last although named first; declaration order has no effect, since each nested class
     * initializes separately on first use.
     */
    public static final class FirstSingleton {

        @NotNull
        public static final FirstSingleton INSTANCE;

        static {
            FirstSingleton singleton =
                new FirstSingleton();
            INSTANCE = singleton;
        }
    }

    static {
        // Creating the outer instance does not touch the nested classes, so none of their static
        // blocks run here.
        Singletons singleton =
            new Singletons();
        INSTANCE = singleton;
    }
}
