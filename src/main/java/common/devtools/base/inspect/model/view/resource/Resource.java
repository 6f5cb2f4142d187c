/*
 * Builds the reference text once in the constructor and serves it through the CharSequence
 * methods, so a Resource can go wherever text is expected. Both factories reach the one
 * constructor, and a null package or type leaves its part out.
 */
package common.devtools.base.inspect.model.view.resource;

import java.util.Locale;

/**
 * A resource reference, read as Android writes it: @[package:]type/name, or the id in hex where
 * the name is unknown.
 */
public final class Resource implements CharSequence {

	private final String text;

	private Resource(String packageName, String type, String name) {
		// Examples: (null, "string", "title") gives @string/title, and ("android", "string",
		// "title") gives @android:string/title.
		this.text = "@" + (packageName == null ? "" : packageName + ":") + (type == null ? "" : type + "/") + name;
	}

	/**
	 * Takes the name before the type, the reverse of the constructor's order.
	 */
	public static Resource named(String packageName, String name, String type) {
		return new Resource(packageName, type, name);
	}

	public static Resource ofType(String packageName, String type, int id) {
		// Eight lowercase hex digits after 0x, e.g. 0x7f0e0002; Locale.ROOT keeps the digits the
		// same in every locale.
		return new Resource(packageName, type, String.format(Locale.ROOT, "0x%08x", id));
	}

	@Override
	public int length() {
		return text.length();
	}

	@Override
	public char charAt(int index) {
		return text.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return text.subSequence(start, end);
	}

	@Override
	public String toString() {
		return text;
	}
}
