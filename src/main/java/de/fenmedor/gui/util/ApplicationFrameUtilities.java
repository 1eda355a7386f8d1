/*
 * Hands out the one shared, unsynchronized frame list itself, not a copy.
 */
package de.fenmedor.gui.util;

import java.util.ArrayList;
import java.util.List;

public final class ApplicationFrameUtilities {
	private static final List frames = new ArrayList();

	public static List getApplicationFrames() {
		return frames;
	}
}
