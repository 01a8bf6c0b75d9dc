/*
 * Single-method callback reporting a click with the item's position.
 */
package pw.floatball.ui;

public interface ItemClickListener {
    /**
     * 点击按钮执行
     */
    void click(int position);
}
