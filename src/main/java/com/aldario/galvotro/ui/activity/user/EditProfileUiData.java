/*
 * Holds the profile values shown on the profile screens: a User, the city, profession, birthdate,
 * country and bio strings, and a flag for a duplicate email. Values are fixed by the constructors,
 * and only emailDuplicate can change later. equals and hashCode cover all seven fields with
 * null-safe comparisons, so two instances with the same contents match.
 */
package com.aldario.galvotro.ui.activity.user;

import com.aldario.galvotro.forum.data.models.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileUiData {

    private User user;
    private final String city;
    private final String profession;
    private final String birthdate;
    private final String country;
    private final String bio;

    /**
     * Has a setter, so it can change after construction, and that changes equals and hashCode.
     */
    private boolean emailDuplicate;

    public EditProfileUiData() {
        // Mask 127 sets all seven low bits (1+2+4+8+16+32+64), so every field takes its default:
        // null for references, false for the flag.
        this(null, null, null, null, null, null, false, 127, null);
    }

    public EditProfileUiData(com.aldario.galvotro.forum.data.models.User user, String city, String profession, String birthdate, String country, String bio, boolean emailDuplicate) {
        this.user = user;
        this.city = city;
        this.profession = profession;
        this.birthdate = birthdate;
        this.country = country;
        this.bio = bio;
        this.emailDuplicate = emailDuplicate;
    }

    /**
     * Each mask bit selects the default for one parameter, in order: 1 user, 2 city, 4 profession,
     * 8 birthdate, 16 country, 32 bio, 64 emailDuplicate. For example, mask 6 nulls city and
     * profession and keeps the other passed values. The marker argument is ignored.
     */
    public EditProfileUiData(User user, String city, String profession, String birthdate, String country, String bio, boolean emailDuplicate, int mask, DefaultConstructorMarker unused) {
        this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? null : city, (mask & 4) != 0 ? null : profession, (mask & 8) != 0 ? null : birthdate, (mask & 16) != 0 ? null : country, (mask & 32) != 0 ? null : bio, (mask & 64) != 0 ? false : emailDuplicate);
    }

    public final User getUser() {
        return this.user;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getBirthdate() {
        return this.birthdate;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final boolean getEmailDuplicate() {
        return this.emailDuplicate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditProfileUiData)) return false;
        var ui_data = (EditProfileUiData) other;
        if (!Intrinsics.areEqual(this.user, ui_data.user)) return false;
        if (!Intrinsics.areEqual(this.city, ui_data.city)) return false;
        if (!Intrinsics.areEqual(this.profession, ui_data.profession)) return false;
        if (!Intrinsics.areEqual(this.birthdate, ui_data.birthdate)) return false;
        if (!Intrinsics.areEqual(this.country, ui_data.country)) return false;
        if (!Intrinsics.areEqual(this.bio, ui_data.bio)) return false;
        return this.emailDuplicate == ui_data.emailDuplicate;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final void setEmailDuplicate(boolean emailDuplicate) {
        this.emailDuplicate = emailDuplicate;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals compares them. A null
        // field adds 0, and the flag adds 1 or 0.
        int i = (user == null ? 0 : user.hashCode()) * 31;
        String str = this.city;
        int code4 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.profession;
        int code5 = (code4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.birthdate;
        int code6 = (code5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int code7 = (code6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bio;
        return ((code7 + (str5 != null ? str5.hashCode() : 0)) * 31) + (this.emailDuplicate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EditProfileUIData(user=" + this.user + ", city=" + this.city + ", profession=" + this.profession + ", birthdate=" + this.birthdate + ", country=" + this.country + ", bio=" + this.bio + ", emailDuplicate=" + this.emailDuplicate + ")";
    }

}
