/*
 * Shows a planet's modules as a vertical list of cards followed by one footer row. The footer is
 * the item at index modules.size(), with view type 1. Each module card takes its icon, connector
 * dots, counter, star rating and tap action from its status string. Taps open the module pager or
 * the premium page, depending on whether a user is signed in and whether the stored preference
 * marks them as premium. The footer decides once, when it is created, whether to stay visible, and
 * tapping it finishes the host activity.
 */
package app.planet.ui;

import analytics.ContentSlideEvent;
import analytics.EventLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.progress.ProgressRepository;

import com.bumptech.glide.Glide;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;
import com.aldario.galvotro.viewpager.PlanetViewPager;

import firebase.client.FirebaseClient;

import java.util.List;

/**
 * Holds the module list passed in; it does not copy it, and getItemCount and bind read its current
 * size on every call.
 */
public class ModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    Activity activity;
    List<ModuleContent> modules;
    int planetIndex;
    String planetKey;

    /**
     * The context is cast to Activity here, so a non-Activity context throws ClassCastException.
     * planetIndex and planetKey are passed on to the module pager and to the footer's premium
     * check.
     */
    public ModuleListAdapter(Context context, List<ModuleContent> modules, int planetIndex, String planetKey) {
        this.context = context;
        this.modules = modules;
        this.planetIndex = planetIndex;
        this.activity = (Activity) context;
        this.planetKey = planetKey;
    }

    /**
     * Used as the footer's click listener; it ends the screen that hosts this list.
     */
    private void closeActivity(View view) {
        activity.finish();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The index one past the last module is the footer row, matching getItemViewType().
        if (position==modules.size()){
            ((FooterViewHolder) holder).footerText.setOnClickListener(this::closeActivity);
            return;
        }
        // Every position below modules.size() has view type 0, so the holder here is a
        // ModuleViewHolder.
        ModuleContent data = modules.get(position);

        ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;
        moduleViewHolder.bind(data, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.multiple_module_layout, parent, false);
                return new ModuleViewHolder(view);
            case 1:
                View view_footer = LayoutInflater.from(context).inflate(R.layout.layout_footer, parent, false);
                return new FooterViewHolder(view_footer);

        }
        return null;
    }

    @Override
    public int getItemCount() {

        // The extra row is the footer, so an empty module list still shows one row.
        return modules.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        if (position==modules.size())
            return 1;
        return 0;
    }

    /**
     * Caches the card's child views once per inflated layout, then restyles them on every bind.
     */
    public class ModuleViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public ImageView updotView;
        public ImageView downdotView;
        public TextView nameView;
        public TextView counterView;
        public RatingBar ratingBar;
        public ImageView premiumView;
        public CardView cardView;
        public View itemView;

        public ModuleViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.modulelist_name);
            counterView = itemView.findViewById(R.id.counter);
            ratingBar = itemView.findViewById(R.id.modulelist_rating);
            updotView = itemView.findViewById(R.id.updot);
            downdotView = itemView.findViewById(R.id.downdot);
            iconView = itemView.findViewById(com.unnamed.b.atv.R.id.icon);
            premiumView = itemView.findViewById(R.id.modulelist_premium);
            cardView = itemView.findViewById(R.id.modulelist_card);
            this.itemView = itemView;
        }

        /**
         * Sets the title, the connector dots, the status-specific styling and the premium badge,
         * in that order. The badge step runs last so it overrides any premium visibility set by
         * the status switch.
         */
        public void bind(ModuleContent data, int position) {
            nameView.setText(data.getMtitle());
            // The first card has no card above it, so its upper dot is hidden; the same applies
            // below for the last card's lower dot.
            if (position == 0) {
                updotView.setVisibility(View.INVISIBLE);
            }
            if (position == modules.size() - 1) {
                downdotView.setVisibility(View.INVISIBLE);

            }
            // The upper connector becomes a solid line when this module itself is completed or
            // premiumcompleted.
            if (data.getStatus().equals("completed") || data.getStatus().equals("premiumcompleted")) {
                updotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vertical_line));
            }
            // The position < size - 1 guard stops the last row from reading past the list when it
            // checks the next module's status.
            if (position < modules.size() - 1 && modules.get(position + 1).getStatus().equals("completed")) {
                downdotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vertical_line));
            }
            // A premiumcompleted next module also forces the lower connector visible. A plain
            // completed next module does not do this.
            if (position < modules.size() - 1 && modules.get(position + 1).getStatus().equals("premiumcompleted")) {
                downdotView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vertical_line));
                downdotView.setVisibility(View.VISIBLE);
            }

            // A status other than the six cases below leaves the icon, rating, counter and click
            // listener unchanged by this switch.
            switch (data.getStatus()) {
                case "completed":
                    Log.d("Premium Status", "PlanetMultipleModuleRec: com" + data.getStatus());
                    Glide.with((context))
                            .load(R.drawable.ic_checked_mark)
                            .into(iconView);
                    ratingBar.setVisibility(View.VISIBLE);
                    premiumView.setVisibility(View.GONE);
                    counterView.setVisibility(View.VISIBLE);
                    // A completed module shows its full count on both sides, for example 6 entries
                    // gives "6/6".
                    counterView.setText(data.getMdes().size() + "/" + data.getMdes().size());
                    // The result over total ratio is scaled to five stars, for example 7 of 10
                    // gives 3.5, which Math.round turns into 4. A zero total gives NaN, which
                    // rounds to 0, when the result is also zero, or Infinity, which rounds to
                    // Integer.MAX_VALUE, otherwise.
                    float rating = (float) data.getResult() / (float) data.getTotal() * 5;
                    ratingBar.setRating(Math.round(rating));
                    cardView.setOnClickListener(v -> openCompletedModule(data, v));
                    break;
                case "premiumcompleted":
                    Log.d("Premium Status", "PlanetMultipleModuleRec: precom" + data.getStatus());
                    Glide
                            .with((context))
                            .load(R.drawable.ic_checked_mark)
                            .into(iconView);
                    ratingBar.setVisibility(View.VISIBLE);
                    counterView.setVisibility(View.VISIBLE);
                    counterView.setText(data.getMdes().size() + "/" + data.getMdes().size());
                    float rating2 = (float) data.getResult() / (float) data.getTotal() * 5;
                    ratingBar.setRating(Math.round(rating2));
                    // Unlike the completed case, the tap goes through the sign-in and premium gate
                    // in onPremiumCompleted.
                    cardView.setOnClickListener(v -> onPremiumCompleted(data, v));
                    break;
                case "open":
                    Log.d("Premium Status", "PlanetMultipleModuleRec: open" + data.getStatus());
                    Glide.with(context).load(R.drawable.ic_continue).into(iconView);
                    ratingBar.setVisibility(View.GONE);
                    premiumView.setVisibility(View.GONE);
                    cardView.setOnClickListener(v -> {
                        openModule(data, v);

                    });

                    // Open modules count as having nothing finished, so the counter reads "0/N".
                    counterView.setText("0/" + data.getMdes().size());
                    break;
                case "premium":
                    Glide.with((context)).load(R.drawable.ic_lock_sub_planet).into(iconView);
                    ratingBar.setVisibility(View.GONE);
                    // Premium-locked cards are dimmed to 80% alpha and only show a toast when
                    // tapped.
                    cardView.setAlpha(.8F);
                    counterView.setText("0/" + data.getMdes().size());
                    cardView.setOnClickListener(this::onLockedClick);
                    break;
                case "premiumopen":
                    Glide.with(context).load(R.drawable.ic_continue).into(iconView);
                    ratingBar.setVisibility(View.GONE);
                    cardView.setOnClickListener(v -> onPremiumContinue(data, v));
                    counterView.setText("0/" + data.getMdes().size());
                    break;
                case "lock":
                    Log.d("Premium Status", "PlanetMultipleModuleRec: lock" + data.getStatus());
                    cardView.setAlpha(.8F);
                    Glide.with((context))
                            .load(R.drawable.ic_lock_sub_planet)
                            .into(iconView);

                    premiumView.setVisibility(View.GONE);

                    ratingBar.setVisibility(View.GONE);
                    cardView.setOnClickListener(this::showPrerequisiteToast);
                    // A lock card whose title is exactly "bg" hides its counter entirely instead
                    // of showing "0/N".
                    if (data.getMtitle().equals("bg")) {
                        counterView.setVisibility(View.GONE);
                    } else {
                        counterView.setText("0/" + data.getMdes().size());
                    }

                    break;
            }

            // The badge depends only on the module's type: "premium" shows it, and any other
            // value, including null, hides it.
            if (data.getType() != null && data.getType().equals("premium")) {
                premiumView.setVisibility(View.VISIBLE);
            } else {
                premiumView.setVisibility(View.GONE);
            }
        }

        private void showPrerequisiteToast(View v) {
            Toast.makeText(context, "Please Complete the previous module first", Toast.LENGTH_LONG).show();
        }

        private void onLockedClick(View v) {
            Toast.makeText(context,"Please Complete the previous module first", Toast.LENGTH_LONG).show();
        }

        /**
         * Starts the module pager only when the module has at least one entry; an empty module
         * ignores the tap.
         */
        private void openModule(ModuleContent data, View v) {

            if (data.getMdes().size() != 0) {
                PlanetViewPager.Companion.start(context, planetIndex, data.getId(), planetKey,null);
            }
        }

        private void openCompletedModule(ModuleContent data, View v) {

            if (data.getMdes().size() != 0) {
                PlanetViewPager.Companion.start(context, planetIndex, data.getId(), planetKey,null);
            }
        }

        /**
         * Without a signed-in user, the tap logs PREMIUM_OPEN and opens the premium page. A
         * signed-in premium user opens the module if it is non-empty. A signed-in user without
         * premium gets the same log entry and premium page.
         */
        private void onPremiumContinue(ModuleContent data, View v) {
            if (FirebaseClient.getInstance().getCurrentUser() == null) {
                EventLogger.getSharedInstance().logContentSlideEvent(ContentSlideEvent.PREMIUM_OPEN);
                context.startActivity(new Intent(context, PremiumPage.class));
            } else {
                if (App.getPrefManager().isPremiumUser()) {
                    if (data.getMdes().size() != 0) {
                        PlanetViewPager.Companion.start(context, planetIndex, data.getId(), planetKey,null);
                    }
                } else {
                    EventLogger.getSharedInstance().logContentSlideEvent(ContentSlideEvent.PREMIUM_OPEN);
                    context.startActivity(new Intent(context, PremiumPage.class));
                }
            }
        }

        /**
         * Follows the same gate as onPremiumContinue but logs PREMIUM_COMPLETED instead.
         */
        private void onPremiumCompleted(ModuleContent data, View v) {
            if (FirebaseClient.getInstance().getCurrentUser() == null) {
                EventLogger.getSharedInstance().logContentSlideEvent(ContentSlideEvent.PREMIUM_COMPLETED);
                context.startActivity(new Intent(context, PremiumPage.class));
            } else {
                if (App.getPrefManager().isPremiumUser()) {
                    if (data.getMdes().size() != 0) {
                        PlanetViewPager.Companion.start(context, planetIndex, data.getId(), planetKey,null);
                    }
                } else {
                    EventLogger.getSharedInstance().logContentSlideEvent(ContentSlideEvent.PREMIUM_COMPLETED);
                    context.startActivity(new Intent(context, PremiumPage.class));
                }
            }
        }
    }
    /**
     * Visibility is decided only here, at creation; onBindViewHolder just attaches the click
     * listener.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footerText;
        public FooterViewHolder(View view) {
            super(view);
            // The footer stays visible only on premium planets for users without premium access
            ProgressRepository progressRepository = new ProgressRepository();
            if (progressRepository.isModulePremium(planetIndex)) {
                if(!(FirebaseClient.getInstance().getCurrentUser() == null)){
                    if (App.getPrefManager().isPremiumUser()) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else {
                view.setVisibility(View.GONE);
            }
            // The text view is found even when the footer is hidden, so onBindViewHolder can
            // always set its listener.
            footerText = view.findViewById(R.id.footer_text);
        }
    }
}
