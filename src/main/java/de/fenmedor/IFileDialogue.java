/*
 * Lets a caller ask a window to load a file by its path.
 */
package de.fenmedor;

public interface IFileDialogue {
	void loadAction(String filename);
}
