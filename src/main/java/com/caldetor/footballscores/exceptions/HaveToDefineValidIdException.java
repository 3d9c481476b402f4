/*
 * Unchecked exception under ClientRuntimeException, built with no argument, with a message string
 * or with an Integer id.
 */
package com.caldetor.footballscores.exceptions;

public class HaveToDefineValidIdException extends ClientRuntimeException {
	private static final long serialVersionUID = -3880033916288895155L;
	public HaveToDefineValidIdException(String message) {}
    public HaveToDefineValidIdException() {}

	public HaveToDefineValidIdException(Integer id) {
	}


}
