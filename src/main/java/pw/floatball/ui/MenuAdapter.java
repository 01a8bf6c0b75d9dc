/*
 * RecyclerView adapter that shows MenuItem rows as an icon and a label, and passes each row tap to
 * the item's menu event. The list is held by reference and can be replaced through setData, which
 * triggers a full refresh and returns the adapter for chaining. Clicks are attached through
 * ClickHelper on the row's ll_container view rather than on the holder's root.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    public ArrayList<MenuItem> mData;
    public MenuAdapter(ArrayList<MenuItem> data) {
        this.mData = data;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        if (mData != null) {
            return mData.size();
        }
        return  0;
    }

    public MenuAdapter setData(ArrayList<MenuItem> data) {
        this.mData = data;
        // A full refresh, since the whole list may have changed.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pwl_zabzm,parent,false));
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView menu;
        /**
         * Shadows RecyclerView.ViewHolder.itemView: inside this holder it refers to the
         * ll_container child, not the inflated root passed to super.
         */
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            init(itemView);
        }

        private void init(View view) {
            icon = view.findViewById(R.id.iv_icon);
            menu = view.findViewById(R.id.tv_core_menu);
            this.itemView = view.findViewById(R.id.ll_container);
        }

        public void setData(final MenuItem menuItem) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(menuItem.getIconId());
            menu.setText(menuItem.getFunNameId());
            // Set again on each bind so the click closure captures the item now shown.
            ClickHelper.with(itemView).click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuItem.getMenuEvent() != null) {
                        // The event always receives 0, whatever the row's position.
                        menuItem.getMenuEvent().click(0);
                    }
                }
            });
        }
    }

}
