package pw.floatball.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comfortconnect.wifi.R;

/**
 * One tab of the bottom bar: icon, title and a count badge. The selected state colours the icon
 * and the title.
 */
public class TabMenuItem extends LinearLayout {
    public TextView mCountView;
    public OnTabMenuClickListener mTabMenuEvent;

    public TabMenuItem(Context context, int iconId, int titleId, OnTabMenuClickListener tabMenuEvent) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTabMenuEvent = tabMenuEvent;
        LayoutInflater.from(context).inflate(R.layout.tab_menu_item, this);
        ((ImageView) findViewById(R.id.iv_tab_icon)).setImageResource(iconId);
        ((TextView) findViewById(R.id.tv_tab_title)).setText(titleId);
        mCountView = findViewById(R.id.tv_tab_count);
    }

    public void select(boolean selected) {
        setSelected(selected);
    }

    /**
     * Shows the count on the badge; no badge for 0.
     */
    public void refreshCount(int count) {
        mCountView.setText(String.valueOf(count));
        mCountView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public OnTabMenuClickListener getTabMenuEvent() {
        return mTabMenuEvent;
    }
}
