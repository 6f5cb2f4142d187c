package com.jw.devassist.domain.assistant.pages.attributes.values;

/**
 * A fully qualified class name split into its package and simple name.
 */
public class ClassNameValue {
  private final String packageName;
  private final String className;

  private ClassNameValue(String packageName, String className) {
    this.packageName = packageName;
    this.className = className;
  }

  /** Splits at the last dot; a name without one has an empty package. */
  public static ClassNameValue parse(String name) {
    int dot = name.lastIndexOf('.');
    return new ClassNameValue(dot < 0 ? "" : name.substring(0, dot), name.substring(dot + 1));
  }

  public String getPackageName() { return packageName; }
  public String getClassName() { return className; }
}
