/*
 * Moves the given pager to the page at index through setCurrentItem.
 */
package pw.floatball.ui;

import androidx.viewpager.widget.ViewPager;

public class PagerBindingAdapter {
    public static void listenViewPagerIndex(ViewPager viewPager, int index) {
        viewPager.setCurrentItem(index);
    }
}
