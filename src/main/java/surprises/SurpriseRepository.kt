/*
 * Seeds three fixed surprise questions into Realm and reads them back by id. init() can run on
 * every start: in one transaction it writes only ids not yet stored, so a stored question keeps
 * whatever was saved on it. load() returns a detached copy, or null for an unknown id.
 */
package surprises

import io.realm.Realm
import notes.Submission

/**
 * The surprise questions offered at the end of lessons ("1", "2", "3"), kept in Realm so that a
 * submitted one (sts) is not offered again.
 */
class SurpriseRepository {

    /** Stores the surprise questions, leaving ones already stored (and their sts) as they are. */
    fun init() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                for (s in QUESTIONS) {
                    if (r.where(Submission::class.java).equalTo("id", s.id).findFirst() == null) {
                        r.insertOrUpdate(s)
                    }
                }
            }
        }
    }

    /**
     * copyFromRealm is needed because use closes the Realm on return, and after that a managed
     * object could no longer be read.
     */
    fun load(id: String): Submission? = Realm.getDefaultInstance().use { realm ->
        realm.where(Submission::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    }

    companion object {
        private val QUESTIONS = listOf(
            Submission("1", "Write the Python line that prints your name.", "print(\"your name\")"),
            Submission("2", "Write the Python line that prints the sum of 2 and 3.", "print(2+3)"),
            Submission("3", "Make a Python list named presidents holding trump, obama and bush.",
                "presidents=[\"trump\",\"obama\",\"bush\"]")
        )
    }
}
