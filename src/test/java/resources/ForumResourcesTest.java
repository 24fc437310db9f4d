/*
 * Inflates the forum's menus and layouts under the app theme in Robolectric and checks that each
 * id their callers look up is present in them. Most resources come through the id holders of this
 * package (MenuResources, ActionIds, LayoutResources); the forum menu, its search item and one
 * dialog come through those in res. A menu check covers the item's visibility as well as its
 * presence, and a layout check only whether findViewById finds the view.
 */
package resources;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import app.forum.binding.LottieAnimationBinding;

import com.aldario.galvotro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menus, dialogs and toasts named by the forum's id holders hold what their callers look up. */
@RunWith(RobolectricTestRunner.class)
public class ForumResourcesTest {
    /**
     * Wraps the application context in R.style.AppTheme so inflated views and menus resolve theme
     * attributes against the app's theme.
     */
    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * Uses the AppCompat inflater with a bare MenuBuilder, so app-namespaced item attributes such
     * as an action view class are read as in the app.
     */
    private Menu inflate(int menuRes) {
        Menu menu = new MenuBuilder(context);
        new SupportMenuInflater(context).inflate(menuRes, menu);
        return menu;
    }

    @Test
    public void menusHoldEveryItemTheAdaptersAndForumScreenUse() {
        Menu post = inflate(MenuResources.postMenu);
        for (int id : new int[] {ActionIds.menuEdit, ActionIds.menuDelete, ActionIds.menuPin, ActionIds.menuReport,
                ActionIds.actionEdit, ActionIds.actionDelete, ActionIds.actionReport}) {
            // findItem returns null for an id the menu lacks, so a missing item fails here with a
            // NullPointerException rather than a failed assertion.
            assertTrue(post.findItem(id).isVisible());
        }
        // These two items must exist in the post menu but start hidden; an absent one would also
        // fail on findItem's null.
        assertFalse(post.findItem(ActionIds.actionHide).isVisible());
        assertFalse(post.findItem(ActionIds.actionClearFilter).isVisible());
        assertNotNull(inflate(MenuResources.REPLY_MENU).findItem(ActionIds.DELETE));
        // The action view is built at inflation from the item's action view class, which
        // SupportMenuInflater reads; it has to be a SearchView.
        assertTrue(inflate(res.MenuResources.forum).findItem(res.ActionIds.search).getActionView() instanceof SearchView);
    }

    @Test
    public void dialogsAndToastsHoldTheViewsTheirCallersFind() {
        // Each row holds a layout and then the ids that must be found inside it; rows differ in
        // length, which is why the inner loop starts at index 1.
        int[][] layoutAndIds = {
            {LayoutResources.postDialog, ActionIds.dismissButton, ActionIds.messageText},
            {LayoutResources.otherDialog, ActionIds.dismissButton, ActionIds.messageText},
            {LayoutResources.infoDialog, ActionIds.dialogButton},
            {LayoutResources.offlineDialog, ActionIds.okButton},
            {res.LayoutResources.dialog, res.ActionIds.okButton},
            {LayoutResources.roundToast, ActionIds.roundToastRoot},
            {LayoutResources.squareToast, ActionIds.toastRoot},
            {LayoutResources.pillToast, ActionIds.toastRoot},
        };
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int[] entry : layoutAndIds) {
            // Inflating against a throwaway FrameLayout without attaching lets the root's layout
            // parameters be built while the view stays parentless.
            View root = inflater.inflate(entry[0], new FrameLayout(context), false);
            for (int i = 1; i < entry.length; i++) {
                assertNotNull(root.findViewById(entry[i]));
            }
        }
        // The check here is only that bind does not throw on the inflated loading item, which is
        // inflated with no parent.
        LottieAnimationBinding.bind(inflater.inflate(LayoutResources.LOAD_STATE_ITEM, null));
    }
}
