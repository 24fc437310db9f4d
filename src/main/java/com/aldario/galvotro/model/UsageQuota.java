/*
 * Plain mutable holder, not a Realm object, for a used count, its cap and a long expire value;
 * nothing here compares them or checks expiry.
 */
package com.aldario.galvotro.model;

public class UsageQuota {
    private int maxLimit;
    private int totalUsed;
    private long expire;

    public UsageQuota() {
    }

    public UsageQuota(long  expire, int totalUsed, int maxLimit) {
        this.expire = expire;
        this.totalUsed = totalUsed;
        this.maxLimit =maxLimit;
    }

    public long getExpire() {
        return expire;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getTotalUsed() {
        return totalUsed;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setTotalUsed(int totalUsed) {
        this.totalUsed = totalUsed;
    }

    /**
     * Omits expire, e.g. (0, 3, 5) gives "total: 3 limit: 5".
     */
    @Override
    public String toString() {
        return "total: "+totalUsed+" limit: "+maxLimit;
    }
}
