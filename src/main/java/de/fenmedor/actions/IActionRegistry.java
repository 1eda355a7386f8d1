/*
 * Finds an action by name; Main's version gives null when the name is unknown.
 */
package de.fenmedor.actions;

public interface IActionRegistry {
	IDecisiveAction getAction(String name);
}
