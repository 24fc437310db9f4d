/*
 * Turns a follow node's children into BlockedUser rows in snapshot order, with the child key as
 * uid and its value as the name. Keys equal to "up" in any letter case are skipped, and an empty
 * node gives an empty list.
 */
package ui.mention;

import com.google.firebase.database.DataSnapshot;

import app.model.BlockedUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Reads a follow node (uid -> name): every child but the "up" marker is one person. */
final class FollowListLoader {
    private FollowListLoader() {
    }

    static List<BlockedUser> people(DataSnapshot node) {
        List<BlockedUser> people = new ArrayList<>();
        for (DataSnapshot child : node.getChildren()) {
            if (!StringsKt.equals(child.getKey(), "up", true)) {
                BlockedUser person = new BlockedUser();
                person.uid = child.getKey();
                // String.valueOf turns a missing value into the text "null" rather than a null
                // name.
                person.value = String.valueOf(child.getValue());
                people.add(person);
            }
        }
        return people;
    }
}
