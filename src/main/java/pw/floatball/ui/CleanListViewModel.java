package pw.floatball.ui;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

import com.frame.base.CleanListData;

import java.util.ArrayList;
import java.util.List;

/**
 * The file list by type and the part of it that the type filter lets through (filter 0: all,
 * else the type's key).
 */
public class CleanListViewModel extends ViewModel {
    private final CleanListData mAllCleanListData = new CleanListData();
    private CleanListData mSelectCleanListData = new CleanListData();
    private int mFilter;

    public CleanListData getAllCleanListData() {
        return mAllCleanListData;
    }

    public CleanListData getSelectCleanListData() {
        return mSelectCleanListData;
    }

    /**
     * The groups in the order of their keys.
     */
    public List<CleanDataItem> getAllList() {
        SparseArray<CleanDataItem> groups = mAllCleanListData.getCleanItemSparseArray();
        List<CleanDataItem> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            list.add(groups.valueAt(i));
        }
        return list;
    }

    /**
     * The title of the type at this place of the type list, which holds the keys from the last
     * down (the filter that the place sets).
     */
    public int getTypeTitle(int position) {
        List<CleanDataItem> list = getAllList();
        return list.get(list.size() - position).mTitleRes;
    }

    public void setFilter(int filter) {
        mFilter = filter;
    }

    public void filtData() {
        SparseArray<CleanDataItem> groups = mAllCleanListData.getCleanItemSparseArray();
        mSelectCleanListData = new CleanListData();
        for (int i = 0; i < groups.size(); i++) {
            if (mFilter == 0 || groups.keyAt(i) == mFilter) {
                mSelectCleanListData.getCleanItemSparseArray().put(groups.keyAt(i), groups.valueAt(i));
            }
        }
    }
}
