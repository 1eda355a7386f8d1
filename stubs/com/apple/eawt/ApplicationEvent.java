// Stand-in for Apple's macOS-only com.apple.eawt.ApplicationEvent.
package com.apple.eawt;

public class ApplicationEvent {
	private final String filename;

	ApplicationEvent(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * Ignored here, unlike Apple's event.
	 */
	public void setHandled(boolean handled) {
	}
}
