/*
 * Exercises MacApplication through the stub Application, whose events are lines written to
 * standard input via the shared pipe menu. Tests run in name order because they share state: a
 * wires System.in to the pipe and leaves its frame in the shared list, b builds on both, and c
 * starts Main in its own JVM.
 */
package de.fenmedor.mac;

import static org.junit.Assert.*;

import de.fenmedor.Main;
import de.fenmedor.gui.layout.*;
import de.fenmedor.gui.util.ApplicationFrameUtilities;
import java.awt.Window;
import java.io.*;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.swing.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MacApplicationTest {
	static PipedOutputStream menu = new PipedOutputStream();
	static List frames = ApplicationFrameUtilities.getApplicationFrames();

	static void send(OutputStream out, String line) throws Exception {
		out.write((line + "\n").getBytes());
		out.flush();
		// Lets the stdin reader thread and Swing handle the line before anything is checked.
		Thread.sleep(2000);
	}

	static Window shown(Class type) {
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing()) return w;
		return null;
	}

	@Test
	public void aStartThenMenuAndFinderEvents() throws Exception {
		File file = File.createTempFile("fen", "");
		new FileWriter(file).append("hi").close();
		System.setIn(new PipedInputStream(menu));
		MacApplication.openFile(file.getPath());
		MacApplication.main(null);
		assertNotNull(shown(JWindow.class));
		Thread.sleep(2000);
		ApplicationFrame frame = (ApplicationFrame) frames.get(0);
		assertEquals("Fenmedor - " + file, frame.getTitle());
		assertEquals("hi", frame.text.getText());
		send(menu, "open /no/file");
		// The stub strips the open prefix, so reading /no/file fails and the area holds exception
		// text that ends in the path.
		assertTrue(frame.text.getText().endsWith("/no/file"));
		send(menu, "about");
		shown(JDialog.class).dispose();
		send(menu, "preferences");
		assertEquals("Preferences", ((JDialog) shown(JDialog.class)).getTitle());
	}

	@Test
	public void bQuitStopsAtRefusingFrame() throws Exception {
		Main.main(null);
		frames.add(0, new IApplicationFrame() {
			public boolean quit() {
				return false;
			}
		});
		send(menu, "quit");
		// The size is unchanged, so no frame behind the refusing first one was quit.
		assertEquals(3, frames.size());
		frames.remove(0);
		send(menu, "quit");
		assertNull(shown(Window.class));
	}

	@Test
	public void cMainAloneQuitsFromStandardInput() throws Exception {
		// Needs compiled classes in target/classes and java on the PATH.
		Process p = new ProcessBuilder("java", "-cp", "target/classes", "de.fenmedor.Main").start();
		assertFalse(p.waitFor(3, TimeUnit.SECONDS));
		send(p.getOutputStream(), "quit");
		assertTrue(p.waitFor(5, TimeUnit.SECONDS));
	}
}
