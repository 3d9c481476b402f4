/*
 * Checked base exception for client-side failures, which callers must declare or catch.
 */
package com.caldetor.footballscores.exceptions;

public class ClientException extends Exception {
	private static final long serialVersionUID = 8216377814983405063L; }
