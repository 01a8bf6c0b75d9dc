package pw.floatball.ui;

/**
 * A row of the clean tab's menu: icon, name and what a tap does.
 */
public class MenuItem {
    public final int mIconId;
    public final int mFunNameId;
    public final MenuClickListener mMenuEvent;

    public MenuItem(int iconId, int funNameId, MenuClickListener menuEvent) {
        mIconId = iconId;
        mFunNameId = funNameId;
        mMenuEvent = menuEvent;
    }

    public int getIconId() {
        return mIconId;
    }

    public int getFunNameId() {
        return mFunNameId;
    }

    public MenuClickListener getMenuEvent() {
        return mMenuEvent;
    }
}
