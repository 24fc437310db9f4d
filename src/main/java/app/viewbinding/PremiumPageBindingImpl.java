/*
 * Implements the premium screen binding by recording which inputs changed in a bit mask and
 * recomputing only the affected views. The three setters, and the LiveData callbacks routed
 * through onFieldChange, each OR a bit into dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears the mask. It re-reads the loading flag and the two SKU prices from the view
 * model and moves its observers to the LiveData it got back. It then writes those values into
 * primaryPrice, secondaryPrice and loadingProgress. After construction, dirtyFlags is read and
 * written only under the instance lock.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.galvotro.BR;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.billing.PremiumPageViewModel;

public class PremiumPageBindingImpl extends PremiumPageBinding {

    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 3 are not listed here; they hold
     * the root and the three views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray viewIndexById;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Pending-work bits: 0x1 secondary price LiveData, 0x2 loading LiveData, 0x4 primary price
     * LiveData, 0x8 primarySku, 0x10 viewModel, 0x20 secondarySku, and 0x40 full invalidation.
     */
    private long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.compose_view, 4);
        viewIndexById.put(R.id.rl_root, 5);
        viewIndexById.put(R.id.groupCurrentPlan, 6);
        viewIndexById.put(R.id.toolbar, 7);
        viewIndexById.put(R.id.currentPlaneView, 8);
        viewIndexById.put(R.id.imageViewProfilePic, 9);
        viewIndexById.put(R.id.premiumIcon, 10);
        viewIndexById.put(R.id.tvSubscriptionTitle, 11);
        viewIndexById.put(R.id.tvSubscriptionExpire, 12);
        viewIndexById.put(R.id.consumePurchase, 13);
        viewIndexById.put(R.id.tvTitle, 14);
        viewIndexById.put(R.id.cancel, 15);
        viewIndexById.put(R.id.view_pager, 16);
        viewIndexById.put(R.id.layoutDots, 17);
        viewIndexById.put(R.id.rl_bottom, 18);
        viewIndexById.put(R.id.rlYear, 19);
        viewIndexById.put(R.id.month, 20);
        viewIndexById.put(R.id.rlLifetime, 21);
        viewIndexById.put(R.id.year, 22);
        viewIndexById.put(R.id.tvSaveText, 23);
        viewIndexById.put(R.id.tvExpireText, 24);
        viewIndexById.put(R.id.premimum_terms, 25);
    }


    public PremiumPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used in the
        // cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIndexById));
    }

    private PremiumPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 for the secondary price, 1 for loading and
        // 2 for the primary price, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                    , (android.widget.ImageView) bindings[15]
                    , (androidx.compose.ui.platform.ComposeView) bindings[4]
                    , (android.widget.Button) bindings[13]
                    , (android.view.View) bindings[8]
                    , (androidx.constraintlayout.widget.Group) bindings[6]
                    , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                    , (android.widget.LinearLayout) bindings[17]
                    , (android.widget.TextView) bindings[20]
                    , (android.widget.TextView) bindings[1]
                    , (android.widget.ProgressBar) bindings[3]
                    , (android.widget.TextView) bindings[25]
                    , (android.widget.ImageView) bindings[10]
                    , (android.widget.TextView) bindings[2]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                    , (android.widget.RelativeLayout) bindings[21]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                    , (android.widget.RelativeLayout) bindings[19]
                    , (androidx.appcompat.widget.Toolbar) bindings[7]
                    , (android.widget.TextView) bindings[24]
                    , (android.widget.TextView) bindings[23]
                    , (android.widget.TextView) bindings[12]
                    , (android.widget.TextView) bindings[11]
                    , (android.widget.TextView) bindings[14]
                    , (androidx.viewpager2.widget.ViewPager2) bindings[16]
                    , (android.widget.TextView) bindings[22]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the three bound views once mapBindings has found
        // them. setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.primaryPrice.setTag(null);
        this.loadingProgress.setTag(null);
        this.secondaryPrice.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 above with 0x40. That bit is in every mask in
        // executeBindings, so the first pass fills all three views.
        invalidateAll();
    }
    private boolean onChangeSecondarySku(androidx.lifecycle.LiveData<String> ViewModel, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id leaves the flags untouched and
        // returns false, telling the base class nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in the 0x71 mask, so a new secondary price refreshes
                    // secondaryPrice alone.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimarySku(androidx.lifecycle.LiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in the 0x5c mask, so only primaryPrice is recomputed.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0x52 mask, so only loadingProgress is refreshed.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so generic callers can
        // tell that nothing was set.
        boolean variableSet = true;
        if (BR.secondarySku == variableId) {
            setSecondarySku((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PremiumPageViewModel) variable);
        }
        else if (BR.primarySku == variableId) {
            setPrimarySku((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondarySku(@Nullable String SecondarySku) {
        this.secondarySku = SecondarySku;
        synchronized(this) {
            // 0x20 selects only the secondary price path. notifyPropertyChanged informs property
            // listeners, and requestRebind schedules executeBindings.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PremiumPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, because the view model supplies both the loading flag
            // and the two prices.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPrimarySku(@Nullable String PrimarySku) {
        this.primarySku = PrimarySku;
        synchronized(this) {
            // 0x8 selects the primary price path, where getSkuPrice is called again with the new
            // SKU.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // An assignment rather than an OR: 0x40 already selects every branch, so earlier bits
            // add nothing.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _obj, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An id outside 0 to
        // 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondarySku((androidx.lifecycle.LiveData<String>) _obj, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) _obj, fieldId);
            case 2 :
                return onChangePrimarySku((androidx.lifecycle.LiveData<String>) _obj, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied to locals, so one pass works from a single set of values even if a
        // setter runs meanwhile.
        java.lang.String primarySku = this.primarySku;
        java.lang.String primarySkuPrice = null;
        com.aldario.galvotro.ui.billing.PremiumPageViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String secondarySku = this.secondarySku;
        java.lang.String secondarySkuPrice = null;
        androidx.lifecycle.LiveData<String> viewModelSkuPricePrimarySku = null;
        androidx.lifecycle.LiveData<String> viewModelSkuPriceSecondarySku = null;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;

        // 0x7f covers all seven bits, so this check passes whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The 0x52 mask matches when the view model changed, the loading LiveData emitted, or
            // everything was invalidated.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves slot 1's observer to the current loading LiveData. When the view model is
                // null, the slot observes nothing.
                updateLiveDataRegistration(1, viewModelLoading);


                // A null view model, or a LiveData with no value yet, leaves the flag null, and
                // that null is what loadingProgressBar receives.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            // The 0x5c mask covers viewModel, primarySku, the primary price LiveData or full
            // invalidation. Example: setPrimarySku sets 0x8, and 0x8 & 0x5c is 0x8, which is
            // non-zero, so getSkuPrice(primarySku) runs again.
            if ((dirtyFlags & 0x5cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.skuPrice(primarySku)
                    viewModelSkuPricePrimarySku = viewModel.getSkuPrice(primarySku);
                }
                // Slot 2 now follows the LiveData for the current primary SKU, so updates to the
                // old SKU's price stop reaching this binding.
                updateLiveDataRegistration(2, viewModelSkuPricePrimarySku);


                if (viewModelSkuPricePrimarySku != null) {
                    // read viewModel.skuPrice(primarySku).getValue()
                    primarySkuPrice = viewModelSkuPricePrimarySku.getValue();
                }
            }
        }
        // The 0x71 mask covers viewModel, secondarySku, the secondary price LiveData or full
        // invalidation. Example: a secondary price emission sets 0x1, and 0x1 & 0x71 is non-zero.
        if ((dirtyFlags & 0x71L) != 0) {


                if (viewModel != null) {
                    // read viewModel.skuPrice(secondarySku)
                    viewModelSkuPriceSecondarySku = viewModel.getSkuPrice(secondarySku);
                }
                // Slot 0 is moved to the LiveData for the current secondary SKU.
                updateLiveDataRegistration(0, viewModelSkuPriceSecondarySku);


                if (viewModelSkuPriceSecondarySku != null) {
                    // read viewModel.skuPrice(secondarySku).getValue()
                    secondarySkuPrice = viewModelSkuPriceSecondarySku.getValue();
                }
            }
        if ((dirtyFlags & 0x5cL) != 0) {
            // Written only when the primary path was recomputed, so a change on the secondary side
            // leaves this text alone. A null price is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryPrice, primarySkuPrice);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Uses the same 0x52 mask as the read above, so the value passed is the one just
            // computed in this pass.
            com.aldario.galvotro.ui.billing.SubscriptionBindingAdapterKt.loadingProgressBar(this.loadingProgress, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Uses the same 0x71 mask as its read, so this text follows only the secondary SKU and
            // its price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryPrice, secondarySkuPrice);
        }
    }
}
