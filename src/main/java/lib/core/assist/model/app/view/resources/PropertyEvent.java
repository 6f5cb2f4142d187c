package lib.core.assist.model.app.view.resources;

import common.devtools.base.inspect.model.view.resource.Resource;

/**
 * The chain of resources through which an attribute's value was resolved, in order. It never
 * changes once made.
 */
public final class PropertyEvent {
  private static final PropertyEvent EMPTY = new PropertyEvent(new Resource[0]);

  private final Resource[] resources;

  private PropertyEvent(Resource[] resources) {
    this.resources = resources;
  }

  public static PropertyEvent empty() { return EMPTY; }

  public static PropertyEvent of(Resource... resources) {
    return resources.length == 0 ? EMPTY : new PropertyEvent(resources.clone());
  }

  public int getCount() { return resources.length; }
  public boolean isEmpty() { return resources.length == 0; }
  public Resource getResource(int index) { return resources[index]; }
}
