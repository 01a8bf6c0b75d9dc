/*
 * Shows the feedback layout and gives it a black header whose back button closes the page.
 */
package pw.floatball.ui;

import android.os.Bundle;

import com.comfortconnect.wifi.R;

/**
 * The feedback page.
 */
public class FeedbackPage extends BaseBindingPage<FeedbackBinding, PlaceholderViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.feedback, 22);
    }

    @Override
    public void onInit(FeedbackBinding binding, Bundle savedInstanceState) {
        binding.feedbackHeader.showBlackHeader(R.string.personal_feedback, v -> finish());
    }
}
