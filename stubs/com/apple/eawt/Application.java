// Stand-in for Apple's macOS-only com.apple.eawt.Application: events come from standard input.
package com.apple.eawt;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Application {
	private static final Application application = new Application();
	private final List listeners = new ArrayList();

	public static Application getApplication() {
		return application;
	}

	/**
	 * Does nothing in this stub, as does setEnabledPreferencesMenu; Apple's class enables or
	 * disables the About menu item.
	 */
	public void setEnabledAboutMenu(boolean enabled) {
	}

	public void setEnabledPreferencesMenu(boolean enabled) {
	}

	public void addApplicationListener(ApplicationAdapter listener) {
		listeners.add(listener);
		if (listeners.size() == 1) {
			listener.handleOpenApplication(new ApplicationEvent(null));
			final Thread reader = new Thread() {
				public void run() {
					final Scanner in = new Scanner(System.in);
					while (in.hasNextLine()) {
						send(in.nextLine());
					}
				}
			};
			reader.setDaemon(true);
			reader.start();
		}
	}

	private void send(String line) {
		final ApplicationEvent e = new ApplicationEvent(line.replaceFirst("^open ?", ""));
		for (int i = 0; i < listeners.size(); i++) {
			final ApplicationAdapter l = (ApplicationAdapter) listeners.get(i);
			if (line.equals("about")) {
				l.handleAbout(e);
			} else if (line.equals("preferences")) {
				l.handlePreferences(e);
			} else if (line.equals("quit")) {
				l.handleQuit(e);
			} else if (line.startsWith("open")) {
				l.handleOpenFile(e);
			}
		}
	}
}
