/*
 * Callback that reports a click by the clicked item's integer position, with the same shape as
 * IndexClickListener.
 */
package pw.floatball.ui;

public interface PositionClickListener {

    void onClick(int position);
}
