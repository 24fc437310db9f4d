/*
 * Realm's proxy for Planet2 implements these pairs, one per persisted field, and reads or writes
 * the managed row through them. A pair's parameter and return types must match the field it backs,
 * or the proxy no longer fits the model.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.ContentModel.Planet2: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_ContentModel_Planet2RealmProxyInterface {
    public int realmGet$index();
    public void realmSet$index(int value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public String realmGet$chlng();
    public void realmSet$chlng(String value);
    public int realmGet$result();
    public void realmSet$result(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * The only boxed number here, so count alone among the numeric fields can hold null.
     */
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public String realmGet$sectionImage();
    public void realmSet$sectionImage(String value);
    /**
     * premium and sync are primitive booleans: they are never null and read false when unset.
     */
    public boolean realmGet$premium();
    public void realmSet$premium(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    /**
     * des and list use the raw RealmList type, so their element type is not stated at these
     * accessors. Each is a to-many list rather than a single value.
     */
    public io.realm.RealmList realmGet$des();
    public void realmSet$des(io.realm.RealmList value);
    public io.realm.RealmList realmGet$list();
    public void realmSet$list(io.realm.RealmList value);
    /**
     * Stored as a plain int, so an unset badgeId reads as 0.
     */
    public int realmGet$badgeId();
    public void realmSet$badgeId(int value);
}
