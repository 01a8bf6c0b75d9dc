/*
 * Callback pair a dialog uses to report whether the user confirmed or cancelled.
 */
package pw.floatball.ui;

public interface ConfirmListener {

    void onConfirm();

    void onCancel();
}
