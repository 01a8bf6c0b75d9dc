/*
 * Handles a pick in the type popup: it stores the chosen row and updates the label. It then sets
 * and applies the view model's filter, pushes the filtered data to the grid adapter and bottom
 * view, and closes the popup.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.AdapterView;

import com.comfortconnect.wifi.R;

import com.frame.base.CleanListData;

public class CleanTypeItemClickListener implements AdapterView.OnItemClickListener {
    private final CleanTypeFragment fragment;

    public CleanTypeItemClickListener(CleanTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.chooseType = position;
        if (position == 0) {
            fragment.typeTextView.setText(R.string.clean_all_title);
        } else {
            fragment.typeTextView.setText(fragment.getViewModel().getTypeTitle(position));
        }
        if (position == 0) {
            // Row 0 ("all") maps to filter 0.
            fragment.getViewModel().setFilter(0);
        } else {
            // Other rows count back from the end of the full list. With four entries, row 1 gives
            // filter 4 and row 4 gives filter 1.
            fragment.getViewModel().setFilter(fragment.getViewModel().getAllList().size() - position + 1);
        }
        // The data is filtered before the selected data is read, so the adapter and bottom view
        // get the new filter's result.
        fragment.getViewModel().filtData();
        CleanListData cleanListData = fragment.getViewModel().getSelectCleanListData();
        fragment.mCleanGridTitleAdapter.setCleanList(cleanListData);
        fragment.setBottomView(cleanListData);
        fragment.mCleanGridTitleAdapter.notifyDataSetChanged();
        fragment.popupWindow.dismiss();
    }
}
