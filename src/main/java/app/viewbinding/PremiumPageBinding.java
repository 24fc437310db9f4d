/*
 * Declares the data-binding base for the premium purchase screen. It holds public references to
 * every view the screen touches, plus three bound variables: the view model and two SKU strings,
 * which a subclass feeds into binding expressions. The views reach the protected constructor
 * already resolved, and each final field is set once there. The abstract setters are the contract
 * a subclass fills in to store each variable and schedule a rebind. The static inflate methods
 * build the binding from activity_premium_page through the data binding library, which chooses the
 * concrete class.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel;

public abstract class PremiumPageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final Button consumePurchase;

    @NonNull
    public final View currentPlanView;

    @NonNull
    public final Group groupCurrentPlan;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final LinearLayout layoutDots;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView primaryPrice;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView premiumTerms;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final TextView secondaryPrice;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RelativeLayout rlLifetime;

    @NonNull
    public final ConstraintLayout rlRoot;

    @NonNull
    public final RelativeLayout rlYear;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvExpireText;

    @NonNull
    public final TextView tvSaveText;

    @NonNull
    public final TextView tvSubscriptionExpire;

    @NonNull
    public final TextView tvSubscriptionTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView year;

    /**
     * The last value given to setSecondarySku. It is protected so the subclass can read it when it
     * looks up that SKU's price.
     */
    protected String secondarySku;

    /**
     * Source of the LiveData that the layout observes. It may be null, in which case the bound
     * views receive null values.
     */
    protected PremiumPageViewModel viewModel;

    /**
     * The last value given to setPrimarySku. It is used as the key when the subclass asks the view
     * model for the primary price.
     */
    protected String primarySku;

    /**
     * localFieldCount sizes the base class's table of observed objects. Each view argument is
     * assigned to the field of the same name, so the argument order must match the subclass's
     * call.
     */
    protected PremiumPageBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView cancel, ComposeView composeView, Button consumePurchase, View currentPlanView,
        Group groupCurrentPlan, ShapeableImageView profileImage, LinearLayout layoutDots,
        TextView month, TextView primaryPrice, ProgressBar loadingProgress, TextView premiumTerms,
        ImageView premiumIcon, TextView secondaryPrice, ConstraintLayout bottomLayout,
        RelativeLayout rlLifetime, ConstraintLayout rlRoot, RelativeLayout rlYear, Toolbar toolbar,
        TextView tvExpireText, TextView tvSaveText, TextView tvSubscriptionExpire,
        TextView tvSubscriptionTitle, TextView tvTitle, ViewPager2 viewPager, TextView year) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.composeView = composeView;
        this.consumePurchase = consumePurchase;
        this.currentPlanView = currentPlanView;
        this.groupCurrentPlan = groupCurrentPlan;
        this.profileImage = profileImage;
        this.layoutDots = layoutDots;
        this.month = month;
        this.primaryPrice = primaryPrice;
        this.loadingProgress = loadingProgress;
        this.premiumTerms = premiumTerms;
        this.premiumIcon = premiumIcon;
        this.secondaryPrice = secondaryPrice;
        this.bottomLayout = bottomLayout;
        this.rlLifetime = rlLifetime;
        this.rlRoot = rlRoot;
        this.rlYear = rlYear;
        this.toolbar = toolbar;
        this.tvExpireText = tvExpireText;
        this.tvSaveText = tvSaveText;
        this.tvSubscriptionExpire = tvSubscriptionExpire;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.year = year;
    }

    /**
     * Implementations store the value and request a rebind. Null is accepted and flows through to
     * the bound views.
     */
    public abstract void setSecondarySku(@Nullable String secondarySku);

    public abstract void setViewModel(@Nullable PremiumPageViewModel viewModel);

    public abstract void setPrimarySku(@Nullable String primarySku);

    @NonNull
    public static PremiumPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
    public static PremiumPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached. The cast
        // relies on the library producing a PremiumPageBinding subclass for this layout.
        return (PremiumPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium_page, null, false, component);
    }
}
