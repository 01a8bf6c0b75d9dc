/*
 * Builds and drives the file-clean screen: onCreateView sets up the grid and starts the type scan
 * with this fragment as the callback. The scan posts each type's group to addData on the main
 * thread and then calls refreshDataEnd, which applies the view model's filter, refills the grid
 * and recounts the bottom summary. Selection lives in each file's isCheck, which grid check boxes
 * change or onActivityResult copies back from the image preview. Every change is followed by
 * setBottomView.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;
import com.frame.base.CleanFileInfo;
import com.frame.base.CleanListData;
import com.frame.base.FileSizeFormatter;

import java.util.List;

/**
 * File clean by type: the storage's files in a grid by type, a type filter in a popup list, the
 * selected count and size at the bottom and the image preview for the images.
 */
public class CleanTypeFragment extends Fragment implements DataCallback {
    /**
     * Files sit four to a row, and a title takes all four spans.
     */
    private static final int SPAN_COUNT = 4;

    public Context mContext;
    public int chooseType;
    public TextView typeTextView;
    public TextView mBottomView;
    public PopupWindow popupWindow;
    public CleanGridTitleAdapter mCleanGridTitleAdapter;
    /**
     * The scanner thread returned by scanTypes.
     */
    public Thread mScanThread;
    private CleanListViewModel mViewModel;
    /**
     * The image group's list handed to the preview, kept so the results are written back into the
     * same entries.
     */
    private List<CleanFileInfo> mPreviewList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        mViewModel = new ViewModelProvider(this).get(CleanListViewModel.class);
        new FilePreviewHelper(requireActivity());
        View root = inflater.inflate(R.layout.clean_type, container, false);
        ((HeaderBinding) root.findViewById(R.id.clean_type_header)).showBlackHeader(R.string.file_clean_title, v -> requireActivity().finish());
        typeTextView = root.findViewById(R.id.clean_type_title);
        typeTextView.setOnClickListener(v -> showTypePopup());
        mBottomView = root.findViewById(R.id.clean_type_bottom);
        mCleanGridTitleAdapter = new CleanGridTitleAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Giving titles the full span makes each type's title a whole row and starts its
                // files on a new row.
                return mCleanGridTitleAdapter.getItemViewType(position) == CleanGridTitleAdapter.VIEW_TITLE ? SPAN_COUNT : 1;
            }
        });
        RecyclerView grid = root.findViewById(R.id.clean_type_grid);
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(mCleanGridTitleAdapter);
        // Before the scan ends the filtered data is empty, so this shows zero of zero.
        setBottomView(mViewModel.getSelectCleanListData());
        mScanThread = CleanScanner.scanTypes(this);
        return root;
    }

    public CleanListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void addData(CleanDataItem groups) {
        // Keyed by type, so a second group of the same type replaces the first; the SparseArray
        // keeps its keys sorted.
        mViewModel.getAllCleanListData().getCleanItemSparseArray().put(groups.mType, groups);
    }

    @Override
    public void refreshDataEnd() {
        // The call is posted from the scanner thread and may arrive after the fragment is
        // detached, when getString in setBottomView would throw.
        if (!isAdded()) {
            return;
        }
        // filtData replaces the selected data object, so it must run before that object is read
        // below.
        mViewModel.filtData();
        CleanListData cleanListData = mViewModel.getSelectCleanListData();
        mCleanGridTitleAdapter.setCleanList(cleanListData);
        setBottomView(cleanListData);
        // The item list was rebuilt wholesale, so the whole grid is refreshed.
        mCleanGridTitleAdapter.notifyDataSetChanged();
    }

    public void setBottomView(CleanListData cleanListData) {
        int count = 0;
        int selected = 0;
        long size = 0;
        SparseArray<CleanDataItem> groups = cleanListData.getCleanItemSparseArray();
        // Counts every file in the given data and sums the sizes of checked ones; e.g. three files
        // with checked ones of 1000 and 500 bytes give selected 2, count 3 and the formatted 1500.
        for (int i = 0; i < groups.size(); i++) {
            for (CleanFileInfo info : groups.valueAt(i).mFileList) {
                count++;
                if (info.isCheck) {
                    selected++;
                    size += info.mSize;
                }
            }
        }
        mBottomView.setText(getString(R.string.clean_type_selected, selected, count, FileSizeFormatter.formatSize(size)));
    }

    private void showTypePopup() {
        ListView typeList = new ListView(mContext);
        typeList.setBackgroundColor(Color.WHITE);
        typeList.setAdapter(new CleanTypeAdapter(this));
        typeList.setOnItemClickListener(new CleanTypeItemClickListener(this));
        // The popup is focusable, so a touch outside it dismisses it.
        popupWindow = new PopupWindow(typeList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new CleanTypeDismissListener(this));
        // Clears the title's drawables while the list is open.
        typeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        popupWindow.showAsDropDown(typeTextView);
    }

    /**
     * Opens the image preview on this image, over the images of the list.
     */
    public void openPreview(CleanFileInfo info) {
        // Looks up the image group by its type key in the filtered data.
        mPreviewList = mViewModel.getSelectCleanListData().getCleanItemSparseArray().get(CleanScanner.TYPE_IMAGE).mFileList;
        // Uses request code 1, and the tapped file's position picks the first page.
        startActivityForResult(ImagePreviewPage.newIntent(mContext, mPreviewList, mPreviewList.indexOf(info)), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The array was built from mPreviewList in order, so index i is the same file in both.
        boolean[] checks = data.getBooleanArrayExtra(ImagePreviewPage.EXTRA_CHECKS);
        for (int i = 0; i < checks.length; i++) {
            mPreviewList.get(i).isCheck = checks[i];
        }
        // Both the grid check boxes and the summary change after the copy.
        mCleanGridTitleAdapter.notifyDataSetChanged();
        setBottomView(mViewModel.getSelectCleanListData());
    }
}
