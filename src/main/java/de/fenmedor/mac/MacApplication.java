/*
 * Connects the program to the macOS application menu and launch events through the com.apple.eawt
 * API. When the program is launched as a Mac app, main sets the menu properties, shows the splash
 * and installs a listener whose open-application handler starts Main on the Swing event thread.
 * Later, set() supplies the action registry and file dialogue, which the listeners read through
 * the shared static fields. The registered flag stops set() from adding a second listener. Quit
 * requests go through onQuit, and opened files go through openFile, which hands the name to Main
 * when no file dialogue has been supplied.
 */
package de.fenmedor.mac;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import de.fenmedor.IFileDialogue;
import de.fenmedor.Main;
import de.fenmedor.actions.IActionRegistry;
import de.fenmedor.actions.IDecisiveAction;
import de.fenmedor.gui.layout.IApplicationFrame;
import de.fenmedor.gui.util.ApplicationFrameUtilities;
import de.fenmedor.i18n.I18N;
import de.fenmedor.util.Startup;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

final public class MacApplication {
	
	/**
	 * The About and Preferences handlers read this when the event arrives, so a registry passed to
	 * set() after the listener is installed still takes effect.
	 */
	private static IActionRegistry reg;
	private static IFileDialogue fd;
	
	/**
	 * Set to true once main() or set() has registered listeners, so that set() does not add another.
	 */
	private static boolean registered = false;

	/**
	 * Replaces the registry and file dialogue on every call, but installs the menu name and
	 * listener only on the first call, and only if main has not already done so.
	 */
	public static void set(final IApplicationFrame app, final IActionRegistry reg,
			final IFileDialogue fd) {

		MacApplication.reg = reg;
		MacApplication.fd = fd;

		if (!registered) {
			registered = true;
			final Application macApp = Application.getApplication();
			final String title = I18N.get("GUI").getString(
					"ApplicationFrame.APP_TITLE_SHORT", new Object[0]);
			System.setProperty("com.apple.mrj.application.apple.menu.about.name",
					title);
			macApp.setEnabledAboutMenu(true);
			macApp.setEnabledPreferencesMenu(true);
			macApp.addApplicationListener(new ApplicationAdapter() {
				public void handleQuit(ApplicationEvent e) {
					MacApplication.onQuit();
				}

				public void handleAbout(ApplicationEvent event) {
					// Until a registry is set, the event is not marked handled and no action runs.
					if (reg != null) {
						final IDecisiveAction action = reg
								.getAction("TitleMenu.about");
						action.actionPerformed(null);
						event.setHandled(true);
					}
				}

				public void handlePreferences(ApplicationEvent event) {
					if (reg != null) {
						final IDecisiveAction action = reg
								.getAction("PreferencesTool.open");
						action.actionPerformed(null);
						event.setHandled(true);
					}
				}
			});
		}
	}

	static void onQuit() {
		// Walks a copy so that frames leaving the shared collection while they quit do not shift
		// the loop. The first frame that refuses to quit stops the loop, so later frames stay
		// open.
		final List apps = new ArrayList(
				ApplicationFrameUtilities.getApplicationFrames());
		for (int i = 0; i < apps.size(); i++) {
			IApplicationFrame a = (IApplicationFrame) apps.get(i);
			if (!a.quit()) {
				break;
			}
		}
	}

	public static void main(String[] args) throws Exception {

		final String title = I18N.get("GUI").getString(
				"ApplicationFrame.APP_TITLE_SHORT", new Object[0]);
		System.setProperty("com.apple.mrj.application.apple.menu.about.name",
				title);
		System.setProperty("com.apple.macos.useScreenMenuBar", "true");
		System.setProperty("apple.awt.showGrowBox", "true");
		
		/* Listeners are registered here, so set() must not register them again */
		registered = true;

		Startup.splash();

		Application macApp = Application.getApplication();
		macApp.setEnabledAboutMenu(true);
		macApp.setEnabledPreferencesMenu(true);
		macApp.addApplicationListener(new ApplicationAdapter() {
			public void handleOpenFile(ApplicationEvent e) {
				System.out.println("Open File");
				MacApplication.openFile(e.getFilename());
			}

			@Override
			public void handleOpenApplication(ApplicationEvent e) {
				super.handleOpenApplication(e);
				System.out.println("Open Application");
				MacApplication.startApplication(e.getFilename());
			}

			public void handleQuit(ApplicationEvent e) {
				MacApplication.onQuit();
			}

			public void handleAbout(ApplicationEvent event) {
				if (reg != null) {
					final IDecisiveAction action = reg
							.getAction("TitleMenu.about");
					action.actionPerformed(null);
					event.setHandled(true);
				}
			}

			public void handlePreferences(ApplicationEvent event) {
				if (reg != null) {
					final IDecisiveAction action = reg
							.getAction("PreferencesTool.open");
					action.actionPerformed(null);
					event.setHandled(true);
				}
			}
		});
	}

	static void openFile(String filename) {
		System.out.println("File name = " + filename);
		// Null and empty names are ignored.
		if (filename != null) {
			if (!"".equals(filename)) {
				// Before set() has supplied a dialogue, the name is passed to Main instead of
				// being loaded directly.
				if (fd == null) {
					System.out.println("FileDialogue is null.");
					Main.setFilename(filename);
				} else {
					fd.loadAction(filename);
				}
			}
		}
	}

	static void startApplication(String filename) {
		final String[] args = {};
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					// Runs later on the Swing event thread; any exception is printed rather than
					// thrown out of the Runnable.
					Main.main(args);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}
}
