/*
 * Builds the main screen from two pages made once in onCreate: the clean tab (the WiFi card over a
 * three-column menu) and the mine tab (the personal layout). A plain PagerAdapter shows these kept
 * views. The pager and the bottom tab bar stay in step through one page index: a swipe selects the
 * tab and writes the index into MainViewModel, and the bar starts on the stored index. The WiFi
 * card that the clean page creates is refreshed and animated in onResume and released in
 * onDestroy, so onCreate must build it first.
 */
package pw.floatball.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: the pager of the clean and mine tabs, turned by the bottom tab bar.
 */
public class MainActivity extends AppCompatActivity {
    public MainPagerBinding mBinding;
    /**
     * Set only by createCleanPage during onCreate, then used by onResume and onDestroy.
     */
    public WifiAnimCardView mWifiCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_pager);
        // Scoped to this activity, so viewPagerIndex survives a configuration change and the bar
        // below starts on the restored tab.
        MainViewModel vm = new ViewModelProvider(this).get(MainViewModel.class);
        BottomNavEvent bottomNavEvent = new BottomNavEvent(vm);
        mBinding.setVm(vm);
        mBinding.setBottomNavEvent(bottomNavEvent);

        // Position 0 is the clean page and 1 is the mine page; the two addTab calls below must
        // keep this order, since the page and the tab share one index.
        List<View> pages = Arrays.asList(createCleanPage(), createMinePage());
        mBinding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Returns the kept view itself, which is why isViewFromObject can compare by identity;
            // views are only added and removed, never rebuilt.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A swipe moves the tab bar and the index along.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.bottomNavigationView.selectedItem(position);
                vm.viewPagerIndex.set(position);
            }
        });
        mBinding.bottomNavigationView.addTab(new TabMenuItem(this, R.drawable.ic_tab, R.string.tab_clean, bottomNavEvent));
        mBinding.bottomNavigationView.addTab(new TabMenuItem(this, R.drawable.ic_tab, R.string.tab_mine, bottomNavEvent));
        // With a fresh model this is 0, the clean tab.
        mBinding.bottomNavigationView.selectedItem(vm.viewPagerIndex.get());
    }

    /**
     * The clean tab: the WiFi card over the menu of the feature pages.
     */
    private View createCleanPage() {
        mWifiCard = new WifiAnimCardView(this);
        ArrayList<MenuItem> menus = new ArrayList<>();
        // Five entries in three columns give a row of three and a row of two; every entry except
        // the scan entry opens HostActivity on a fragment, with "menu" as its source.
        menus.add(new MenuItem(R.drawable.ic_row, R.string.wifi_boost_title, id -> startActivity(HostActivity.newIntent(this, BoostFragment.class, "menu"))));
        menus.add(new MenuItem(R.drawable.ic_row, R.string.network_check_title, id -> startActivity(HostActivity.newIntent(this, ResultCheckFragment.class, "menu"))));
        menus.add(new MenuItem(R.drawable.ic_row, R.string.scan_title, id -> startActivity(new android.content.Intent(this, WifiScanPage.class))));
        menus.add(new MenuItem(R.drawable.ic_row, R.string.junk_clean_title, id -> startActivity(HostActivity.newIntent(this, CleanAnimFragment.class, "menu"))));
        menus.add(new MenuItem(R.drawable.ic_row, R.string.file_clean_title, id -> startActivity(HostActivity.newIntent(this, CleanTypeFragment.class, "menu"))));
        RecyclerView menuList = new RecyclerView(this);
        menuList.setLayoutManager(new GridLayoutManager(this, 3));
        menuList.setAdapter(new MenuAdapter(menus));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(mWifiCard.getView());
        page.addView(menuList);
        return page;
    }

    private View createMinePage() {
        // Inflated against the pager for its layout params but not attached; the adapter adds it
        // when the page is instantiated.
        PersonalBinding personal = DataBindingUtil.inflate(getLayoutInflater(), R.layout.personal, mBinding.viewpager, false);
        PersonalViewModel personalVm = new ViewModelProvider(this).get(PersonalViewModel.class);
        personalVm.onInit(this);
        personal.setVm(personalVm);
        personal.headerView.showBlackHeader(R.string.tab_mine, null);
        return personal.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWifiCard.updateSpeedDesc();
        mWifiCard.startAnim();
    }

    @Override
    protected void onDestroy() {
        // Releases the card before the activity's own teardown.
        mWifiCard.onDestroy();
        super.onDestroy();
    }
}
