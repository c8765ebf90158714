/*
 * Signals an empty string argument, e.g. name "title" gives message "title is empty".
 */
package me.selrovex.program.lang.java.u8d35u9633DearSun.exception;

public class EmpStrException extends IllegalArgumentException {

	public EmpStrException(final String name) {
		super(name + " is empty");
	}
}
