package lib.core.assist;

import com.gmods.developerassistant.R;

/**
 * The styleable attribute arrays that the property views read from XML.
 */
public final class Styleable {
  public static final int[] PropertyView = R.styleable.PropertyView;
  /** Index 0 is the pinned flag. */
  public static final int[] AttributePropertyView = R.styleable.AttributePropertyView;

  private Styleable() { }
}
