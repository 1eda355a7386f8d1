/*
 * An ActionListener with no added methods, used as the value type of action registries.
 */
package de.fenmedor.actions;

import java.awt.event.ActionListener;

public interface IDecisiveAction extends ActionListener {
}
