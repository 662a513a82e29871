/*
 * Injects the activity through AndroidInjection before FetchActivity.onCreate runs, so subclasses
 * that call super.onCreate first see their @Inject fields filled, and it exposes the injected
 * fragment injector so support fragments can be injected.
 */
package com.lanlevan.fetchlib.activity;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class FetchInjectionActivity extends FetchActivity implements HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> dispatchingSupportFragmentInjector;

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return dispatchingSupportFragmentInjector;
  }
}
