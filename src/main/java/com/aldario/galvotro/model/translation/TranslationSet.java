/*
 * Bundles three nested parts of one MdeEntry: a Phrase under the JSON key pt, and values of types
 * LocalizedContent and LocalizedItem under bn and esp. Gson fills it and Realm stores it. The
 * Parcel form nests each part with writeParcelable in the order pt, bn, esp, which the Parcel
 * constructor must read back in the same order. Any of the three may be null, since
 * writeParcelable and readParcelable carry a null through unchanged.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_TranslationSetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TranslationSet extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_TranslationSetRealmProxyInterface {

    @Expose
    @SerializedName("pt")
    private Phrase pt;

    @Expose
    @SerializedName("bn")
    private LocalizedContent bn;

    @Expose
    @SerializedName("esp")
    private LocalizedItem esp;

    public static final Creator<TranslationSet> CREATOR = new Creator<TranslationSet>() {
        @Override
        public TranslationSet createFromParcel(Parcel source) {
            return new TranslationSet(source);
        }

        @Override
        public TranslationSet[] newArray(int size) {
            return new TranslationSet[size];
        }
    };

    public TranslationSet() {
        super();
        // A Realm proxy gets its object context here; a plain instance skips the call and keeps
        // its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected TranslationSet(Parcel in) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each readParcelable uses the class loader of the expected type and reads the class name
        // written by writeParcelable before building the object; a null pt reads back as null and
        // reading moves on to bn.
        realmSet$pt((Phrase) in.readParcelable(Phrase.class.getClassLoader()));
        realmSet$bn((LocalizedContent) in.readParcelable(LocalizedContent.class.getClassLoader()));
        realmSet$esp((LocalizedItem) in.readParcelable(LocalizedItem.class.getClassLoader()));
    }

    public LocalizedContent getBn() {
        return realmGet$bn();
    }

    public void setBn(LocalizedContent bn) {
        realmSet$bn(bn);
    }

    public LocalizedItem getEsp() {
        return realmGet$esp();
    }

    public void setEsp(LocalizedItem esp) {
        realmSet$esp(esp);
    }

    public Phrase getPt() {
        return realmGet$pt();
    }

    public void setPt(Phrase pt) {
        realmSet$pt(pt);
    }

    @Override
    public String toString() {
        // The label is Ts, and each part prints through its own toString, so a null part shows as
        // null.
        return "Ts{" +
                "pt=" + realmGet$pt() +
                ", bn=" + realmGet$bn() +
                ", esp=" + realmGet$esp() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(realmGet$pt(), flags);
        dest.writeParcelable(realmGet$bn(), flags);
        dest.writeParcelable(realmGet$esp(), flags);
    }

    @Override
    public LocalizedContent realmGet$bn() {
        return bn;
    }

    @Override
    public void realmSet$bn(LocalizedContent bn) {
        this.bn = bn;
    }

    @Override
    public LocalizedItem realmGet$esp() {
        return esp;
    }

    @Override
    public void realmSet$esp(LocalizedItem esp) {
        this.esp = esp;
    }

    @Override
    public Phrase realmGet$pt() {
        return pt;
    }

    @Override
    public void realmSet$pt(Phrase pt) {
        this.pt = pt;
    }
}
