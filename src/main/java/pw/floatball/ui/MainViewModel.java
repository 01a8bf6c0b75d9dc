package pw.floatball.ui;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    /**
     * The page that the main pager shows.
     */
    public final ObservableField<Integer> viewPagerIndex = new ObservableField<>(0);
}
