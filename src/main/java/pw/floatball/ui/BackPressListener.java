package pw.floatball.ui;

/**
 * 类描述：back键返回
 */
public interface BackPressListener {
    /**
     * 监听点击了back键
     */
    boolean onBackPressedCallBack();
}
