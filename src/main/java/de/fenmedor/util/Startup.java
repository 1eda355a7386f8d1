/*
 * Shows an undecorated window holding the application title, centred on screen, and disposes it
 * 1500 ms later through a one-shot Swing timer; splash itself returns at once.
 */
package de.fenmedor.util;

import de.fenmedor.gui.layout.ApplicationFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

public final class Startup {
	public static void splash() {
		final JWindow window = new JWindow();
		window.add(new JLabel(ApplicationFrame.TITLE));
		window.setSize(300, 100);
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		final Timer timer = new Timer(1500, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				window.dispose();
			}
		});
		timer.setRepeats(false);
		timer.start();
	}
}
