/*
 * Data binding for the mine tab's personal layout. Its views are fixed at construction: a banner
 * area, the header, and three rows for settings, feedback and about, each with its icon. The
 * PersonalViewModel variable is set through an abstract setter.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalBinding extends ViewDataBinding {
    public final RelativeLayout bannerLayout;
    public final HeaderBinding headerView;
    public final ImageView ivAbout;
    public final ImageView ivFeedback;
    public final ImageView ivSetting;
    public final LinearLayout personalAbout;
    public final LinearLayout personalFeedback;
    public final LinearLayout personalSetting;

    /**
     * MainActivity sets this to the activity-scoped PersonalViewModel, which holds the row labels
     * and click listeners.
     */
    @Bindable
    public PersonalViewModel mVm;

    public PersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bannerLayout, HeaderBinding headerView, ImageView ivAbout, ImageView ivFeedback, ImageView ivSetting, LinearLayout personalAbout, LinearLayout personalFeedback, LinearLayout personalSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.headerView = headerView;
        this.ivAbout = ivAbout;
        this.ivFeedback = ivFeedback;
        this.ivSetting = ivSetting;
        this.personalAbout = personalAbout;
        this.personalFeedback = personalFeedback;
        this.personalSetting = personalSetting;
    }

    public abstract void setVm(PersonalViewModel vm);
}
