/*
 * Contract for anything that injects dependencies into a given FetchApplication instance.
 */
package com.lanlevan.lanlevan;

public interface ApplicationInjector {
  void inject(FetchApplication application);
}
