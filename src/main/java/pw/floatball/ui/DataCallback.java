/*
 * Receiver for CleanDataItem groups passed through addData, with refreshDataEnd as a separate
 * completion signal.
 */
package pw.floatball.ui;

public interface DataCallback {
    void addData(CleanDataItem groups);
    void refreshDataEnd();
}
