/*
 * Shows a full-screen badge detail view, with a large image, the name and the hint for one badge
 * at the top and a list of related badges below. The list can be switched between course groups
 * through a bottom-sheet filter. On view creation it reads the navigation arguments, marks which
 * badges the user has earned, and shows the badge whose id was passed in. It then picks the
 * starting list from that id's range, or else from the stored current galaxy. List clicks and
 * filter choices go through showAchievement, which records the badge the share button later passes
 * to a share dialog. The field selectedFilter remembers the last chosen group, so the filter sheet
 * reopens with the matching radio button checked.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.Achievement;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog;
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;
import com.aldario.galvotro.utils.ViewUtilsKt;

import achievements.ui.AchievementAdapter;

import app.progress.ProgressRepository;
import app.universe.CourseCatalog;
import app.viewbinding.DialogAchievementDetailsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Every method below reads the binding field, so none of them may run before onCreateView has
 * inflated it.
 */
public final class AchievementDetails extends BaseHiltFragment {

    /**
     * The single instance of the Companion holder, which has no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * The navigation arguments are resolved only when getArgs first reads them, so constructing
     * the fragment does not touch its arguments bundle.
     */
    private final NavArgsLazy<AchievementDetailsArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AchievementDetailsArgs.class),
            new ArgumentsGetter(this));
    /**
     * A lazy handle to a CongratsPopUpViewModel. The instance is created only when this Lazy is
     * first read, using the store, creation extras and factory of the owner resolved through
     * ownerLazy.
     */
    private final Lazy viewModel;
    private DialogAchievementDetailsBinding binding;
    private AchievementAdapter adapter;
    /**
     * This value is read from preferences once, when the fragment object is constructed. A galaxy
     * changed afterwards is not seen by this instance.
     */
    private final String currentGalaxy = App.prefManager.getCurrentGalaxy();
    /**
     * Key of the list currently shown: a course key such as "python", or "Forum", or "All". The
     * show*Course methods and the filter handlers update it, and showFilterDialog passes it to
     * checkFilterRadio so the sheet opens with the matching option checked.
     */
    private String selectedFilter = currentGalaxy;
    /**
     * The name and drawable id of the badge shown by showInitialBadge. onShareClick falls back to
     * these two fields while selectedAchievement is still null.
     */
    private String badgeName;
    private Integer badgeImageId;
    /**
     * Set by showAchievement each time a badge from the list is displayed. Once it is set, sharing
     * uses it instead of badgeName and badgeImageId.
     */
    private Achievement selectedAchievement;

    public AchievementDetails() {
        // The owner lookup is deferred as well. LazyThreadSafetyMode.NONE skips locking, so this
        // Lazy must not be read from two threads at once.
        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelStoreOwnerProvider(new OwnerFragmentGetter(this))
        );
        // The store, extras and factory getters all read the same ownerLazy, so the owner is
        // resolved once and then shared by all three lookups.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CongratsPopUpViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(null, ownerLazy),
                new ViewModelFactoryGetter(this, ownerLazy)
        );
    }

    /**
     * The first call builds the arguments object, and later calls return the same cached value,
     * cast to the generated args type.
     */
    public final AchievementDetailsArgs getArgs() {
        return (AchievementDetailsArgs) args.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is already in place when the dialog and its
        // window are built, and the screen then fills the display with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with attachToParent false because the framework attaches the returned root
        // itself. The stored binding is what all later methods use.
        binding = DialogAchievementDetailsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Id of the badge shown first at the top. The same id also chooses the starting list in
        // the range checks further down.
        final int badgedId = getArgs().getSelectedBadge();

        // This BadgeItem list is used only to find the badge shown at the top.
        final List<BadgeItem> selectedItems = new ProgressRepository().getAllBadges();

        // Ids of the earned badges. When this is null, the active flags are left exactly as the
        // repository returned them.
        final int[] _activeList = getArgs().getActiveAchievements();

        // The full list and the forum list live for the whole screen: the All and Forum filter
        // options resubmit these same objects, so the active flags set below stay on them.
        final List<Achievement> allBadges = new ProgressRepository().getAllAchievements();

        final List<Achievement> forumHeroBadges = new ProgressRepository().getAchievements();

        // When this marker contains "publicProfile", the share button stays hidden and the
        // earned/unearned visibility toggles are skipped.
        final String viewForActivity = getArgs().getPublicProfileView();

        if (_activeList != null) {
            for (Achievement _elem : allBadges) {
                final Integer _id = _elem.getId();
                // Example: with active ids {3, 15}, the badge with id 15 gets active true and the
                // badge with id 4 gets false.
                _elem.setActive(
                        isActiveBadge(_id, _activeList)
                );

                timber.log.Timber.e("public badge " + _elem.getActive());
            }
            // Forum badges come from a separate repository call, so they need their own marking
            // pass.
            for (Achievement _elem : forumHeroBadges) {
                _elem.setActive(isActiveBadge(_elem.getId(), _activeList));
            }
        }

        // Hidden on a public profile. Otherwise it is visible for now, and showInitialBadge then
        // narrows it to earned badges.
        binding.imageViewShareBadge.setVisibility(viewForActivity.contains("publicProfile") ? View.GONE : View.VISIBLE);

        // The listener hands over to the static onShareClick, passing this fragment explicitly.
        binding.imageViewShareBadge.setOnClickListener(
                (it) -> onShareClick(this, (View) it)
        );

        // The adapter reports item clicks through this callback, and the callback forwards them to
        // showAchievement.
        AchievementClick _callback = new AchievementClick();

        adapter = new AchievementAdapter(true, _callback);

        binding.recyclerViewBadges.setAdapter(adapter);

        // The RecyclerView's own size does not depend on its content, so item changes from
        // submitList do not trigger a full layout of the list view.
        binding.recyclerViewBadges.setHasFixedSize(true);

        // Picks the BadgeItem whose id equals the argument; an item with a null id never matches.
        // Example: for argument 40 with no item of id 40, the first item is used instead. An empty
        // list makes first throw NoSuchElementException.
        final BadgeItem initial = selectedItems
                .stream()
                .filter(
                        (b) -> b.getId() != null && b.getId() == badgedId
                )
                .findFirst()
                .orElseGet(
                        () -> CollectionsKt.first(selectedItems)
                );

        // Runs before the list branches below. Those branches may overwrite the top section, but
        // only when they pass true.
        showInitialBadge(initial);

        // The toolbar's navigation icon closes the whole screen through onBackClick.
        binding.toolbar.setNavigationOnClickListener(
                (it) -> onBackClick(this, (View) it)
        );

        // The id range of the selected badge decides which course list is shown first
        if (badgedId >= 1 && badgedId < 13) {

            // The range branches pass false, so the list changes while the top section keeps the
            // badge the user opened. Example: id 5 shows the Python list with badge 5 still on
            // top.
            showPythonCourse(
                    false
            );

        } else if (badgedId >= 13 && badgedId < 21) {

            // Ids 13 to 20 belong to the forum set, which has no course method, so the list, the
            // title and the filter key are set inline here.
            adapter.submitList(forumHeroBadges);

            final DialogAchievementDetailsBinding forumBinding = binding;

            forumBinding.textViewCourseTitle.setText("Super Hero Badges");

            selectedFilter = "Forum";

        } else if (badgedId >= 21 && badgedId < 27) {

            // Ids 21 to 26 also open the Python list, as ids 1 to 12 and 46 to 50 do.
            showPythonCourse(
                    false
            );

        } else if (badgedId >= 27 && badgedId < 36) {

            // Ids 27 to 35 open the C list.
            showCProgrammingCourse(
                    false
            );

        } else if (badgedId >= 36 && badgedId < 46) {

            // Ids 36 to 45 open the C++ list.
            showCPlusCourse(
                    false
            );

        } else if (badgedId >= 46 && badgedId < 51) {

            showPythonCourse(
                    false
            );

        } else if (badgedId >= 51 && badgedId < 63) {

            // Ids 51 to 62 open the ethical hacking list, ids 63 to 70 the web list, and ids 71 to
            // 76 the blockchain list.
            showEthicalHackingCourse(
                    false
            );

        } else if (badgedId >= 63 && badgedId < 71) {

            showWebCourse(
                    false
            );

        } else if (badgedId >= 71 && badgedId < 77) {

            showBlockchainCourse(
                    false
            );

        } else if (badgedId >= 77 && badgedId < 82) {

            showSolidityCourse(
                    false
            );

        } else if (badgedId >= 82 && badgedId < 91) {

            // Example: id 90 lands here and shows Java, and id 91 goes to React. Any id from 96
            // up, or below 1, reaches the final else branch.
            showJavaCourse(
                    false
            );
        } else if (badgedId >= 91 && badgedId < 96) {

            showReactCourse(
                    false
            );

        } else {

            // Records whether the galaxy matched a course. It stays false for a null galaxy or for
            // a key with no case below.
            boolean b = false;

            final String galaxy = currentGalaxy;


            // A switch on a null String throws NullPointerException, which is why this guard comes
            // first.
            if (galaxy != null) {

                switch (galaxy) {

                    case "mobile":

                        // The galaxy branches pass true, so the first badge of that course
                        // replaces the opened badge at the top and becomes selectedAchievement.
                        showMobileCourse(true);

                        b = true;

                        break;

                    case "python":

                        showPythonCourse(true);

                        b = true;

                        break;

                    case "web":

                        showWebCourse(true);

                        b = true;

                        break;

                    case "c_programming":

                        showCProgrammingCourse(true);

                        b = true;

                        break;

                    case "c_plus":

                        showCPlusCourse(true);

                        b = true;

                        break;

                    case "java":

                        showJavaCourse(true);

                        b = true;

                        break;

                    case "react":

                        showReactCourse(true);

                        b = true;

                        break;

                    case "ethical_hacking":

                        showEthicalHackingCourse(true);

                        b = true;

                        break;

                    case "blockchain":

                        showBlockchainCourse(true);

                        b = true;

                        break;

                    case "solidity":

                        showSolidityCourse(true);

                        b = true;

                        break;

                }
            }

            // Fallback when the galaxy did not match: every badge is listed under the All filter,
            // and the top section keeps the opened badge.
            if (!b) {

                selectedFilter = "All";

                adapter.submitList(allBadges);

                binding.textViewCourseTitle.setText("All Badges");
            }
        }

        // The filter sheet receives the two lists built above, so its All and Forum options show
        // them with the same active flags.
        binding.linearCourseFilter.setOnClickListener(
                (it) -> showFilterDialog(
                        this,
                        allBadges,
                        forumHeroBadges,
                        it
                )
        );
    }

    /**
     * Fills the top section from a BadgeItem and stores its name and drawable id for sharing. It
     * does not set selectedAchievement, so sharing uses the stored fields until a list badge is
     * shown.
     */
    private final void showInitialBadge(BadgeItem initial) {

        badgeName = initial.getName();

        String icon = initial.getIcon();

        // getIdentifier returns 0 when no drawable has that name, and 0 would then be the image id
        // that sharing passes on.
        badgeImageId = getDrawableResId(icon);

        boolean ignoreCase = false;

        // On a public profile, the share button and the hint keep whatever visibility they had
        // before.
        if (!StringsKt.contains(
                getArgs().getPublicProfileView(),
                "publicProfile",
                ignoreCase
        )
        ) {

            // Earned badges, whose active value equals "true", get the share button and hide the
            // hint. Unearned badges show the hint instead of the button.
            binding.imageViewShareBadge.setVisibility(
                    initial.getActive().equals("true") ? View.VISIBLE : View.GONE
            );

            binding.textViewHeroDescription.setVisibility(!initial.getActive().equals("true") ? View.VISIBLE : View.GONE);
        }

        final DialogAchievementDetailsBinding nameBinding = binding;

        nameBinding.textViewBadgeName.setText(initial.getName());

        final DialogAchievementDetailsBinding descriptionBinding = binding;

        String str = initial.getIndication();

        final TextView tvHeroDesc = descriptionBinding.textViewHeroDescription;

        String[] delimiters = {"/"};

        // Splits the indication on "/" with no limit, and only the last piece is shown. Example:
        // "Lessons/Finish 5 lessons" shows "Finish 5 lessons"; text with no "/" is shown whole.
        final List<String> parts = StringsKt.split(
                str, delimiters,
                false,
                0
        );

        tvHeroDesc.setText(
                (CharSequence) CollectionsKt.last(
                        parts
                )
        );

        final ShapeableImageView heroBadge = binding.imageViewHeroBadge;

        // Coil loads the drawable by resource id into the hero image. The request is enqueued and
        // not awaited, so the image may appear after this method returns.
        Coil.imageLoader(heroBadge.getContext()).enqueue(
                new ImageRequest.Builder(
                        heroBadge.getContext())
                        .data(
                                getDrawableResId(initial.getIcon())
                        )
                        .target(heroBadge)
                        .build()
        );
    }


    /**
     * Shows a list badge at the top and makes it the badge that sharing uses. It is called from
     * list clicks, from the show*Course methods when firstToShow is true, and from the All and
     * Forum filter handlers.
     */
    private final void showAchievement(Achievement achievement) {

        selectedAchievement = achievement;

        final DialogAchievementDetailsBinding nameBinding = binding;

        nameBinding.textViewBadgeName.setText(achievement.getName());

        final DialogAchievementDetailsBinding descriptionBinding = binding;

        String str = achievement.getIndication();

        final TextView tvHeroDesc = descriptionBinding.textViewHeroDescription;

        String[] delimiters = {"/"};

        // Same "/" split as in showInitialBadge: only the text after the last slash reaches the
        // hint view.
        final List<String> parts = StringsKt.split(
                str, delimiters,
                false,
                0
        );

        tvHeroDesc.setText(
                (CharSequence) CollectionsKt.last(
                        parts
                )
        );

        final ShapeableImageView heroBadge = binding.imageViewHeroBadge;

        Coil.imageLoader(heroBadge.getContext()).enqueue(
                new ImageRequest.Builder(
                        heroBadge.getContext())
                        .data(
                                getDrawableResId(achievement.getIcon())
                        )
                        .target(heroBadge)
                        .build()
        );

        final String viewForActivity = getArgs().getPublicProfileView();

        final boolean ignoreCase = false;

        if (!StringsKt.contains(
                viewForActivity,
                "publicProfile",
                ignoreCase
        )
        ) {

            // Same visibility rule as in showInitialBadge, except that Achievement's active flag
            // is a boolean rather than compared with a string.
            binding.imageViewShareBadge.setVisibility(
                    achievement.getActive() ? View.VISIBLE : View.GONE
            );

            binding.textViewHeroDescription.setVisibility(!achievement.getActive() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks the radio button for a filter key. Each case returns right after checking, so exactly
     * one branch acts. A button missing from the sheet's layout is skipped without error.
     */
    private final void checkFilterRadio(BottomSheetDialog dialog, String filter) {

        switch (filter) {
            case "c_plus": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonCPlus);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "mobile": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonMobile);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "python": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonPython);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "All": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonAllBadges);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "web": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonWeb);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "Forum": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonForumBadge);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "react": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonReact);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "ethical_hacking": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonHacking);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "blockchain": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonBlockChain);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "c_programming": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonC);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "java": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonJava);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            case "solidity": {
                RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonSolidity);
                if (button == null) {
                    return;
                }
                button.setChecked(true);
                return;
            }
            default:
                break;
        }

        // A key with no case above, such as a galaxy name the sheet has no option for, falls back
        // to checking the All button.
        RadioButton button = (RadioButton) dialog.findViewById(R.id.radioButtonAllBadges);
        if (button != null) {
            button.setChecked(true);
        }
    }

    /**
     * Looks up a drawable by resource name in this app's package. requireActivity throws if the
     * fragment is not attached, and an unknown name yields 0.
     */
    private final int getDrawableResId(String iconName) {
        return getResources().getIdentifier(iconName, "drawable", requireActivity().getPackageName());
    }

    /**
     * Linear search of activeList for id; a null id is never active. Example: id 7 with {2, 7, 9}
     * returns true at the second element and stops. Id 8 returns false after checking all three.
     */
    private final boolean isActiveBadge(Integer id, int[] activeList) {

        boolean result = false;

        int _index = 0;
        int _size = activeList.length;

        for (; _index < _size; _index++) {

            final int obj = activeList[_index];
            final int _seid = obj;

            if (id != null && _seid == id) {

                result = true;

                break;

            }

        }

        return result;
    }

    /**
     * Loads the C course badges for that course's chapters and marks the earned ones. It then
     * submits the list, sets the title and filter key, and, when firstToShow is true, shows the
     * first badge at the top. Each call builds a fresh repository and a fresh list, so flags set
     * on earlier lists are not carried over.
     */
    private final void showCProgrammingCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();


        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "c_programming"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        // With no active ids, the flags stay as the repository returned them.
        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("C Course");

        if (firstToShow && list != null) {

            // firstOrNull keeps an empty course list from failing; the top section is then simply
            // left as it was.
            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "c_programming";
    }

    /**
     * Same steps as showCProgrammingCourse, but for the "c_plus" chapters, with the C++ title and
     * filter key.
     */
    private final void showCPlusCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "c_plus"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("C++ Course");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "c_plus";
    }

    /**
     * Same steps for the "ethical_hacking" chapters.
     */
    private final void showEthicalHackingCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "ethical_hacking"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Ethical Hacking Course");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "ethical_hacking";
    }

    /**
     * Same steps for the "blockchain" chapters.
     */
    private final void showBlockchainCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "blockchain"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Blockchain & Crypto Course");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "blockchain";
    }

    /**
     * Same steps for the "solidity" chapters.
     */
    private final void showSolidityCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "solidity"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Solidity");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "solidity";
    }

    /**
     * Same steps for the "java" chapters.
     */
    private final void showJavaCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "java"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Java");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "java";
    }

    /**
     * Same steps for the "mobile" chapters. Here the title is set last, which changes nothing,
     * since nothing in between reads it.
     */
    private final void showMobileCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "mobile"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        if (firstToShow) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "mobile";

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Mobile App: Start To Publish");
    }

    /**
     * Same steps for the "web" chapters.
     */
    private final void showWebCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "web"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {
                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Complete Web Development Course");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "web";
    }

    /**
     * Same steps for the "python" chapters. The active flags are set through a stream forEach,
     * which has the same effect as the loops in the other course methods.
     */
    private final void showPythonCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "python"
                )
        );

        final int[] activeList = getArgs().getActiveAchievements();

        if (activeList != null) {

            list.stream()
                    .forEach(
                            (achievement) -> {
                                final Integer id = achievement.getId();

                                achievement.setActive(
                                        isActiveBadge(id, activeList)
                                );
                            }
                    );
        }

        adapter.submitList(list);

        if (firstToShow) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "python";

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("Python Course");
    }

    /**
     * Same steps for the "react" chapters.
     */
    private final void showReactCourse(boolean firstToShow) {

        final ProgressRepository repo = new ProgressRepository();

        final List<Achievement> list = repo.getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                        "react"
                )
        );

        final int[] _activeList = getArgs().getActiveAchievements();

        if (_activeList != null) {

            for (Achievement _elem : list) {

                Integer _id = _elem.getId();

                _elem.setActive(isActiveBadge(_id, _activeList));
            }
        }

        adapter.submitList(list);

        final DialogAchievementDetailsBinding titleBinding = binding;

        titleBinding.textViewCourseTitle.setText("React");

        if (firstToShow && list != null) {

            final Achievement achievement = CollectionsKt.firstOrNull(list);

            if (achievement != null) {
                showAchievement(achievement);
            }
        }

        selectedFilter = "react";
    }

    /**
     * Builds a fresh bottom sheet each time the course filter is tapped and pre-checks the option
     * for the current selectedFilter. Each option is bound to a handler that swaps the list and
     * dismisses the sheet. The method is static, so the fragment is passed in explicitly; the All
     * and Forum handlers also get the lists captured in onViewCreated.
     */
    private static final void showFilterDialog(
            AchievementDetails fragment,
            List allBadges,
            List forumHeroBadges,
            View it
    ) {

        final BottomSheetDialog bottomSheetDialogFilter = new BottomSheetDialog(fragment.requireContext());

        bottomSheetDialogFilter.requestWindowFeature(1);

        bottomSheetDialogFilter.setContentView(R.layout.bottom_sheet_badge_filter);
        // Tapping outside the sheet or pressing back closes it without changing the list.
        bottomSheetDialogFilter.setCancelable(true);

        final Window dialogWindow = bottomSheetDialogFilter.getWindow();

        dialogWindow.setBackgroundDrawableResource(17170445);

        // Pre-checking does not fire the click listeners attached below, which respond only to
        // taps.
        fragment.checkFilterRadio(bottomSheetDialogFilter, fragment.selectedFilter);

        // Each lookup returns null if the sheet layout lacks that id, and that option is then left
        // without a handler.
        RadioButton radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonAllBadges);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onAllBadgesFilterClick(fragment, allBadges, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonPython);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onPythonFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonC);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onCFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonCPlus);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onCPlusFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonHacking);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onEthicalHackingFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonBlockChain);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onBlockchainFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonSolidity);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onSolidityFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonJava);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onJavaFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonReact);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onReactFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonMobile);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onMobileFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonWeb);

        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onWebFilterClick(fragment, bottomSheetDialogFilter, vIt)
            );
        }

        radioButton = (RadioButton) bottomSheetDialogFilter.findViewById(R.id.radioButtonForumBadge);

        // The Forum option gets the prebuilt forum list, because there is no course method for it.
        if (radioButton != null) {
            radioButton.setOnClickListener(
                    (vIt) -> onForumFilterClick(fragment, forumHeroBadges, bottomSheetDialogFilter, vIt)
            );
        }

        // The close icon only dismisses the sheet; the list and selectedFilter stay as they were.
        ImageView cancelView = (ImageView) bottomSheetDialogFilter.findViewById(R.id.imageViewCancel);

        if (cancelView != null) {
            cancelView.setOnClickListener(
                    (vIt) -> onCancelFilterClick(bottomSheetDialogFilter, vIt)
            );
        }

        // Shown only after every handler has been attached.
        bottomSheetDialogFilter.show();
    }

    /**
     * C option: reloads the C list with its first badge at the top, stores the same filter key the
     * show method sets, and closes the sheet.
     */
    private static final void onCFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showCProgrammingCourse(
                true
        );

        fragment.selectedFilter = "c_programming";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * C++ option, following the same pattern as the C option.
     */
    private static final void onCPlusFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showCPlusCourse(
                true
        );

        fragment.selectedFilter = "c_plus";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Ethical hacking option, following the same pattern.
     */
    private static final void onEthicalHackingFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showEthicalHackingCourse(
                true
        );

        fragment.selectedFilter = "ethical_hacking";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Blockchain option, following the same pattern.
     */
    private static final void onBlockchainFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showBlockchainCourse(
                true
        );

        fragment.selectedFilter = "blockchain";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Solidity option, following the same pattern.
     */
    private static final void onSolidityFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showSolidityCourse(
                true
        );

        fragment.selectedFilter = "solidity";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Java option, following the same pattern.
     */
    private static final void onJavaFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showJavaCourse(
                true
        );

        fragment.selectedFilter = "java";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * React option, following the same pattern.
     */
    private static final void onReactFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showReactCourse(
                true
        );

        fragment.selectedFilter = "react";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Mobile option, following the same pattern.
     */
    private static final void onMobileFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showMobileCourse(
                true
        );

        fragment.selectedFilter = "mobile";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Web option, following the same pattern. In addition, it re-checks the web radio after
     * dismissing; the next filter tap builds a new sheet in any case.
     */
    private static final void onWebFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showWebCourse(
                true
        );

        fragment.selectedFilter = "web";

        bottomSheetDialogFilter.dismiss();

        fragment.checkFilterRadio(bottomSheetDialogFilter, "web");
    }

    /**
     * Forum option: shows the forum list captured in onViewCreated and puts its first badge at the
     * top. An empty list leaves the top section unchanged.
     */
    private static final void onForumFilterClick(
            AchievementDetails fragment,
            List forumHeroBadges,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.adapter.submitList(forumHeroBadges);

        final DialogAchievementDetailsBinding titleBinding = fragment.binding;

        titleBinding.textViewCourseTitle.setText("Super Hero Badges");

        fragment.selectedFilter = "Forum";

        bottomSheetDialogFilter.dismiss();

        final Achievement achievement = (Achievement) CollectionsKt.firstOrNull(forumHeroBadges);

        if (achievement != null) {
            fragment.showAchievement(achievement);
        }
    }

    /**
     * Close-icon handler; the tapped view is not used.
     */
    private static final void onCancelFilterClick(
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * All option: works like the Forum option but with the full badge list from onViewCreated.
     */
    private static final void onAllBadgesFilterClick(
            AchievementDetails fragment,
            List allBadges,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.adapter.submitList(allBadges);

        final DialogAchievementDetailsBinding titleBinding = fragment.binding;

        titleBinding.textViewCourseTitle.setText("All Badges");

        fragment.selectedFilter = "All";

        bottomSheetDialogFilter.dismiss();

        final Achievement achievement = (Achievement) CollectionsKt.firstOrNull(allBadges);

        if (achievement != null) {

            fragment.showAchievement(achievement);

        }
    }

    /**
     * Python option, following the same pattern as the other course options.
     */
    private static final void onPythonFilterClick(
            AchievementDetails fragment,
            BottomSheetDialog bottomSheetDialogFilter,
            View it
    ) {

        fragment.showPythonCourse(
                true
        );

        fragment.selectedFilter = "python";

        bottomSheetDialogFilter.dismiss();
    }

    /**
     * Opens BadgeShareDialog for the badge at the top. It uses selectedAchievement if a list badge
     * has been shown, and otherwise the name and image id stored by showInitialBadge.
     */
    private static final void onShareClick(
            AchievementDetails fragment,
            View it
    ) {

        final FragmentActivity activity = fragment.requireActivity();

        if (ViewUtilsKt.hasStoragePermission(activity)) {

            if (fragment.selectedAchievement != null) {

                final Achievement achievement = fragment.selectedAchievement;

                if (achievement != null) {

                    final BadgeShareDialog dialog = new BadgeShareDialog();
                    final Bundle args = new Bundle();

                    // The dialog reads the badge name and image from these two bundle keys.
                    args.putString("badge_name", achievement.getName());
                    // The image is passed as a drawable resource id, looked up again from the icon
                    // name; it is 0 if the name is unknown.
                    args.putInt("badge_image", fragment.getDrawableResId(achievement.getIcon()));

                    dialog.setArguments(args);

                    // The dialog is shown through the activity's fragment manager under a fixed
                    // tag, not through this fragment's child manager.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), "BadgeShareTag");
                }

            } else {

                // Before any list badge has been shown, the stored fields are used instead. If
                // either field is null, no dialog opens.
                final String name = fragment.badgeName;

                if (name != null) {

                    final Integer imageId = fragment.badgeImageId;

                    if (imageId != null) {

                        final int image = imageId;

                        final BadgeShareDialog dialog = new BadgeShareDialog();
                        final Bundle args = new Bundle();

                        args.putString("badge_name", name);
                        args.putInt("badge_image", image);

                        dialog.setArguments(args);

                        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "BadgeShareTag");
                    }
                }
            }

        } else {

            // Without storage permission, this tap only requests it, with request code 1001, and
            // opens no dialog.
            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);

        }
    }

    private static final void onBackClick(
            AchievementDetails fragment,
            View it
    ) {

        // Closes this screen from the toolbar's navigation icon.
        fragment.dismiss();
    }

    /**
     * A holder with no members and a private constructor, so the static field is its only
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }

    }

    /**
     * A Kotlin Function1 given to the adapter as the item click callback. Because it is an inner
     * class, it calls showAchievement on the enclosing fragment.
     */
    private final class AchievementClick extends Lambda implements Function1 {


        AchievementClick() {

            // Arity 1, as required by the Kotlin Lambda base class for a one-argument function.
            super(1);

        }

        public final void onClick(final Achievement it) {

            showAchievement(it);

        }

        @Override
        public Object invoke(Object item) {

            // The untyped argument is cast to Achievement, so the adapter must pass Achievement
            // items or the cast throws. Unit is returned because a Kotlin function type returning
            // Unit expects it.
            this.onClick((Achievement) item);

            return Unit.INSTANCE;

        }
    }
}
