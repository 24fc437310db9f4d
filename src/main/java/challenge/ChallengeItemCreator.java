/*
 * Looks up the requested milestone in the default Realm and saves one pending Record for it inside
 * a transaction.
 */
package challenge;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;
import milestone.MileStoneModel;
import milestone.Record;

/**
 * Creates the pending items of the milestone challenge from the bundled milestones.
 */
public class ChallengeItemCreator {
    /**
     * Records milestone number itemId (1 for the first of milestone.json) as a pending item of the
     * challenge, under the milestone's own id (the id MilestoneManager and MileStoneCongrats look
     * for): its congratulation screen shows "title/message" and the title as header once it is
     * reached. Nothing is written for a number past the list.
     */
    public void create(Context context, int itemId) {
        // try-with-resources closes the Realm on every exit, including the early return.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<MileStoneModel> milestones = realm.where(MileStoneModel.class).findAll();
            // Numbers are 1-based: 0 and negatives return too, so with five milestones only 1 to 5
            // write anything.
            if (itemId < 1 || itemId > milestones.size()) {
                return;
            }
            // Shifts to a 0-based index: item 1 reads position 0.
            MileStoneModel milestone = milestones.get(itemId - 1);
            // Keyed by the milestone id as text and stamped with the current time.
            Record record = new Record(String.valueOf(milestone.getId()), System.currentTimeMillis());
            record.setPid(milestone.getId());
            record.setListid(0);
            record.setStatus(false);
            record.setName(milestone.getTitle());
            record.setMsg(milestone.getTitle() + "/" + milestone.getMsg());
            realm.executeTransaction(r -> r.insertOrUpdate(record));
        }
    }
}
