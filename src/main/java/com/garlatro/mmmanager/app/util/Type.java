/*
 * Qualifier annotation whose string value tells apart several bindings of the same type during
 * injection.
 */
package com.garlatro.mmmanager.app.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Type {
    public String value() default "";
}
