// Stand-in for Apple's macOS-only com.apple.eawt.ApplicationAdapter: ignores every event.
package com.apple.eawt;

public class ApplicationAdapter {
	public void handleOpenApplication(ApplicationEvent e) {
	}

	public void handleOpenFile(ApplicationEvent e) {
	}

	public void handleAbout(ApplicationEvent e) {
	}

	public void handlePreferences(ApplicationEvent e) {
	}

	public void handleQuit(ApplicationEvent e) {
	}
}
