/*
 * Callback that reports a click by the clicked item's integer position.
 */
package pw.floatball.ui;

public interface IndexClickListener {

    void onClick(int position);
}
