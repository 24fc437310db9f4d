/*
 * Turns a tapped Planet2 into a screen launch, a dialog, a toast or a progress update. openItem
 * looks at the planet's content first and sends the three video content values to a video screen
 * after a premium check. Any other planet is routed by its status (completed, open or lock) and
 * then by its type, which picks a certificate, game splash, challenge, multi-module or planet
 * pager screen. openMultipleModule, openChallenge and showUpcomingDialog are shared by several
 * branches, and every activity start goes through launch. The lock branch reads and writes module
 * progress through ProgressRepository instead of navigating.
 */
package com.aldario.galvotro.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import androidx.appcompat.app.AlertDialog;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity;
import com.aldario.galvotro.ui.activity.others.CourseCertificate;
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule;
import com.aldario.galvotro.ui.game.burger.BurgerSplash;
import com.aldario.galvotro.ui.game.condition.ConditionGameSplash;
import com.aldario.galvotro.ui.game.icecream.IceSplash;
import com.aldario.galvotro.ui.videocourse.VideoPlayerPage;
import com.aldario.galvotro.ui.videocourse.YoutubeActivity;
import com.aldario.galvotro.viewpager.PlanetViewPager;

import app.progress.ProgressRepository;

/**
 * Utility class for home screen navigation and dialog handling.
 *
 * Provides methods to open planets, modules, games, and handle
 * various navigation scenarios with premium checks.
 */
public final class HomeRouter {


    /**
     * Opens appropriate activity for planet.
     * Handles premium checks and different planet types.
     *
     * @param home Planet being opened
     * @param applicationContext Application context
     */
    public static final void openItem(Planet2 home, Context applicationContext) {
        // Content is checked before status. A planet whose content is one of the three video
        // values never reaches the status switch, while any other content, or none, falls through
        // to it.
        if (home.getContent() != null) {
            switch (home.getContent()) {
                case "videoPython":
                case "videoWebDev":
                case "videoYtProject":
                    Boolean isPremium = App.getPrefManager().getPremium();
                    // Only non-premium users are stopped here, and videoYtProject is exempt, so a
                    // free user can still open that content.
                    if (!isPremium && !home.getContent().equals("videoYtProject")) {
                        Toast.makeText(applicationContext, "Become a premium user to unlock this planet", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The choice between the two video screens rests on the stored app bar title,
                    // not on this planet's content. Only a title of videoYtProject leads to
                    // YoutubeActivity, which also receives the content type and the planet's real
                    // title.
                    if (App.getPrefManager().AppBarTitle().equals("videoYtProject")) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("planet_id", home.getId());
                        intent1.putExtra("title", home.getTitle());
                        intent1.putExtra("content_type", home.getContent());
                        intent1.setClass(applicationContext, YoutubeActivity.class);
                        launch(intent1, applicationContext);
                        return;
                    }

                    // VideoPlayerPage gets the planet id with an empty title.
                    Intent intent = new Intent(applicationContext, VideoPlayerPage.class);
                    intent.putExtra("planet_id", home.getId());
                    intent.putExtra("title", "");
                    launch(intent, applicationContext);
                    return;
            }

        }

        if (home.getStatus() != null) {
            switch (home.getStatus()) {
                case "completed":
                    // A null count passes this test but a count of 0 does not, so a completed
                    // planet with count 0 and an unlisted type opens nothing. Listed types go to
                    // their own screens below. For example, type double with count 5 skips the
                    // pager and opens the multi-module screen.
                    if ((home.getCount() == null || home.getCount() != 0) && !Arrays.asList("crt", "double", "ice", "pg01", "cg01", "chlng", "upcomming").contains(home.getType())) {
                        Intent intent = new Intent(applicationContext, PlanetViewPager.class);
                        intent.putExtra("homeId", home.getId());
                        launch(intent, applicationContext);
                    } else if ("crt".equals(home.getType())) {
                        Intent intent = new Intent(applicationContext, CourseCertificate.class).putExtra("type", home.getContent());

                        launch(intent, applicationContext);
                        return;
                    } else if ("double".equals(home.getType())) {
                        openMultipleModule(home, applicationContext);
                    } else if ("ice".equals(home.getType())) {
                        Intent intent = new Intent(applicationContext, IceSplash.class).putExtra("data", 1);
                        launch(intent, applicationContext);
                        return;
                    } else if ("pg01".equals(home.getType())) {
                        Intent intent = new Intent(applicationContext, BurgerSplash.class).putExtra("id", home.getId());
                        launch(intent, applicationContext);
                        return;
                    } else if ("cg01".equals(home.getType())) {
                        Intent intent = new Intent(applicationContext, ConditionGameSplash.class).putExtra("id", home.getId());
                        launch(intent, applicationContext);
                        return;
                    } else if ("chlng".equals(home.getType())) {
                        openChallenge(home.getId(), home.getBadgeId(), applicationContext);
                        return;
                    } else if ("upcomming".equals(home.getType())) {
                        showUpcomingDialog(applicationContext);
                        return;
                    }
                    // Reached after any completed branch, including one that matched no type, so
                    // control never falls into the open case.
                    return;
                case "open":
                    // A non-null type is matched directly, and a null type goes to the count check
                    // further down.
                    if (home.getType() != null) {
                        switch (home.getType()) {
                            case "crt":
                                Intent intent = new Intent(applicationContext, CourseCertificate.class).putExtra("type", home.getContent());
                                launch(intent, applicationContext);
                                return;
                            case "upcomming":
                                showUpcomingDialog(applicationContext);
                                return;
                            case "ice":
                                Intent intent2 = new Intent(applicationContext, IceSplash.class).putExtra("data", 1);
                                launch(intent2, applicationContext);
                                return;
                            case "cg01":
                                Intent intent3 = new Intent(applicationContext, ConditionGameSplash.class).putExtra("id", home.getId());
                                launch(intent3, applicationContext);
                                return;
                            case "pg01":
                                Intent intent4 = new Intent(applicationContext, BurgerSplash.class).putExtra("id", home.getId());
                                launch(intent4, applicationContext);
                                return;
                            case "chlng":
                                openChallenge(home.getId(), home.getBadgeId(), applicationContext);
                                return;
                            default:
                                // Type is known to be non-null here. A planet with a null or zero
                                // count and a type other than double does nothing.
                                if (home.getCount() != null && home.getCount() != 0 && !home.getType().equals("double")) {
                                    Intent intent5 = new Intent(applicationContext, PlanetViewPager.class);
                                    intent5.putExtra("homeId", home.getId());
                                    launch(intent5, applicationContext);
                                }
                                if (home.getType().equals("double")) {
                                    openMultipleModule(home, applicationContext);
                                }
                                return;
                        }
                    } else if (home.getCount() != null && home.getCount() != 0) {
                        // The type is null on this path, so the pager launch is the branch that
                        // runs.
                        if (!"double".equals(home.getType())) {
                            Intent intent7 = new Intent(applicationContext, PlanetViewPager.class);
                            intent7.putExtra("homeId", home.getId());
                            launch(intent7, applicationContext);
                        }
                        if ("double".equals(home.getType())) {
                            openMultipleModule(home, applicationContext);
                        }

                        return;
                    } else {
                        // A null type with a null or zero count is ignored.
                        return;
                    }
                case "lock":
                    if ("upcomming".equals(home.getType())) {
                        showUpcomingDialog(applicationContext);
                        return;
                    } else if (home.getIndex() > 1) {
                        // For a locked module past index 1, the module at index minus one within
                        // the same content decides whether this one may unlock.
                        ProgressRepository progress = new ProgressRepository();
                        Planet2 pHome = progress.getModuleByContentIndex(home.getContent(), home.getIndex() - 1);


                        // The previous module counts as passed when it is completed or its result
                        // is above 3, so a result of 4 unlocks and 3 does not. The module is only
                        // marked open in storage; nothing is launched on this tap.
                        if ("completed".equals(pHome.getStatus()) || pHome.getResult() > 3) {
                            progress.markModuleOpenById(home.getId());


                            return;
                        }
                        Toast.makeText(applicationContext, "Please Complete the previous module first", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // Index 1 or lower has no earlier module to check, so a locked first
                        // module always shows the same toast.
                        Toast.makeText(applicationContext, "Please Complete the previous module first", Toast.LENGTH_LONG).show();
                        return;
                    }
            }
        }
    }

    /**
     * Opens the screen for a planet with several modules, keyed by planetId rather than the homeId
     * key the pager uses.
     */
    public static final void openMultipleModule(Planet2 hm, Context applicationContext) {
        Intent i = new Intent(applicationContext, PlanetMultipleModule.class);
        i.putExtra("planetId", hm.getId());
        launch(i, applicationContext);

    }

    /**
     * Shows the notice used for upcomming planets; it is reached from the completed, open and lock
     * branches.
     */
    private static final void showUpcomingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated without a parent because the builder's setView attaches the view to the dialog.
        View dialoglayout = inflater.inflate(R.layout.upcomming_dialog, null);
        builder.setView(dialoglayout);
        final TextView upComingMsg = dialoglayout.findViewById(R.id.upcomming_msg);
        ImageView upComingImg = dialoglayout.findViewById(R.id.upcomming_img);
        ImageLoader imageLoader = Coil.imageLoader(upComingImg.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(upComingImg.getContext())
                .data(R.drawable.chips)
                .target(upComingImg);
        // Below API 29 the request turns off hardware bitmaps; from 29 on, Coil's default applies.
        if (Build.VERSION.SDK_INT < 29) {
            request.allowHardware(false);
        }
        imageLoader.enqueue(request.build());
        // Joins the two string resources with a tag between them and renders the whole text as
        // HTML.
        upComingMsg.setText(Html.fromHtml(context.getResources().getString(R.string.upcomming_text) + "<br\\/>" + context.getResources().getString(R.string.upcomming_text2)));

        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Every start in this class passes through here, and the activity starts on whatever context
     * the caller passes.
     */
    public static final void launch(Intent intent, Context context) {
        context.startActivity(intent);
    }

    /**
     * The boxed badge id binds to Intent's Serializable overload rather than the int one, so it is
     * stored as a Serializable extra.
     */
    private static final void openChallenge(int id, Integer badgeId, Context context) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("badge", badgeId);
        launch(intent, context);
    }
}
