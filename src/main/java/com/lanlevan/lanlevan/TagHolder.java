package com.lanlevan.lanlevan;

/**
 * A mutable pair of an untyped payload and an untyped tag.
 */
public final class TagHolder {
  // region Fields
  
  public /*var*/ Object payload;
  public /*var*/ Object tag;

  // endregion Fields

  // region Constructors
  
  public TagHolder() {
  }

  /**
   * Sets only the tag; payload stays null.
   */
  public TagHolder(final /*val*/ String tag) {
    this.tag = tag;
  }

  // endregion Constructors
}
