package com.lanlevan.lanlevan;

/**
 * Holds the AppComponent and hands out per-call TagHolder objects and view-model components.
 */
public final class ApplicationComponent extends CompositeListenerBase {
    public final ApplicationComponent self = this;
    public final AppComponent component;
    public final f21.g_2<v11.a_2> viewModelComponentProvider;

    public ApplicationComponent(AppComponent component) {
        this.component = component;
        // Wrapped by f21.b_2.c, whose caching behaviour decides whether view-model components are
        // shared.
        this.viewModelComponentProvider = f21.b_2.c(new NewInstanceProvider<>());
    }

    @Override
    public final TagHolder appComponent() {
        ApplicationComponent self = this.self;
        AppComponent component = this.component;
        // A new holder every call, each pointing at this component and its AppComponent.
        TagHolder holder = new TagHolder();
        holder.appComponent = component;
        holder.applicationComponent = self;
        return holder;
    }

    @Override
    public final v11.a_2 viewModelComponent() {
        return this.viewModelComponentProvider.get();
    }

    public static final class NewInstanceProvider<T> implements f21.g_2<T> {
        @Override
        public final T get() {
            return (T) new a21.e_2();
        }
    }
}
