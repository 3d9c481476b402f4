/*
 * Scope annotation for Dagger, so scoped bindings get one instance for each component carrying
 * this scope.
 */
package com.caldetor.footballscores.presenters;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
