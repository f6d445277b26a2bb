/*
 * Single-method contract for stopping work; RequestSubscriber implements it by unsubscribing.
 */
package com.garlatro.rxhttp;

public interface Cancellable {

    public void cancel();

}
