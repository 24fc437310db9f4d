/*
 * A Realm model keyed by its String id, the @PrimaryKey. It is built through the two-argument
 * constructor from an id and a time, and setters fill the other fields later. MilestoneManager
 * finds it by the milestone id written as a decimal string, for example 12 as "12".
 */
package milestone;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A milestone of the user, with when it was set: the item it waits for (pid, in list listid),
 * whether it was reached and shown (status), and the header and "title/message" text of its
 * congratulation screen.
 */
public class Record extends RealmObject {
    /**
     * Unique per row. id and time have no setters, so they stay as given at construction.
     */
    @PrimaryKey
    private String id;
    private long time;
    private int pid;
    private int listid;
    private boolean status;
    private String name;
    private String msg;

    /**
     * Realm needs this public no-argument constructor to create instances when it reads rows.
     */
    public Record() {
    }

    /**
     * pid, listid and status start at 0 and false, and name and msg start null, until their
     * setters run.
     */
    public Record(String id, long time) {
        this.id = id;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getListid() {
        return listid;
    }

    public void setListid(int listid) {
        this.listid = listid;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * status is a primitive boolean, so an unset status reads as false.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
