/*
 * Describes an item that exposes a p51.b_2 key, a j51.a_2 style and a title, and accepts listeners
 * and handlers. A Handler creates Observer callbacks that take named entries, values and style
 * values, and hand out nested observers or list observers until finish.
 */
package app.ui.style;

import org.jetbrains.annotations.NotNull;

public interface UiController {

    public interface Handler {
        Observer createObserver(@NotNull p51.b_2 owner, @NotNull v41.b_2 source);

        void clear();
    }

    public interface Observer {
        void finish();

        void onEntry(p51.f_2 name, @NotNull p51.b_2 owner, @NotNull p51.f_2 entry);

        Observer onNested(@NotNull p51.b_2 owner, p51.f_2 name);

        void onValue(p51.f_2 name, Object value);

        void onStyleValue(p51.f_2 name, @NotNull u51.f_2 value);

        ValueObserver onList(p51.f_2 name);
    }

    /**
     * ValueObserver repeats Observer's callbacks without their p51.f_2 name argument and without
     * onList.
     */
    public interface ValueObserver {
        void finish();

        void onStyleValue(@NotNull u51.f_2 value);

        Observer onNested(@NotNull p51.b_2 owner);

        void onValue(Object value);

        void onEntry(@NotNull p51.b_2 owner, @NotNull p51.f_2 entry);
    }

    void addListener(@NotNull DatabaseListener listener);

    @NotNull
    p51.b_2 getKey();

    void addHandler(@NotNull Handler handler);

    @NotNull
    j51.a_2 getStyle();

    @NotNull
    String getTitle();
}
