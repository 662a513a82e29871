/*
 * Supplies an activity-scoped presenter built from the activity stored at construction, plus three
 * collaborators and preferences resolved from the graph. The activity is not a graph binding, so
 * every presenter from this module is tied to the one activity this instance was given.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.Provides;

@dagger.Module
public class MainModule {

    private FetchActivity fetchActivity;

    /**
     * The activity given here is passed to every presenter this module builds; with the activity
     * scope, that is one presenter per scoped component.
     */
    public MainModule(FetchActivity fetchActivity) {
        this.fetchActivity = fetchActivity;
    }

    @Provides
    @ActivityScope
    public MainPresenter providesMainNavigator(ReceiptRepository receiptRepository,
                                               PushNotificationUtil pushNotificationUtil,
                                               ShoppingListRepository shoppingListRepository,
                                               SharedPreferences sharedPreferences) {
        return new MainPresenter(fetchActivity, receiptRepository, pushNotificationUtil,
                shoppingListRepository, sharedPreferences);
    }

}
