/*
 * Holds shared analytics constants: an ImpressionEvent whose getName returns "impressionEvent" and
 * an EventParameter keyed "eventName". Both are public static finals set once during class
 * initialization. Java runs static initializers in textual order, so impressionEvent is assigned
 * before the static block that assigns eventName.
 */
package app.collections;

import analytics.EventParameter;
import impressions.ImpressionEvent;

import org.jetbrains.annotations.NotNull;

public final class ImpressionEvents {
    @NotNull
    public static final ImpressionEvent impressionEvent = new ImpressionEvent() {
        @NotNull
        public final String name;

        {
            name = "impressionEvent";
        }

        @Override
        @NotNull
        public final String getName() {
            return name;
        }
    };
    @NotNull
    public static final EventParameter eventName;

    static {
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent2";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent3";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent4";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent5";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent6";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        new ImpressionEvent() {
            @NotNull
            public final String name;

            {
                name = "impressionEvent7";
            }

            @Override
            @NotNull
            public final String getName() {
                return name;
            }
        };
        // Created as an empty anonymous subclass of EventParameter with key "eventName" and null
        // as its second argument; being final, it cannot be reassigned after the class
        // initializes.
        eventName = new EventParameter("eventName", null) {};
    }
}
