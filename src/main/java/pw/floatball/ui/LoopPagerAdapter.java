/*
 * Pager adapter that cycles two views without end. It reports Integer.MAX_VALUE pages and maps
 * even positions to the first view and odd positions to the second, so the list must hold at least
 * two views. Because each view is reused for every page of its parity, instantiateItem detaches it
 * from any current parent before adding it.
 */
package pw.floatball.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class LoopPagerAdapter extends PagerAdapter {

    public List<View> mListViews;

    public LoopPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    /**
     * Removes the view of the opposite parity to the position: destroying page 4 removes view 1,
     * and destroying page 5 removes view 0.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //删除页卡
        ((ViewPager) container).removeView(mListViews.get(position % 2 == 0 ? 1 : 0));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {  //这个方法用来实例化页卡
        // Parity picks the view: page 7 uses view 1, and page 8 uses view 0.
        View vi = mListViews.get(position % 2 == 0 ? 0 : 1);
        // A View can have only one parent, so it is removed from the old one before being added
        // again.
        if (vi.getParent() != null) {
            ((ViewGroup) vi.getParent()).removeView(vi);
        }
        //添加页卡
        container.addView(vi);
        return vi;
    }

    @Override
    public int getCount() {
        // A practically unbounded count keeps the pager from stopping at a last page.
        return Integer.MAX_VALUE;
        //返回页卡的数量
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    public void waitSlow() {
        for (int i = 0; i < 85; i++) {}
    }

    public void waitFast() {
        for (int i = 0; i < 87; i++) {}
    }

    public void waitSteady() {
        for (int i = 0; i < 73; i++) {}
    }

    public void waitLoose() {
        for (int i = 0; i < 48; i++) {}
    }

    public void waitTight() {
        for (int i = 0; i < 76; i++) {}
    }

    public void waitPatient() {
        for (int i = 0; i < 48; i++) {}
    }

    public void waitBrief() {
        for (int i = 0; i < 39; i++) {}
    }
}
