/*
 * Injection scope annotation, kept at runtime, for bindings that live as long as a component with
 * the same scope.
 */
package com.garlatro.mmmanager.app.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)

public @interface ActivityScoped {
}
