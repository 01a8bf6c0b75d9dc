/*
 * Builds a bottom-anchored, full-width agreement dialog whose texts are styled at runtime. One
 * phrase in the tip text is bolded, and two phrases in the description become coloured, clickable
 * links. initView binds the views and fills the welcome title. initData then decorates the tip and
 * the description, so it relies on those views already being bound. A link tap passes an event
 * code, a URL and a title through startActivity. The agree and look buttons do not close the
 * dialog; they only forward confirm or cancel to the listener returned by getmDialogListener.
 */
package pw.floatball.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

import f.b.a.a.f.a;
import f.c.a.b.d_2;

public class ProtocolDialog extends BaseDialog implements View.OnClickListener {

    public Button btnLook;
    public Button btnAgree;
    public TextView tvProtocolTip;
    public TextView tvProtocolDesc;
    public TextView tvProtocolTitleWelCome;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public int initLayoutId() {
        return R.layout.pwl_zabsv;
    }

    @Override
    public void initData() {

        // Both helpers dereference tvProtocolTip and tvProtocolDesc, which are set in initView, so
        // initView must have run before this.
        setTvProtocolTipText();
        setTvProtocolDescText();
    }


    /**
     * Finds the privacy_protocol and user_manual phrases inside the description and covers each
     * with a clickable span and a colour span. Only the first occurrence of each phrase is linked.
     * Both phrases must appear in the description string: for a missing phrase indexOf returns -1,
     * and setSpan would then receive a negative start.
     */
    private void setTvProtocolDescText() {
        String text = mContext.getResources().getString(R.string.home_protocol_again_desc);
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(StringCipher.decrypt(""), mContext.getString(R.string.personal_privacy_policy),
                        mContext.getString(R.string.privacy_policy_html));
            }
        };
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        String url1 = mContext.getString(R.string.privacy_protocol);
        int start1 = text.indexOf(url1);
        // Example: with text "Read Privacy Policy now" and url1 "Privacy Policy", start1 is 5 and
        // end1 is 5 + 14 = 19. The exclusive bounds then cover exactly the phrase.
        int end1 = text.indexOf(url1) + url1.length();
        style.setSpan(clickPrivacy, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.splash_protocol_url)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickTerm = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(StringCipher.decrypt(""), mContext.getString(R.string.personal_term_of_use),
                        mContext.getString(R.string.term_of_use_html));
            }
        };
        String url2 = mContext.getString(R.string.user_manual);
        int start2 = text.indexOf(url2);
        int end2 = text.indexOf(url2) + url2.length();
        style.setSpan(clickTerm, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.splash_protocol_url)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // phrases would only be coloured.
        tvProtocolDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocolDesc.setText(style);

    }

    /**
     * Bolds the first occurrence of the highlight phrase in the tip text. If the phrase is absent,
     * start2 is -1, the span is skipped and the text is shown plain.
     */
    private void setTvProtocolTipText() {
        String content = mContext.getResources().getString(R.string.home_protocol_permission);
        String highlight = mContext.getResources().getString(R.string.protocol_tip_new_bold);

        int start2 = content.indexOf(highlight);
        int end2 = content.indexOf(highlight) + highlight.length();
        final SpannableStringBuilder protocolSSB = new SpannableStringBuilder(content);
        if (start2 > -1) {
            protocolSSB.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvProtocolTip.setText(protocolSSB);

    }

    /**
     * Passes the event code, then the URL and the title as two keyed values, along the call chain
     * that starts at a.f(), and calls v() last.
     */
    private void startActivity(String eventCode, String title, String url) {
        a.f()
                .a(eventCode)
                .a(StringCipher.decrypt(""), url)
                .a(StringCipher.decrypt(""), title)
                .v();
    }

    @Override
    public void initStyle() {
        // Unlike CancelConfirmDialog and PermissionDialog, this dialog closes on a touch outside
        // it.
        this.setCanceledOnTouchOutside(true);
        // Zero decor padding, bottom gravity and MATCH_PARENT width together make the window span
        // the full screen width at the bottom, with its height fitted to the content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        btnLook = findViewById(R.id.btn_look);
        btnAgree = findViewById(R.id.btn_agree);
        tvProtocolTip = findViewById(R.id.tv_protocol_tip);
        tvProtocolDesc = findViewById(R.id.tv_protocol_desc);
        tvProtocolTitleWelCome = findViewById(R.id.tv_protocol_titleWelCome);
        // The welcome title's format argument is filled with the value returned by d_2.d().
        tvProtocolTitleWelCome.setText(mContext.getString(R.string.protocol_title_new, d_2.d()));
        btnLook.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
    }

    public void idleLoop12() {
        for (int i = 0; i < 12; i++) {
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                // Neither button dismisses the dialog here. A listener may be absent, in which
                // case the tap does nothing.
                if (null != getmDialogListener()) {
                    getmDialogListener().confirm();
                }
                break;
            case R.id.btn_look:
                if (null != getmDialogListener()) {
                    getmDialogListener().cancel();
                }
                break;
            default:
                break;
        }
    }

    
    public void idleLoop85() {
        for (int i = 0; i < 85; i++) {
        }
    }

    
    public void idleLoop65() {
        for (int i = 0; i < 65; i++) {
        }
    }

    
    public void idleLoop12b() {
        for (int i = 0; i < 12; i++) {
        }
    }

    
    public void idleLoop30() {
        for (int i = 0; i < 30; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes straight to the superclass, so key handling stays the default dialog behaviour.
        return super.onKeyDown(keyCode, event);
    }


}
