/*
 * A window that can be closed; ApplicationFrame's quit always returns true.
 */
package de.fenmedor.gui.layout;

public interface IApplicationFrame {
	boolean quit();
}
