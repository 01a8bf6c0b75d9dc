/*
 * Adapter for the result page's list of next actions. Building it attaches it, with a vertical
 * layout manager, to the given RecyclerView. loadResult swaps in a new set of rows, and each bound
 * row starts its action's intent when tapped.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result page's list of next actions: a tap on a row opens its page.
 */
public class ResultListHelper extends RecyclerView.Adapter<ResultListHelper.ViewHolder> {
    public final List<ResultAction> mData = new ArrayList<>();

    public ResultListHelper(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    /**
     * Takes a raw list, so an element that is not a ResultAction only shows up as a
     * ClassCastException when its row is bound.
     */
    @SuppressWarnings("unchecked")
    public void loadResult(List list) {
        // Clears first, so a second load replaces the rows rather than appending; an empty list
        // leaves no rows.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResultAction action = mData.get(position);
        holder.icon.setImageResource(action.mIconId);
        holder.title.setText(action.mTitleId);
        holder.desc.setText(action.mDescId);
        // The same Intent object is started on every tap of this row.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(action.mIntent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView desc;

        /**
         * Looks the three views up once per holder, not on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_result_icon);
            title = itemView.findViewById(R.id.tv_result_title);
            desc = itemView.findViewById(R.id.tv_result_desc);
        }
    }
}
