/*
 * Starts the application by creating one frame and mapping two action names to handlers, one
 * showing an About message and one opening an empty Preferences dialog. It then passes the frame,
 * a registry over that map and the frame again to MacApplication.set. Only after that call is a
 * filename stored through setFilename loaded into the frame.
 */
package de.fenmedor;

import de.fenmedor.actions.IActionRegistry;
import de.fenmedor.actions.IDecisiveAction;
import de.fenmedor.gui.layout.ApplicationFrame;
import de.fenmedor.i18n.I18N;
import de.fenmedor.mac.MacApplication;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class Main {
	/**
	 * Stays null unless setFilename runs before main.
	 */
	private static String filename;

	public static void setFilename(String filename) {
		Main.filename = filename;
	}

	public static void main(String[] args) {
		final ApplicationFrame frame = new ApplicationFrame();
		final Map actions = new HashMap();
		actions.put("TitleMenu.about", new IDecisiveAction() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(frame, ApplicationFrame.TITLE);
			}
		});
		actions.put("PreferencesTool.open", new IDecisiveAction() {
			public void actionPerformed(ActionEvent e) {
				final JDialog dialog = new JDialog(frame, I18N.get("GUI").getString(
						"PreferencesTool.TITLE", new Object[0]));
				dialog.setSize(300, 200);
				dialog.setVisible(true);
			}
		});
		MacApplication.set(frame, new IActionRegistry() {
			public IDecisiveAction getAction(String name) {
				// An unknown name gives null.
				return (IDecisiveAction) actions.get(name);
			}
		}, frame);
		if (filename != null) {
			frame.loadAction(filename);
		}
	}
}
