/*
 * Shows a user's saved revision bookmarks as a list and lets the user open, rename or delete each
 * one. The adapter keeps its own list of items. Tapping a row's title calls openRevision, which
 * splits the item's URL into content, module, lesson and slide values and starts PlanetViewPager.
 * Tapping a row's menu button opens a popup whose actions need a signed-in user and a network
 * connection. Delete acts on the item's entries under the signed-in user's "revisionsUrls" and
 * "revisions" nodes, then drops the item locally and updates the delete-all view. Rename writes
 * the new title under the item's key.
 */
package app.revision.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.notifications.NetworkUtils;
import app.progress.ProgressRepository;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.viewpager.PlanetViewPager;
import firebase.client.FirebaseClient;
import revision.RevisionItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.Regex;

public final class RevisionAdapter extends RecyclerView.Adapter<RevisionAdapter.RevisionViewHolder> {

    /**
     * Used for the popup, the dialogs, the network check and starting the slide viewer.
     */
    private final Context context;
    /**
     * Filled from the constructor argument, so later removals change only this list and not the
     * caller's; every position in this class indexes into it.
     */
    private final List<RevisionItem> items = new ArrayList<>();
    /**
     * The adapter only changes this view's visibility, and only after a deletion, depending on
     * whether any items remain.
     */
    private final TextView deleteAllView;

    public RevisionAdapter(Context context, List<? extends RevisionItem> items, TextView deleteAllView) {
        this.items.addAll(items);
        this.context = context;
        this.deleteAllView = deleteAllView;
    }

    /**
     * Unlisted names, such as "java", fall back to ic_revision; a null name would throw in the
     * switch, which is why onBindViewHolder checks for null first.
     */
    private final int iconForCourse(String courseName) {
        switch (courseName) {
            case "web":
                return R.drawable.logo_universe_web;
            case "c_programming":
                return R.drawable.logo_universe_c;
            case "c_plus":
                return R.drawable.logo_universe_cpp;
            case "python":
                return R.drawable.logo_universe_python;
            case "ethical_hacking":
                return R.drawable.logo_universe_hacking;
            case "blockchain":
                return R.drawable.logo_universe_hacking;
            case "mobile":
                return R.drawable.logo_universe_mobile;
            default:
                return R.drawable.ic_revision;
        }
    }

    private final void openRevision(String revisionUrl) {
        ProgressRepository progressRepository = new ProgressRepository();
        // Segments: [0] content, [1] module id, [2] lesson id for "double" modules, [last] slide number
        String[] parts = new Regex("/").split(revisionUrl, 0).toArray(new String[0]);
        // A null module means nothing is opened.
        Planet2 planet = progressRepository.getModuleByIdAndContent(Integer
                .parseInt(parts[1]), parts[0]);
        int slideNumber = Integer.parseInt(parts[parts.length - 1]);
        if (planet != null) {
            // A module that is not "double" opens only when its count is neither null nor zero,
            // and it opens with no lesson id.
            if (planet.getCount() != null && planet.getCount() != 0 &&
                    !Objects.equals(planet.getType(), "double"))
                PlanetViewPager.Companion.start(this.context,
                        planet.getId(), null,
                        planet.getContent(), slideNumber);
            // A "double" module opens whatever its count, at the lesson in segment [2], so its URL
            // needs at least three segments.
            if (Objects.equals(planet.getType(), "double")) {
                progressRepository.getLesson(Integer.parseInt(parts[2]));
                PlanetViewPager.Companion.start(this.context,
                        planet.getId(), Integer.parseInt(parts[2]),
                        planet.getContent(), slideNumber);
            }
        }
    }

    /**
     * Uses the position that the listener looked up for its item when the click happened.
     */
    private static final void openItem(RevisionAdapter adapter, int position, View it) {
        adapter.openRevision(adapter.items.get(position).getUrl());
    }

    private static final void showItemMenu(RevisionAdapter adapter, int position, View view) {
        // The popup is anchored to the tapped menu button, and its listener keeps the position
        // that was looked up when the button was tapped.
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        (popupMenu.getMenuInflater()).inflate(R.menu.revision_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(view, adapter, position, item));
        popupMenu.show();
        // Force the popup to show menu icons through its private helper.
        try {
            // If the field or method is absent, or any reflective step throws, the exception is
            // swallowed and the menu stays as already shown.
            Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            Object menuPopupHelper = popup.get(popupMenu);
            Class<? extends Object> classPopupHelper = menuPopupHelper.getClass();
            Method setForceIcons = classPopupHelper.getDeclaredMethod("setForceShowIcon", Boolean.TYPE);
            setForceIcons
                    .invoke(menuPopupHelper, Boolean.TRUE);
        } catch (Exception exception) {
        }
    }

    private static final boolean onMenuItemClick(View view, RevisionAdapter adapter, int position, MenuItem item) {
        // Each menu action needs a signed-in user; without one, a toast is shown and the click is
        // still reported as handled.
        if (FirebaseClient.getInstance().getCurrentUserId() == null) {
            Toast.makeText(view.getContext().getApplicationContext(), "Login required", Toast.LENGTH_SHORT).show();
            return true;
        }

        int itemId = item.getItemId();
        if (itemId == R.id.deleteRevision) {
            // The connection is checked before any remote path is touched; when offline, the
            // no-internet dialog appears and the list stays unchanged.
            if (NetworkUtils.isNetworkAvailable(adapter.context)) {

                // Both remote paths read the item at this position, one by its URL and one by its
                // key, so they have to run before the item is removed from the local list.
                FirebaseClient.getInstance().getUsersReference().child(FirebaseClient
                        .getInstance()
                        .getAuth().getUid()).child("revisionsUrls").child(adapter.items.get(position).getUrl()).B();

                FirebaseClient.getInstance().getUsersReference().child(FirebaseClient
                        .getInstance()
                        .getAuth().getUid()).child("revisions").child(adapter.items.get(position).getKey()).B();

                // This list is removed from only after both remote paths have been built from the
                // item.
                adapter.items.remove(position);
                adapter.A(position);
                adapter.r();

                // For example, deleting the only item leaves size 0 and hides the delete-all view;
                // if any items remain, the view is made visible.
                if (adapter.items.size() == 0) {
                    adapter.deleteAllView.setVisibility(View.GONE);
                } else {
                    adapter.deleteAllView.setVisibility(View.VISIBLE);
                }

            } else {
                adapter.showNoInternetDialog();
            }
        } else if (itemId == R.id.editNameRevision) {
            // Renaming also needs a connection, and the dialog starts with the item's current
            // title.
            if(NetworkUtils.isNetworkAvailable(adapter.context)){
                String title = adapter.items.get(position).getTitle();
                adapter.showRenameDialog(position, title);
            }
            else{
                adapter.showNoInternetDialog();
            }
        }
        return true;
    }

    private final void showRenameDialog(int position, String oldTitle) {
        // This single text field is the dialog's whole content, and its text is read back when Ok
        // is pressed.
        final EditText txtUrl = new EditText(this.context);
        txtUrl.setHint("Bookmark Title");
        txtUrl.setText(oldTitle);

        new AlertDialog.Builder(this.context)
                .setView(txtUrl)
                .setPositiveButton("Ok", (dialog, which) -> saveRenamedTitle(txtUrl, oldTitle, this, position, dialog, which))
                .setNegativeButton("Cancel", RevisionAdapter::dismissDialog)
                .show();
    }

    private static final void saveRenamedTitle(EditText txtUrl, String oldTitle, RevisionAdapter adapter, int position, DialogInterface dialog, int id) {
        // A title is saved only if its trimmed text differs from the old title and is not empty;
        // for example, "  Loops " against the old title "Loops" trims to an equal string and
        // nothing changes, and "   " trims to empty and is ignored. In every case the dialog is
        // dismissed.
        if (!Objects.equals(txtUrl.getText().toString().trim(), oldTitle)) {
            if (txtUrl.getText().toString().trim().length() > 0) {
                // The local item receives the untrimmed text, while the remote write below uses
                // the trimmed text.
                adapter.items.get(position).setTitle(txtUrl.getText().toString());
                adapter.s(position);

                String key = adapter.items.get(position).getKey();

                String updatedTitle = txtUrl.getText().toString().trim();
                // The trimmed title is sent under the item's key in the user's "revisions" node.
                adapter.updateRevisionTitle(key, updatedTitle);
            }
        }
        dialog.dismiss();
    }

    private static final void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private final void showNoInternetDialog() {
        // A new dialog is built on each call, with no title, cancellable, and with a transparent
        // window background.
        final Dialog mNoInternetDialog = new Dialog(this.context);
        mNoInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mNoInternetDialog.setContentView(R.layout.dialog_no_internet);
        mNoInternetDialog.setCancelable(true);
        mNoInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button mbtnOk = mNoInternetDialog.findViewById(R.id.buttonOk);
        mbtnOk.setText("OK");
        // The OK button only dismisses the dialog; nothing is retried.
        mbtnOk.setOnClickListener(v -> dismissNoInternetDialog(mNoInternetDialog, v));
        mNoInternetDialog.show();
    }

    private static final void dismissNoInternetDialog(Dialog badgeDialog, View it) {
        badgeDialog.dismiss();
    }


    private final void updateRevisionTitle(String key, String title) {
        // The uid is read from auth at call time, and the path is the user's node, then
        // "revisions", then the key, then "title".
        FirebaseClient.getInstance().getUsersReference().child(FirebaseClient
                .getInstance()
                .getAuth()
                .getUid())
                .child("revisions")
                .child(key)
                .child("title").E(title);
    }


    @Override
    public void onBindViewHolder(RevisionAdapter.RevisionViewHolder holder,
                                 int position) {
        // The title is set on every bind, because recycled holders keep text from earlier rows.
        holder.getTitleView().setText(this.items.get(position).getTitle());
        // The listeners capture the bound item and look up its current index when clicked, so rows
        // that are not rebound after a removal still act on their own item.
        RevisionItem boundItem = this.items.get(position);
        holder.getTitleView().setOnClickListener(e -> {
            int current = this.items.indexOf(boundItem);
            // An index of -1 means the item has been removed since this row was bound, and the tap
            // is then ignored.
            if (current != -1) {
                openItem(this, current, e);
            }
        });

        // Rows with a null course name skip the icon request, so their ImageView keeps whatever
        // the layout or an earlier binding left in it.
        String courseName = this.items.get(position).getCourseName();
        if (courseName != null) {
            ImageView imageView = holder.getCourseIcon();
            // iconForCourse always returns a drawable id, falling back to ic_revision for unknown
            // names.
            Integer iconResId = iconForCourse(courseName);
            // The request is queued on Coil's loader for the view's context and targets this row's
            // ImageView.
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext())
                    .e(iconResId)
                    .target(imageView);
            builder.h(R.drawable.ic_revision);
            builder.g(R.drawable.ic_revision);
            loader.enqueue(builder.b());
        }

        holder.getMenuButton().setOnClickListener(v -> {
            int current = this.items.indexOf(boundItem);
            if (current != -1) {
                showItemMenu(this, current, v);
            }
        });
    }


    @Override
    public RevisionAdapter.RevisionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_revision, parent, false);
        return new RevisionAdapter.RevisionViewHolder(contactView);
    }

    @Override
    public int getItemCount() {
        // Counts the local list, which shrinks by one on each successful delete.
        return this.items.size();
    }

    /**
     * Caches a row's title, course icon and menu button so binding does not look them up again.
     */
    public static final class RevisionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView courseIcon;
        private final TextView titleView;
        private final ImageView menuButton;

        public RevisionViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.textViewRevisionTitle);
            titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imageViewMenu);
            menuButton = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imageViewRevisionCourseIcon);
            courseIcon = (ImageView) findViewById3;
            // Sets the paint flags to the underline flag alone, so every title is drawn
            // underlined.
            titleView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        public final ImageView getMenuButton() {
            return menuButton;
        }

        public final ImageView getCourseIcon() {
            return courseIcon;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }
}
