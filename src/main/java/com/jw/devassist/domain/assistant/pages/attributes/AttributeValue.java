package com.jw.devassist.domain.assistant.pages.attributes;

import common.devtools.base.inspect.model.view.resource.Resource;
import lib.core.assist.model.app.view.resources.PropertyEvent;

/**
 * The value of one attribute and the chain of resources through which it was resolved.
 */
public class AttributeValue<V> {
  public final V value;
  /** Never null; empty when no resource was involved. */
  public final PropertyEvent resource;

  /**
   * @param kind an AttributeKey.AttributeKeyType or AttributeKey.ExtraAttributeKind
   */
  public AttributeValue(Enum<?> kind, V value, Resource... resources) {
    this.value = value;
    this.resource = PropertyEvent.of(resources);
  }
}
