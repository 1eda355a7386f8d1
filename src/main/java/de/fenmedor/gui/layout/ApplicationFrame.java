/*
 * A window showing a file's text in a scrolling area; it becomes visible as soon as it is built
 * and joins the shared frame list. quit disposes it, drops it from that list and always reports
 * success.
 */
package de.fenmedor.gui.layout;

import de.fenmedor.IFileDialogue;
import de.fenmedor.gui.util.ApplicationFrameUtilities;
import de.fenmedor.i18n.I18N;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ApplicationFrame extends JFrame implements IApplicationFrame, IFileDialogue {
	public static final String TITLE = I18N.get("GUI").getString(
			"ApplicationFrame.APP_TITLE_SHORT", new Object[0]);
	public final JTextArea text = new JTextArea();

	public ApplicationFrame() {
		super(TITLE);
		add(new JScrollPane(text));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(600, 400);
		setVisible(true);
		ApplicationFrameUtilities.getApplicationFrames().add(this);
	}

	public void loadAction(String filename) {
		setTitle(TITLE + " - " + filename);
		try {
			// Uses the platform charset; on any failure the area shows the exception text instead,
			// while the title already names the file.
			text.setText(new String(Files.readAllBytes(Paths.get(filename))));
		} catch (Exception e) {
			text.setText(e.toString());
		}
	}

	public boolean quit() {
		dispose();
		ApplicationFrameUtilities.getApplicationFrames().remove(this);
		return true;
	}
}
