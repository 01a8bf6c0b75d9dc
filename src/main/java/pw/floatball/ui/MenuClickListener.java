/*
 * Single-method callback that receives an integer id when called.
 */
package pw.floatball.ui;

public interface MenuClickListener {

    void click(int id);
}
