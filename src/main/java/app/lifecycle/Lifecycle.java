/*
 * Abstract base that makes subclasses supply both onStart and onStop hooks.
 */
package app.lifecycle;

public abstract class Lifecycle {

    protected abstract void onStop();

    protected abstract void onStart();
}
