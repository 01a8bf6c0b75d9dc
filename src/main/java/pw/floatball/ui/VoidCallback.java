/*
 * A callback with no arguments and no result, exposed as a single call() method.
 */
package pw.floatball.ui;

public interface VoidCallback {
    void call();
}
