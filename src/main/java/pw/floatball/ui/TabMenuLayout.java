/*
 * A LinearLayout of TabMenuItem children that keeps mTabMenus in the same order as the added
 * views. Each added tab gets weight 1 and a click listener that selects it alone and reports its
 * current index to the tab's own listener. Selection and badge counts can also be driven from
 * outside by index or by item, and those positions always come from mTabMenus.
 */
package pw.floatball.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;
import java.util.List;

public class TabMenuLayout extends LinearLayout {

    public View mContentView;
    public LinearLayout llContainer;
    /**
     * tag菜单
     */
    public List<TabMenuItem> mTabMenus = new ArrayList<>();


    public TabMenuLayout(Context context) {
        this(context, null);
    }

    public TabMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabMenus.clear();
    }

    /**
     * Inflates the container layout into this view and clears the tab list.
     */
    private void initView(Context context) {
        //1.初始化TabMenuContainer
        mContentView = LayoutInflater.from(context).inflate(R.layout.pwl_zackk, this);
        llContainer = mContentView.findViewById(R.id.ll_container);
        mTabMenus.clear();
    }


    /**
     * 添加Tab
     *
     * @param tabMenu 当前的菜单
     */
    public void addTab(TabMenuItem tabMenu) {
        // An index of -1 appends the tab both to the list and to the views.
        addTab(tabMenu, -1);
    }

    /**
     * 添加Tab
     *
     * @param tabMenu 当前的菜单
     * @param index   插入的位置
     */
    public void addTab(TabMenuItem tabMenu, int index) {
        if (tabMenu.getLayoutParams() == null) {
            tabMenu.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
        // Any layout params already set must be LinearLayout.LayoutParams, or this cast throws;
        // weight 1 gives every tab an equal share.
        LayoutParams layoutParams = ((LayoutParams) tabMenu.getLayoutParams());
        layoutParams.weight = 1;
        // The same index is used for the list and for addView, so the two stay aligned while tabs
        // are the only children. For example, index 1 with three tabs inserts second in both.
        mTabMenus.add(index < 0 ? mTabMenus.size() : index, tabMenu);
        addView(tabMenu, index);
        tabMenu.setOnClickListener((v) -> {
            selectedItem(tabMenu);
            if (tabMenu.getTabMenuEvent() != null) {
                // The index is looked up at click time, so a tab inserted earlier in the list
                // shifts the position that is reported.
                tabMenu.getTabMenuEvent().click(mTabMenus.indexOf(tabMenu));
            }
        });
    }

    /**
     * 获取tab的索引
     *
     * @param curTabMenu 当前菜单
     * @return 索引，没有菜单时为-1
     */
    public int getTabIndex(TabMenuItem curTabMenu) {
        if (mTabMenus.size() == 0) {
            return -1;
        }
        // Returns -1 both when the list is empty and when the item is not in it.
        return mTabMenus.indexOf(curTabMenu);
    }

    /**
     * 刷新角标的数量
     *
     * @param index 索引
     * @param count 数量信息
     */
    public void refreshCount(int index, int count) {
        // An index out of range throws from get; the null check only catches a null element.
        TabMenuItem curTabMenu = mTabMenus.get(index);
        if (curTabMenu == null) {
            return;
        }
        curTabMenu.refreshCount(count);
    }

    /**
     * 刷新角标的数量
     *
     * @param curTabMenu 当前的菜单
     * @param count      数量信息
     */
    public void refreshCount(TabMenuItem curTabMenu, int count) {
        if (curTabMenu == null) {
            return;
        }
        curTabMenu.refreshCount(count);
    }

    /**
     * 选中当前的tab
     *
     * @param curTabMenu 当前的菜单
     */
    public void selectedItem(TabMenuItem curTabMenu) {
        for (TabMenuItem tabMenu : mTabMenus) {
            if (curTabMenu != tabMenu) {
                tabMenu.select(false);
            }
        }
        // A null argument throws here. An item that is not in the list is still selected, and
        // every listed tab is deselected.
        curTabMenu.select(true);
    }

    /**
     * 选中当前的tab
     *
     * @param index 索引
     */
    public TabMenuItem selectedItem(int index) {
        // Works like the item version but takes a position, so an index out of range throws from
        // get; returns the selected tab.
        TabMenuItem curTabMenu = mTabMenus.get(index);
        if (curTabMenu == null) {
            return null;
        }
        for (TabMenuItem tabMenu : mTabMenus) {
            if (curTabMenu != tabMenu) {
                tabMenu.select(false);
            }
        }
        curTabMenu.select(true);
        return curTabMenu;
    }

    /**
     * Each of these methods runs an empty counted loop and returns with no effect on the layout.
     */
    public void spinEighty() {
        for (int i = 0; i < 80; i++) {
        }

    }
    public void spinEightySeven() {
        for (int i = 0; i < 87; i++) {
        }

    }
    public void spinHundred() {
        for (int i = 0; i < 100; i++) {
        }

    }
    public void spinSeventyTwo() {
        for (int i = 0; i < 72; i++) {
        }

    }
    public void spinTwentySeven() {
        for (int i = 0; i < 27; i++) {
        }

    }
    public void spinFortySeven() {
        for (int i = 0; i < 47; i++) {
        }

    }
}
