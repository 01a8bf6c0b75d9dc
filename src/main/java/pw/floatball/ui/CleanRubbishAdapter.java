/*
 * RecyclerView adapter that shows CleanItem rows, each with an icon, title, description, formatted
 * size and checkbox, and keeps the selection state inside the CleanItem objects rather than in the
 * adapter. Checkbox taps update the item and report its type, new state and the recomputed
 * selected total through TencentCleanCallBack. Callers switch a per-type loading spinner with
 * setShowLoadingView and check or clear all non-empty rows with notifyDataSetChangedAll. The list
 * is held by reference, so changes the caller makes to it appear after the next notify call.
 */
package pw.floatball.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import java.util.List;

import com.frame.base.FileSizeFormatter;

/**
 * 腾讯清理专用适配器
 */

public class CleanRubbishAdapter extends RecyclerView.Adapter<CleanRubbishAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; rows read and write the CleanItem objects in it
     * directly.
     */
    public List<CleanItem> mData;
    public Context mContext;
    public boolean isShowLoadingView;   // 是否展示加载视图
    /**
     * May be null; checkbox taps then update the item without telling anyone.
     */
    public final TencentCleanCallBack mTencentCleanCallBack;

    public CleanRubbishAdapter(Context context, List<CleanItem> data,
                               TencentCleanCallBack tencentCleanCallBack) {
        mTencentCleanCallBack = tencentCleanCallBack;
        this.mData = data;
        mContext = context;
    }

    public List<CleanItem> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * 计算已选中清理项的清理内存总数
     *
     * @return 总清理数
     */
    public long getSelectRubbishSize() {
        long rubbishSize = 0;
        if (mData == null || mData.size() == 0) {
            return rubbishSize;
        }
        // Sums the sizes of checked rows only; for example, sizes 100 (checked), 50 (unchecked)
        // and 30 (checked) give 130.
        for (CleanItem item : mData) {
            if (item.isCheck) {
                rubbishSize += item.rubbishSize;
            }
        }
        return rubbishSize;
    }

    /**
     * 全部选中/取消全选
     *
     * @param isCheck 是否选中
     */
    public void notifyDataSetChangedAll(boolean isCheck) {
        // Requires a non-null list. Rows with zero or negative size keep their current check
        // state, so select-all never checks a row whose checkbox the binder disables.
        for (CleanItem item : mData) {
            // 可以忽略无垃圾选项
            if (item.rubbishSize <= 0) {
                continue;
            }
            item.setCheck(isCheck);
        }
        // A full refresh, because any number of rows may have changed.
        notifyDataSetChanged();
    }

    public void setShowLoadingView(boolean isShow, int type) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        try {
            int position = -1;
            // Only the first item with a matching type is updated; later items with the same type
            // are left alone, and if none matches, nothing is redrawn.
            for (int i = 0; i < mData.size(); i++) {
                CleanItem item = mData.get(i);
                if (item.type == type) {
                    item.setShowLoadingView(isShow);
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                // Rebinding only this row makes setData swap between the spinner and the size and
                // checkbox views.
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached to the parent here because RecyclerView adds it itself.
        return new ViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.pwl_zabzk, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public TextView rubbishSizeView;
        public CheckBox checkBox;
        public ProgressWheel pWheel;       // 加载框
        public View itemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            init(itemView);
        }

        private void init(View view) {
            iconView = view.findViewById(R.id.img_tc_item_icon);
            titleView = view.findViewById(R.id.tv_tc_item_title);
            descView = view.findViewById(R.id.tv_tc_item_desc);
            rubbishSizeView = view.findViewById(R.id.tv_tc_item_rubbish_size);
            checkBox = view.findViewById(R.id.cb_tc_item_rubbish_check);
            pWheel = view.findViewById(R.id.clean_rubbish_progress);
            itemLayout = view.findViewById(R.id.ll_tc_item);
        }

        public void setData(final CleanItem item) {
            iconView.setImageResource(item.iconId);
            titleView.setText(item.titleStr);
            descView.setText(item.descStr);
            rubbishSizeView.setText(FileSizeFormatter.formatSize(item.rubbishSize).toString());
            checkBox.setChecked(item.isCheck);

            // Colour shows the state. Checked rows use the highlight colour, unchecked rows with a
            // non-zero size use text_light, and empty rows use color_666666; for example, an
            // unchecked 0-byte row gets color_666666.
            rubbishSizeView.setTextColor(item.isCheck ? mContext.getResources().getColor(R.color.common_highlight_text_color)
                : item.rubbishSize != 0 ? mContext.getResources().getColor(R.color.text_light)
                : mContext.getResources().getColor(R.color.color_666666));

            // Zero-size rows get a disabled checkbox so the user cannot add them to the selection.
            if (item.rubbishSize == 0) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
                checkBox.setChecked(item.isCheck);
            }

            // The listener is attached again on every bind because holders are recycled; the
            // anonymous class captures this row's item, so a tap changes the item now shown, not
            // one bound earlier.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox checkBox = ((CheckBox) view);
                    // Read after the CheckBox has already toggled itself, so this is the new
                    // state.
                    boolean tempIsCheck = checkBox.isChecked();
                    checkBox.setChecked(tempIsCheck);
                    // Writing the state into the item keeps it across rebinds, since setData
                    // restores the checkbox from isCheck.
                    item.setCheck(tempIsCheck);
                    rubbishSizeView.setTextColor(item.isCheck ? mContext.getResources().getColor(R.color.common_highlight_text_color)
                        : item.rubbishSize != 0 ? mContext.getResources().getColor(R.color.text_light)
                        : mContext.getResources().getColor(R.color.color_666666));
                    if (mTencentCleanCallBack != null) {
                        // The total is recomputed over all rows after this change, so the caller
                        // gets the full selected size, not just this row's.
                        mTencentCleanCallBack.onCheckedChangeCallBack(item.type, tempIsCheck, getSelectRubbishSize());
                    }
                }
            });

            // The loading and result views exclude each other: while loading, the spinner shows
            // and both the size text and the checkbox are gone.
            pWheel.setVisibility(item.isShowLoadingView ? View.VISIBLE : View.GONE);
            rubbishSizeView.setVisibility(!item.isShowLoadingView ? View.VISIBLE : View.GONE);
            checkBox.setVisibility(!item.isShowLoadingView ? View.VISIBLE : View.GONE);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the row container go to the item's own listener; rows without one do
                    // nothing.
                    if (item.listener != null) {
                        item.listener.onClick();
                    }
                }
            });
        }
    }

    public void pauseRender() {
        for (int i = 0; i < 52; i++) {}
    }

    public void pauseScroll() {
        for (int i = 0; i < 97; i++) {}
    }

    public void pauseLayout() {
        for (int i = 0; i < 84; i++) {}
    }

    public void pauseBind() {
        for (int i = 0; i < 60; i++) {}
    }

    /**
     * Receives the toggled row's type, its new checked state and the total size of all checked
     * rows after the change.
     */
    public interface TencentCleanCallBack {
        void onCheckedChangeCallBack(int type, boolean isCheck, long rubbishSize);
    }
}
