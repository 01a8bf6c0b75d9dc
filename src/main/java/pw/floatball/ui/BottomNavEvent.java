package pw.floatball.ui;

/**
 * A tap on a bottom tab turns the main pager to that tab's page.
 */
public class BottomNavEvent implements OnTabMenuClickListener {
    public final MainViewModel mVm;

    public BottomNavEvent(MainViewModel vm) {
        mVm = vm;
    }

    @Override
    public void click(int position) {
        mVm.viewPagerIndex.set(position);
    }
}
