/*
 * Dagger scope annotation: a binding marked with it gets one instance per component of this scope,
 * and the annotation is readable at runtime.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ScreenScope {
}
