/*
 * Data binding for the main_pager layout: its four views are fixed at construction. The tab bar's
 * event handler and the main model are written through abstract setters that a subclass
 * implements.
 */
package pw.floatball.ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.frame.base.FullImageAdView;

public abstract class MainPagerBindingBase extends ViewDataBinding {
    public final TabMenuLayout bottomNavigationView;
    public final FullImageAdView fullImgAdView;
    public final View vLine;
    public final ViewPager viewpager;

    /**
     * MainActivity sets both right after setContentView, before the pages and tabs are added.
     */
    @Bindable
    public BottomNavEvent mBottomNavEvent;
    @Bindable
    public MainViewModel mVm;

    public MainPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TabMenuLayout bottomNavigationView, FullImageAdView fullImgAdView, View vLine, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.fullImgAdView = fullImgAdView;
        this.vLine = vLine;
        this.viewpager = viewpager;
    }

    public abstract void setBottomNavEvent(BottomNavEvent bottomNavEvent);

    public abstract void setVm(MainViewModel vm);
}
