// Stand-in for the androidx data-binding runtime (not served here): the layout-to-binding table that the app's DataBinderMapperImpl fills in.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(Object component, View view, int layoutId);
}
