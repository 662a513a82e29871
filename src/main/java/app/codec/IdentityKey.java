package app.codec;

/**
 * Equality and hashing are unsupported; both throw.
 */
public final class IdentityKey {

  /**
   * Using instances in equality checks or hash-based collections always throws.
   */
  @Override
  public boolean equals(Object obj) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
