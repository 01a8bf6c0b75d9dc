/*
 * Binds a list of hosts to rows of the host item layout, one row per entry, filling each row's
 * name, IP and MAC from its host.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import java.util.List;

/**
 * The devices page's rows: a device's name, IP and MAC.
 */
public class HostAdapter extends RecyclerView.Adapter<HostAdapter.ViewHolder> {
    /**
     * The adapter holds the caller's list itself, so the caller must notify the adapter after
     * changing it.
     */
    public final List<HostInfo> mData;

    public HostAdapter(List<HostInfo> data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.host_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HostInfo host = mData.get(position);
        holder.name.setText(host.getHostName());
        holder.ip.setText(host.getIp());
        holder.mac.setText(host.getMac());
    }

    /**
     * Looks up the three text views once per row view, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView ip;
        public final TextView mac;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_host_name);
            ip = itemView.findViewById(R.id.tv_host_ip);
            mac = itemView.findViewById(R.id.tv_host_mac);
        }
    }
}
