/*
 * Checked exception under ClientException, so callers must declare or catch it.
 */
package com.caldetor.footballscores.exceptions;

public class NotFoundException extends ClientException {
	private static final long serialVersionUID = -7315717408903062139L; }
