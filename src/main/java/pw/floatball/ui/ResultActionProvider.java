package pw.floatball.ui;

import android.app.Activity;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;

public class ResultActionProvider {
    public static final String TYPE_RESULT = "result";

    /**
     * The next things to do after a result, whatever its type: boost again, check the network.
     * There is no video to give (ad stand-in), so needVideo adds no row.
     */
    public static ArrayList<ResultAction> getResultActionData(Activity activity, String type, boolean needVideo) {
        ArrayList<ResultAction> list = new ArrayList<>();
        list.add(new ResultAction(R.drawable.ic_row, R.string.wifi_boost_title, R.string.result_action_boost,
                HostActivity.newIntent(activity, BoostFragment.class, TYPE_RESULT)));
        list.add(new ResultAction(R.drawable.ic_row, R.string.network_check_title, R.string.result_action_check,
                HostActivity.newIntent(activity, ResultCheckFragment.class, TYPE_RESULT)));
        return list;
    }
}
