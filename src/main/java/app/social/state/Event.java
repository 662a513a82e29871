/*
 * Five event types, Pause, Reset, Resume, Start and Stop, each a field-less nested class exposed
 * through one static INSTANCE. None overrides equals, so events compare by identity and code
 * matching on them should use the INSTANCE fields or instanceof.
 */
package app.social.state;

import org.jetbrains.annotations.NotNull;

public interface Event {
    final class Pause implements Event {
        @NotNull
        public static final Event.Pause INSTANCE = new Event.Pause();
    }

    final class Reset implements Event {
        @NotNull
        public static final Event.Reset INSTANCE = new Event.Reset();
    }

    final class Resume implements Event {
        @NotNull
        public static final Event.Resume INSTANCE = new Event.Resume();
    }

    final class Start implements Event {
        @NotNull
        public static final Event.Start INSTANCE = new Event.Start();
    }

    final class Stop implements Event {
        @NotNull
        public static final Event.Stop INSTANCE = new Event.Stop();
    }
}
