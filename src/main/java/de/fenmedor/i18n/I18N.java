/*
 * Wraps a named resource bundle and fills its patterns with MessageFormat; each get call builds a
 * new wrapper.
 */
package de.fenmedor.i18n;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class I18N {
	private final ResourceBundle bundle;

	private I18N(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	public static I18N get(String name) {
		return new I18N(ResourceBundle.getBundle(name));
	}

	public String getString(String key, Object[] args) {
		// A missing key throws MissingResourceException.
		return MessageFormat.format(bundle.getString(key), args);
	}
}
