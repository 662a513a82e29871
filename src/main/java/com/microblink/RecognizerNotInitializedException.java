/*
 * Subtype of RecognizerException that lets callers catch a recognizer that was not initialized
 * apart from other failures; none of its constructors sets results, so getResults returns null.
 */
package com.microblink;

/**
 * Exception thrown when the recognizer is not initialized
 */
public class RecognizerNotInitializedException extends RecognizerException {

  public static final long serialVersionUID = 1L;

  public RecognizerNotInitializedException() {
    super();
  }

  public RecognizerNotInitializedException(String message) {
    super(message);
  }

  public RecognizerNotInitializedException(String message, Throwable cause) {
    super(message, cause);
  }

  public RecognizerNotInitializedException(Throwable cause) {
    super(cause);
  }
}
