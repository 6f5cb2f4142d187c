/*
 * Holds flag names in the order given, iterates them in that order, and compares two lists by
 * their content and order.
 */
package com.jw.devassist.domain.assistant.pages.attributes.values;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The names of the flags set in a flags attribute, in order.
 */
public class FlagList implements Iterable<CharSequence> {
  private final List<CharSequence> flags;

  public FlagList(String... flags) {
    // Arrays.asList wraps the varargs array instead of copying it, so the list has a fixed size.
    this.flags = Arrays.asList(flags);
  }

  @Override
  public Iterator<CharSequence> iterator() { return flags.iterator(); }

  @Override
  public boolean equals(Object other) {
    // Order counts: ("start", "center_vertical") does not equal ("center_vertical", "start"), and
    // hashCode follows the same list so equal lists hash alike.
    return other instanceof FlagList && flags.equals(((FlagList) other).flags);
  }

  @Override
  public int hashCode() { return flags.hashCode(); }
}
