/*
 * Dagger qualifier that tells apart bindings of the same type by the string given as value; it is
 * retained at runtime.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ValueQualifier {
    String value() default "";
}
