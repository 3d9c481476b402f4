/*
 * Defines a custom javax.inject scope annotation, kept at runtime.
 */
package com.caldetor.footballscores

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
