/*
 * Backs the type picker list: row 0 is the fixed "all" entry and rows 1 to n take titles from the
 * view model. The row equal to the fragment's chooseType is highlighted, and the last row hides
 * its divider line.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comfortconnect.wifi.R;

public class CleanTypeAdapter extends BaseAdapter {

    private final CleanTypeFragment fragment;

    public CleanTypeAdapter(CleanTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The extra row is the "all" entry, so three clean types give four rows, numbered 0 to 3.
        return fragment.getViewModel().getAllCleanListData().getCleanItemSparseArray().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row's colour,
        // text and line are set from scratch.
        View view = LayoutInflater.from(fragment.mContext).inflate(R.layout.pwl_zabzc, parent, false);
        TextView typeText = view.findViewById(R.id.clean_type_text);
        View bottomLine = view.findViewById(R.id.clean_type_line);
        // chooseType is written by the item click listener, so the picked row is drawn highlighted
        // the next time the list is shown.
        if (fragment.chooseType == position) {
            typeText.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.common_highlight_text_color));
        } else {
            typeText.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.color_666666));
        }

        if (position == 0) {
            typeText.setText(R.string.clean_all_title);
        } else {
            // The raw position goes to getTypeTitle, the same index the click listener uses for
            // the label.
            typeText.setText(fragment.getViewModel().getTypeTitle(position));
        }
        // With four rows, only position 3 hides the divider.
        if (position == getCount() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
