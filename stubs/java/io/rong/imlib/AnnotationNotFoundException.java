/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.AnnotationNotFoundException): not the vendor's
 * code. Thrown when a message type cannot be registered.
 */
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
