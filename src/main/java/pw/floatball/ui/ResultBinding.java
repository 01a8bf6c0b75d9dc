/*
 * Data binding for the result layout. Its views are fixed at construction: the header, test icon,
 * scroll view, list of next actions and a text view. The ResultViewModel variable is set through
 * an abstract setter.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultBinding extends ViewDataBinding {
    public final HeaderBinding detailsResultHeader;
    public final ImageView ivTestIcon;
    public final NestedScrollView resultNsv;
    public final RecyclerView resultRv;
    public final TextView tvTestSpeech;

    /**
     * The result list is not filled through this variable: ResultFragment hands resultRv to
     * ResultListHelper.
     */
    @Bindable
    public ResultViewModel mResultViewModel;

    public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding detailsResultHeader, ImageView ivTestIcon, NestedScrollView resultNsv, RecyclerView resultRv, TextView tvTestSpeech) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsResultHeader = detailsResultHeader;
        this.ivTestIcon = ivTestIcon;
        this.resultNsv = resultNsv;
        this.resultRv = resultRv;
        this.tvTestSpeech = tvTestSpeech;
    }

    public abstract void setResultViewModel(ResultViewModel resultViewModel);
}
