/*
 * Shows a list of images in a pager, with the page number over the total and a check box for the
 * shown image. The paths and check states arrive as parallel intent extras from newIntent and are
 * kept in the view model. Done returns the edited check array in the same order, and back closes
 * with no result.
 */
package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comfortconnect.wifi.R;
import com.frame.base.CleanFileInfo;

import java.util.ArrayList;
import java.util.List;

import f.m.a.d.a;

/**
 * Pages through a list's images, "n/total" on top; the check box selects the image shown, and
 * "Done" hands the selection back.
 */
public class ImagePreviewPage extends BaseBindingPage<ImagePreviewBinding, ImagePreviewViewModel> {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_CHECKS = "checks";
    public static final String EXTRA_INDEX = "index";

    /**
     * Builds parallel extras from each entry's first file path and its isCheck, so index i means
     * the same image in both.
     */
    public static Intent newIntent(Context context, List<CleanFileInfo> images, int index) {
        ArrayList<String> paths = new ArrayList<>();
        boolean[] checks = new boolean[images.size()];
        for (int i = 0; i < checks.length; i++) {
            paths.add(images.get(i).mFiles.get(0).getPath());
            checks[i] = images.get(i).isCheck;
        }
        return new Intent(context, ImagePreviewPage.class).putExtra(EXTRA_PATHS, paths)
                .putExtra(EXTRA_CHECKS, checks).putExtra(EXTRA_INDEX, index);
    }

    @Override
    public a getDataBindingConfig() {
        return new a(R.layout.image_preview, 9);
    }

    @Override
    public void onInit(ImagePreviewBinding binding, Bundle savedInstanceState) {
        // The view model outlives a configuration change, so the intent is read only once and the
        // user's checks aren't reset.
        if (mViewModel.mPaths == null) {
            mViewModel.mPaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
            mViewModel.mChecks = getIntent().getBooleanArrayExtra(EXTRA_CHECKS);
        }
        ViewPager pager = new ViewPager(this);
        binding.container.addView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewModel.mPaths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its image view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Decodes the whole file at full size for each page as it is created.
                image.setImageBitmap(BitmapFactory.decodeFile(mViewModel.mPaths.get(position)));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that move out of the pager's range are removed from the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        pager.setCurrentItem(index, false);
        // Called directly because moving to page 0 on a fresh pager fires no page-selected event.
        showPage(index);
        // Writes the check to the page now shown, in the array that Done returns.
        binding.btnCheck.setOnClickListener(v -> mViewModel.mChecks[pager.getCurrentItem()] = binding.btnCheck.isChecked());
        binding.btnBackpress.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(v -> {
            // Only this path returns RESULT_OK; the caller ignores any other result.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CHECKS, mViewModel.mChecks));
            finish();
        });
    }

    private void showPage(int position) {
        // Positions are zero-based, so the third of five images reads 3 and 5.
        mBinding.tvTitleCount.setText(getString(R.string.preview_count, position + 1, mViewModel.mPaths.size()));
        mBinding.btnCheck.setChecked(mViewModel.mChecks[position]);
    }
}
