package com.lanlevan.fetchlib.activity;

import android.os.Bundle;
import androidx.annotation.ArrayRes;
import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.PostableActionHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.activities.LeanplumAppCompatActivity;

/**
 * A base {@link android.app.Activity} which knows how to handle
 * keeping track of if it is appropriate to issue async callbacks with {@link PostableActionHelper}.
 *
 * Also provides {@link #getFetchApplication()} convenience method.
 *
 */
public abstract class FetchActivity extends LeanplumAppCompatActivity {

  /**
   * Created in onCreate, so post must not be called before then.
   */
  private PostableActionHelper actionHelper;
  /**
   * Manages accessing string resources
   */
  protected StringManager stringManager;

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionHelper = new PostableActionHelper();
    stringManager = getFetchApplication().getStringManager();
  }

  @Override
  @CallSuper
  protected void onPostResume() {
    super.onPostResume();
    // Pending actions are not run while the activity is finishing.
    if(isFinishing()) {
      return;
    }
    actionHelper.onPostResume();
  }

  @Override
  @CallSuper
  protected void onStop() {
    super.onStop();
    actionHelper.onStop();
  }

  /**
   * Post a runnable to be run through the {@link PostableActionHelper},
   * which holds it while this activity is stopped.
   */
  protected void post(Runnable action) {
    actionHelper.post(action);
  }

  /**
   * Unchecked cast: asking for a type other than the real application class throws
   * ClassCastException at the call site.
   */
  @SuppressWarnings("unchecked")
  public <T extends AbstractFetchApplication> T getFetchApplication() {
    return (T) getApplication();
  }

  /**
   * Goes through stringManager, which is null until onCreate has run.
   */
  public String resolveString(@StringRes int stringResId) {
    return stringManager.getString(stringResId);
  }

  public String[] resolveStringArray(@ArrayRes int stringArrayResId) {
    return stringManager.getStringArray(stringArrayResId);
  }
}
