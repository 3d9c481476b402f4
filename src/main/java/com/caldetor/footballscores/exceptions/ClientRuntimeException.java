/*
 * Unchecked base exception for client-side failures, extended by the validation exceptions.
 */
package com.caldetor.footballscores.exceptions;

public class ClientRuntimeException extends RuntimeException {
	private static final long serialVersionUID = -7972164546615972680L; }
