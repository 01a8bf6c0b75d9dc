/*
 * Flattens the filtered file groups into one list of titles and files for a grid, where titles
 * span a row and files are checkable cells with a preview image. setCleanList rebuilds that list,
 * and the fragment then calls notifyDataSetChanged. Each check box toggle writes the file's
 * isCheck and asks the fragment to recount the bottom summary, and tapping an image cell opens the
 * preview.
 */
package pw.floatball.ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;
import com.frame.base.CleanFileInfo;
import com.frame.base.CleanListData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file grid: each type that has files under its title (a whole grid row), images first.
 */
public class CleanGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the title view type has a name; every file cell is type 1, and the fragment's span
     * lookup compares against this value.
     */
    public static final int VIEW_TITLE = 0;
    private final CleanTypeFragment mFragment;
    // A type's title (its string id) or a file.
    public final List<Object> mItems = new ArrayList<>();

    public CleanGridTitleAdapter(CleanTypeFragment fragment) {
        mFragment = fragment;
    }

    public void setCleanList(CleanListData cleanListData) {
        mItems.clear();
        SparseArray<CleanDataItem> groups = cleanListData.getCleanItemSparseArray();
        // Walks the keys from highest to lowest and skips empty groups, so an empty type gets no
        // title; e.g. images with two files and audio with one give [image title, img1, img2,
        // audio title, a1].
        for (int i = groups.size() - 1; i >= 0; i--) {
            CleanDataItem group = groups.valueAt(i);
            if (!group.mFileList.isEmpty()) {
                mItems.add(group.mTitleRes);
                mItems.addAll(group.mFileList);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An Integer entry is a title's string id; anything else is a file.
        return mItems.get(position) instanceof Integer ? VIEW_TITLE : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == VIEW_TITLE ? new TextView(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_grid_item, parent, false);
        // setPadding takes raw pixels, not dp.
        view.setPadding(16, 16, 16, 16);
        // RecyclerView.ViewHolder is abstract, hence the empty subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (item instanceof Integer) {
            ((TextView) holder.itemView).setText((Integer) item);
            return;
        }
        CleanFileInfo info = (CleanFileInfo) item;
        // Only the first of the entry's files is shown and named.
        File file = info.mFiles.get(0);
        FilePreviewHelper.loadBitmap(file, holder.itemView.findViewById(R.id.clean_grid_icon));
        ((TextView) holder.itemView.findViewById(R.id.clean_grid_name)).setText(file.getName());
        CheckBox check = holder.itemView.findViewById(R.id.clean_grid_check);
        check.setChecked(info.isCheck);
        // The listener is set on every bind, so a recycled cell updates the file it now shows, and
        // the summary is recounted over the fragment's filtered list.
        check.setOnClickListener(v -> {
            info.isCheck = check.isChecked();
            mFragment.setBottomView(mFragment.getViewModel().getSelectCleanListData());
        });
        // A null listener clears one left by an image when the cell is recycled for another type.
        holder.itemView.setOnClickListener(info.mType == CleanScanner.TYPE_IMAGE ? v -> mFragment.openPreview(info) : null);
    }
}
