package pw.floatball.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.comfortconnect.wifi.R;
import com.frame.base.UiThreadRunner;

import app.base.core.BaseFragment;

/**
 * The result page: title, result text and description from its arguments, then its list of next
 * actions. BoostFragment puts them under hidden keys, all "" at run time, so the last value hides
 * the others: a title of another type and an empty text give the boost's (its only caller).
 */
public class ResultFragment extends BaseFragment<ResultBinding, ResultViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.result, 10);
    }

    @Override
    public void onInit(ResultBinding binding) {
        Bundle args = getArguments();
        String key = HostActivity.HIDDEN_KEY;
        binding.detailsResultHeader.showWhiteHeader(args.getInt(key, R.string.wifi_boost_title),
                v -> ((HostActivity) getMActivity()).activityFinish());
        String text = args.getString(key);
        getViewModel().resultContentField.set(TextUtils.isEmpty(text) ? getString(R.string.wifi_boost_result_desc) : text);
        getViewModel().resultDescField.set(args.getString(key));
        boolean hasWatched = SpUtil.getBoolean(getActivity(), key, false);
        UiThreadRunner.postUiThread(new LoadResultTask(new ResultListHelper(binding.resultRv),
                getViewModel().getData(getActivity(), args.getString(key), !hasWatched)));
    }
}
