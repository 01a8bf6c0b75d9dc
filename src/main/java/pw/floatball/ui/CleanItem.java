/*
 * Mutable row model for CleanRubbishAdapter. The adapter reads every public field when binding a
 * row, writes isCheck and isShowLoadingView back, and sums rubbishSize over checked rows. Setters
 * return this so calls can be chained, except setShowLoadingView, which returns void.
 */
package pw.floatball.ui;

/**
 * 一键清理专用适配器对象
 */
public class CleanItem {
    public int iconId;         // 图标id
    public int type;           // 类型
    public boolean isCheck;    // 是否选中
    public boolean isShowLoadingView;   // 是否展示加载视图
    public long rubbishSize;   // 清理内存大小
    public String titleStr;    // 标题
    public String descStr;     // 描述
    public OnItemClickListener listener;   // 点击事件

    /**
     * Leaves isCheck false and listener null; a rubbishSize of 0 makes the adapter disable the
     * row's checkbox.
     */
    public CleanItem(int iconId,
                     String titleStr, String descStr,
                     long rubbishSize,
                     int type,
                     boolean isShowLoadingView) {
        this.iconId = iconId;
        this.titleStr = titleStr;
        this.descStr = descStr;
        this.rubbishSize = rubbishSize;
        this.type = type;
        this.isShowLoadingView = isShowLoadingView;
    }

    public CleanItem setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public CleanItem setDescStr(String descStr) {
        this.descStr = descStr;
        return this;
    }

    public CleanItem setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public CleanItem setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CleanItem setRubbishSize(long rubbishSize) {
        this.rubbishSize = rubbishSize;
        return this;
    }

    public void setShowLoadingView(boolean showLoadingView) {
        isShowLoadingView = showLoadingView;
    }

    public CleanItem setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    // 点击事件
    public interface OnItemClickListener {
        /**
         * Called with no arguments when the row's container is tapped; rows with no listener
         * ignore taps.
         */
        void onClick();
    }
}
