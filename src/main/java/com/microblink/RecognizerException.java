/*
 * Unchecked exception for recognition failures that can also carry a RecognizerResult. Only the
 * constructor taking a message and results sets it; with the other constructors getResults returns
 * null.
 */
package com.microblink;

public class RecognizerException extends RuntimeException {

  public static final long serialVersionUID = 1L;
  private RecognizerResult results;

  public RecognizerException() {
    super();
  }

  public RecognizerException(String message) {
    super(message);
  }

  public RecognizerException(String message, RecognizerResult results) {
    super(message);
    this.results = results;
  }

  public RecognizerException(String message, Throwable cause) {
    super(message, cause);
  }

  public RecognizerException(Throwable cause) {
    super(cause);
  }

  public RecognizerResult getResults() {
    return results;
  }
}
