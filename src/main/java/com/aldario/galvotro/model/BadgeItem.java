/*
 * Realm-persisted badge record with nine Gson-annotated fields keyed by id, plus three unannotated
 * fields (isSection, totalAchieved, totalBadge) that only the sectional-view constructor or
 * setters fill. Every public getter and setter goes through a realmGet$ or realmSet$ accessor. On
 * a plain object that accessor reads or writes the field; on a Realm proxy subclass it is
 * overridden to reach stored data. Each constructor first lets a proxy bind its Realm context and
 * then assigns through the realmSet$ accessors.
 */
package com.aldario.galvotro.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_aldario_galvotro_model_BadgeItemRealmProxyInterface;

public class BadgeItem extends RealmObject implements com_aldario_galvotro_model_BadgeItemRealmProxyInterface {

    /**
     * Boxed Integer, so it can be null; the sectional-view constructor and the no-arg constructor
     * leave it null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    private Integer id;
    /**
     * Each Gson name here matches its Java field name, so renaming a field keeps its JSON key only
     * while the annotation stays.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("active")
    private String active;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("icon")
    private String icon;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("thumb")
    private String thumb;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("hasname")
    private String hasname;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("msg")
    private String msg;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("indication")
    private String indication;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    private String type;

    /**
     * No Gson annotations; false unless set by the sectional-view constructor or setSection.
     */
    private boolean isSection;
    /**
     * Together with totalBadge, this starts at 0 unless the sectional-view constructor or a setter
     * assigns it.
     */
    private int totalAchieved;
    private int totalBadge;

    /**
     * Public getters read through realmGet$ rather than the field, so a managed proxy returns the
     * stored value instead of the unused Java field.
     */
    public String getActive() {
        return realmGet$active();
    }

    public String getHasname() {
        return realmGet$hasname();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getIndication() {
        return realmGet$indication();
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getThumb() {
        return realmGet$thumb();
    }

    public int getTotalAchieved() {
        return realmGet$totalAchieved();
    }

    public int getTotalBadge() {
        return realmGet$totalBadge();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Getter for isSection; its setter is named setSection.
     */
    public boolean isSection() {
        return realmGet$isSection();
    }

    /**
     * Raw accessors from the proxy interface: on an unmanaged object the fields are the only
     * storage; a managed proxy overrides these methods.
     */
    @Override
    public String realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$hasname() {
        return hasname;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$indication() {
        return indication;
    }

    @Override
    public boolean realmGet$isSection() {
        return isSection;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$thumb() {
        return thumb;
    }

    @Override
    public int realmGet$totalAchieved() {
        return totalAchieved;
    }

    @Override
    public int realmGet$totalBadge() {
        return totalBadge;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Raw writers from the proxy interface; a managed proxy overrides them to write to its Realm
     * instead of these fields.
     */
    @Override
    public void realmSet$active(String active) {
        this.active = active;
    }

    @Override
    public void realmSet$hasname(String hasname) {
        this.hasname = hasname;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$indication(String indication) {
        this.indication = indication;
    }

    @Override
    public void realmSet$isSection(boolean isSection) {
        this.isSection = isSection;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$thumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public void realmSet$totalAchieved(int totalAchieved) {
        this.totalAchieved = totalAchieved;
    }

    @Override
    public void realmSet$totalBadge(int totalBadge) {
        this.totalBadge = totalBadge;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Public setters delegate to realmSet$, so the same call works on unmanaged objects and
     * managed proxies.
     */
    public void setActive(String active) {
        realmSet$active(active);
    }

    public void setHasname(String hasname) {
        realmSet$hasname(hasname);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setIndication(String indication) {
        realmSet$indication(indication);
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSection(boolean section) {
        realmSet$isSection(section);
    }

    public void setThumb(String thumb) {
        realmSet$thumb(thumb);
    }

    public void setTotalAchieved(int totalAchieved) {
        realmSet$totalAchieved(totalAchieved);
    }

    public void setTotalBadge(int totalBadge) {
        realmSet$totalBadge(totalBadge);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Realm needs a public no-arg constructor to build proxies; the instanceof check is true only
     * for a proxy subclass, which binds its Realm context before any field is used.
     */
    public BadgeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets every JSON-mapped field; isSection stays false and both counts stay 0.
     */
    public BadgeItem(Integer id, String active, String icon, String thumb, String hasname, String name, String msg, String indication, String type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$active(active);
        realmSet$icon(icon);
        realmSet$thumb(thumb);
        realmSet$hasname(hasname);
        realmSet$name(name);
        realmSet$msg(msg);
        realmSet$indication(indication);
        realmSet$type(type);
    }

    // for sectional view
    public BadgeItem(String name, String type, boolean isSection, int totalAchieved, int totalBadge) {
        // Binds a proxy's context first, as in the other constructors, before any realmSet$ call
        // runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Leaves id and the other JSON fields null, e.g. ("A", "t", true, 3, 10) gives isSection
        // true, totalAchieved 3, totalBadge 10, id null.
        realmSet$name(name);
        realmSet$type(type);
        realmSet$isSection(isSection);
        realmSet$totalAchieved(totalAchieved);
        realmSet$totalBadge(totalBadge);
    }
}
