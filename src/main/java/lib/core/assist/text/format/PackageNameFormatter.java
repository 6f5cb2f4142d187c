package lib.core.assist.text.format;

public final class PackageNameFormatter {
  private PackageNameFormatter() { }

  /** The package as the line above a class name, ending in the dot that joins them. */
  public static String format(String packageName) {
    return packageName + ".";
  }
}
