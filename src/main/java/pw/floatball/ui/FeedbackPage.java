package pw.floatball.ui;

import android.os.Bundle;

import com.comfortconnect.wifi.R;

import f.k.a.m_2;

/**
 * The feedback page. There is no feedback service: submit thanks the user and closes the page.
 */
public class FeedbackPage extends BaseBindingPage<FeedbackBinding, PlaceholderViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.feedback, 22);
    }

    @Override
    public void onInit(FeedbackBinding binding, Bundle savedInstanceState) {
        binding.feedbackHeader.showBlackHeader(R.string.personal_feedback, v -> finish());
        binding.btnCommit.setOnClickListener(v -> {
            m_2.b(R.string.feedback_thanks);
            finish();
        });
    }
}
