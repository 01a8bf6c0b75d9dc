package pw.floatball.ui;

/**
 * 底部菜单点击事件
 */
public interface OnTabMenuClickListener {
    /**
     * 点击  当前
     *
     * @param position 索引
     */
    void click(int position);
}
