/*
 * One realmGet$/realmSet$ pair per persisted field of BadgeItem. Realm's proxy serves them from
 * the stored row, so each pair's type must match its model field exactly.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.BadgeItem: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_BadgeItemRealmProxyInterface {
    public String realmGet$active();
    public void realmSet$active(String value);
    public String realmGet$hasname();
    public void realmSet$hasname(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * A boxed Integer, so id can be null, unlike the int totals.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$indication();
    public void realmSet$indication(String value);
    /**
     * Primitive fields such as isSection, totalAchieved and totalBadge cannot be null; unset, they
     * read as false or 0.
     */
    public boolean realmGet$isSection();
    public void realmSet$isSection(boolean value);
    public String realmGet$msg();
    public void realmSet$msg(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$thumb();
    public void realmSet$thumb(String value);
    public int realmGet$totalAchieved();
    public void realmSet$totalAchieved(int value);
    public int realmGet$totalBadge();
    public void realmSet$totalBadge(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
