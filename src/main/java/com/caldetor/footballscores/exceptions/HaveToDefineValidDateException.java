/*
 * Unchecked exception under ClientRuntimeException, built with either no argument or a message
 * string.
 */
package com.caldetor.footballscores.exceptions;

public class HaveToDefineValidDateException extends ClientRuntimeException {
	private static final long serialVersionUID = -3880033916288895155L;
	public HaveToDefineValidDateException(String message) {}
    public HaveToDefineValidDateException() {}

}
