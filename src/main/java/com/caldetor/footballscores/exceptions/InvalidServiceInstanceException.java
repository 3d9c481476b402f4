/*
 * Unchecked exception under ClientRuntimeException, with only the default constructor.
 */
package com.caldetor.footballscores.exceptions;

public class InvalidServiceInstanceException extends ClientRuntimeException {
	private static final long serialVersionUID = -6099002103037942558L; }
