/*
 * Defines the minimal view of a scope: its name.
 */
package me.selrovex.scope;

public interface Scope {

	String name();
}
