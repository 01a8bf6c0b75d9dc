/*
 * A custom header view that inflates its own layout, then has its title, colour and back action
 * set by whichever page shows it.
 */
package pw.floatball.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comfortconnect.wifi.R;

/**
 * A page's header: back and title, in white (over a coloured page) or black. No back listener, no
 * back.
 */
public class HeaderBinding extends RelativeLayout {
    public final TextView mBackView;
    public final TextView mTitleView;

    public HeaderBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout before the lookups, since the child views exist only after it.
        inflate(context, R.layout.view_header, this);
        mBackView = findViewById(R.id.header_back);
        mTitleView = findViewById(R.id.header_title);
    }

    public void showWhiteHeader(int titleId, View.OnClickListener backListener) {
        showHeader(titleId, backListener, Color.WHITE);
    }

    public void showBlackHeader(int titleId, View.OnClickListener backListener) {
        showHeader(titleId, backListener, Color.BLACK);
    }

    /**
     * Both public variants land here, and the one colour is applied to the title and back texts
     * alike.
     */
    private void showHeader(int titleId, View.OnClickListener backListener, int color) {
        mTitleView.setText(titleId);
        mTitleView.setTextColor(color);
        mBackView.setTextColor(color);
        mBackView.setOnClickListener(backListener);
        mBackView.setVisibility(backListener == null ? GONE : VISIBLE);
    }
}
