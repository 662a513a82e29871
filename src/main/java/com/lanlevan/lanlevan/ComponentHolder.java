package com.lanlevan.lanlevan;

/**
 * Holds the application, activity and fragment component
 */
public final class ComponentHolder {
    public final AppComponent applicationComponent;
    public final ApplicationComponent activityComponent;
    public final ActivityComponentImpl fragmentComponent;

    public ComponentHolder(AppComponent applicationComponent,
                           ApplicationComponent activityComponent,
                           ActivityComponentImpl fragmentComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
