package challenge;

import android.content.Context;

import io.realm.Realm;
import milestone.MileStoneModel;
import milestone.Record;

/**
 * Creates the pending items of the milestone challenge from the bundled milestones.
 */
public class ChallengeItemCreator {
    /**
     * Records milestone number itemId (of milestone.json) as a pending item of the challenge: its
     * congratulation screen shows "title/message" and the title as header once it is reached.
     * Nothing is written for an unknown number.
     */
    public void create(Context context, int itemId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            MileStoneModel milestone = realm.where(MileStoneModel.class).equalTo("id", itemId).findFirst();
            if (milestone == null) {
                return;
            }
            Record record = new Record("challenge/" + itemId, System.currentTimeMillis());
            record.setPid(itemId);
            record.setListid(0);
            record.setStatus(false);
            record.setName(milestone.getTitle());
            record.setMsg(milestone.getTitle() + "/" + milestone.getMsg());
            realm.executeTransaction(r -> r.insertOrUpdate(record));
        }
    }
}
