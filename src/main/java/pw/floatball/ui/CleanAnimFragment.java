/*
 * The page builds one row per junk category and hands itself to CleanScanner.scanJunk; reports
 * come back through the CleanDataView methods. Per file the status shows its name; per category
 * loadBindData stores its files and updates the row; setSizeAnim sets the total the counter runs
 * to. Checking rows or the all-check box recomputes the selected size on the button, and cleaning
 * deletes the checked categories' files and lowers the total.
 */
package pw.floatball.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;
import com.frame.base.CleanFileInfo;
import com.frame.base.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Junk clean: counts the junk up while the storage is scanned, lists it by category and deletes
 * the files of the checked categories.
 */
public class CleanAnimFragment extends Fragment implements CleanDataView, CleanRubbishAdapter.TencentCleanCallBack {
    /**
     * Title and description string pairs; their order is the row order, and loadBindData's order
     * indexes both the rows and mCleanInfos.
     */
    private static final int[][] CATEGORIES = {{R.string.junk_apk, R.string.junk_apk_desc},
            {R.string.junk_temp, R.string.junk_temp_desc}, {R.string.junk_log, R.string.junk_log_desc},
            {R.string.junk_app_data, R.string.junk_app_data_desc}};

    public boolean mIsDestroy;
    public long mLastSize;
    /**
     * Total junk found, set by setSizeAnim and reduced by each clean; the counter runs toward it.
     */
    public long mTotalSize;
    public CountingTextView mWaitCleanSize;
    public TextView mWaitCleanUnit;
    public TextView mStatusView;
    public CheckBox mAllCheck;
    public Button mCleanButton;
    public CleanRubbishAdapter mAdapter;
    public Thread mScanThread;
    private final CleanFileInfo[] mCleanInfos = new CleanFileInfo[CATEGORIES.length];
    private CleanAnimEndListener mAnimEndListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.clean_anim, container, false);
        ((HeaderBinding) root.findViewById(R.id.clean_anim_header)).showBlackHeader(R.string.junk_clean_title, v -> requireActivity().finish());
        mWaitCleanSize = root.findViewById(R.id.clean_size);
        mWaitCleanUnit = root.findViewById(R.id.clean_unit);
        mStatusView = root.findViewById(R.id.clean_status);
        mAllCheck = root.findViewById(R.id.clean_all);
        mCleanButton = root.findViewById(R.id.clean_button);
        // This one listener is given to the counter and also kept for countToTotal.
        mAnimEndListener = new CleanAnimEndListener(this, 500);
        mWaitCleanSize.setAnimEndListener(mAnimEndListener);
        List<CleanItem> items = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.length; i++) {
            items.add(new CleanItem(R.drawable.ic_row, getString(CATEGORIES[i][0]), getString(CATEGORIES[i][1]), 0, i, true));
        }
        mAdapter = new CleanRubbishAdapter(requireContext(), items, this);
        RecyclerView list = root.findViewById(R.id.clean_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(mAdapter);
        mAllCheck.setOnClickListener(v -> {
            // The box has already toggled when the click arrives, so isChecked is the new state
            // that all rows take.
            mAdapter.notifyDataSetChangedAll(mAllCheck.isChecked());
            showSelectSize(mAdapter.getSelectRubbishSize());
        });
        mCleanButton.setOnClickListener(v -> clean());
        showSelectSize(0);
        mScanThread = CleanScanner.scanJunk(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        mIsDestroy = true;
        super.onDestroyView();
    }

    /**
     * A junk file was found: the page shows its name while the scan goes on. (A scan that ends
     * after the page has gone reports to nobody.)
     */
    @Override
    public void loadCleanFileData(int order, CleanFileInfo cleanFileInfo) {
        if (mIsDestroy) {
            return;
        }
        // The report must hold at least one file; the first file's name goes into the status line.
        mStatusView.setText(getString(R.string.junk_scanning, cleanFileInfo.mFiles.get(0).getName()));
    }

    /**
     * A category is scanned: its row stops loading, shows its size and is checked if it has junk.
     */
    @Override
    public void loadBindData(int order, CleanFileInfo cleanFileInfo) {
        if (mIsDestroy) {
            return;
        }
        // order must be 0 to 3; it picks both the stored slot and the adapter row.
        mCleanInfos[order] = cleanFileInfo;
        // An empty category ends unchecked, so it adds nothing to the selected size shown next.
        mAdapter.getData().get(order).setRubbishSize(cleanFileInfo.mSize).setCheck(cleanFileInfo.mSize > 0);
        mAdapter.setShowLoadingView(false, order);
        showSelectSize(mAdapter.getSelectRubbishSize());
        // The status shows the total known so far, set by setSizeAnim, not this category's size.
        mStatusView.setText(getString(R.string.junk_found, FileSizeFormatter.formatSize(mTotalSize)));
    }

    @Override
    public void setSizeAnim(long startSize, long endSize) {
        // Only the end size is kept, as the new total.
        mTotalSize = endSize;
        countToTotal();
    }

    @Override
    public void onCheckedChangeCallBack(int type, boolean isCheck, long rubbishSize) {
        // Unchecking any row clears the all-check box; checking one leaves the box as it is.
        if (!isCheck) {
            mAllCheck.setChecked(false);
        }
        showSelectSize(rubbishSize);
    }

    // The count runs on from where it stands; when it ends, CleanAnimEndListener runs it on to a
    // total that has changed in the meantime.
    private void countToTotal() {
        if (!mWaitCleanSize.isRunning()) {
            mAnimEndListener.onEndFinish(0);
        }
    }

    private void showSelectSize(long size) {
        mCleanButton.setText(getString(R.string.junk_clean_button, FileSizeFormatter.formatSize(size)));
    }

    private void clean() {
        long freed = 0;
        for (CleanItem item : mAdapter.getData()) {
            if (!item.isCheck) {
                continue;
            }
            // item.type must lie in 0 to 3, since it indexes mCleanInfos, whose slots loadBindData
            // fills by order.
            for (File file : mCleanInfos[item.type].mFiles) {
                file.delete();
            }
            freed += item.rubbishSize;
            item.setRubbishSize(0).setCheck(false);
        }
        mAdapter.notifyDataSetChanged();
        showSelectSize(0);
        mStatusView.setText(getString(R.string.junk_freed, FileSizeFormatter.formatSize(freed)));
        // E.g. a 10 MB total with checked rows of 3 MB and 1 MB frees 4 MB: the status gets 4.0 MB
        // and the total drops to 6 MB.
        mTotalSize -= freed;
        countToTotal();
    }
}
