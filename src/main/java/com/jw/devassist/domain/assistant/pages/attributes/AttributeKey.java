package com.jw.devassist.domain.assistant.pages.attributes;

/**
 * The kinds of attribute that a view inspector shows.
 */
public final class AttributeKey {
  /** Kinds read from a view's attributes. */
  public enum AttributeKeyType { CLASS_NAME, COLOR, TEXT, FLOAT, FLAGS }

  /** Kinds that need more than one attribute value to describe. */
  public enum ExtraAttributeKind { DIMENSION, DRAWABLE, STYLE }

  private AttributeKey() { }
}
