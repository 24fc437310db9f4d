/*
 * Wraps two preference stores: a plain file named hero and, when it can be created, an encrypted
 * one backed by an AES-256-GCM master key. On Android 8 and later, the space key and secret, the
 * index and the premium flag come from the encrypted store. Otherwise they fall back to the plain
 * store, where the key and secret are expected to be Base64-encoded. All other values live only in
 * the plain store. A single editor created in the constructor serves every plain-store setter, so
 * values put by one setter are written by the next commit on the same instance.
 */
package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PrefManager2 {
    public static final Companion Companion = new Companion(null);
    private final String prefName;
    /**
     * Never assigned, so it stays 0, which is MODE_PRIVATE.
     */
    private int privateMode;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private SharedPreferences securePref;
    private Context context;
    
    @Inject
    public PrefManager2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefName = "hero";
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Only the application context is kept, so the instance does not hold a caller's activity
        // alive.
        this.context = applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("hero", this.privateMode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026(PREF_NAME, PRIVATE_MODE)");
        this.pref = sharedPreferences;
        SharedPreferences.Editor edit = this.pref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
        this.editor = edit;
        try {
            MasterKey masterKey = new MasterKey.Builder(context, "_androidx_security_master_key_")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "Builder(\n               \u2026\n                .build()");
            // If key or store creation fails, the error is only logged and securePref stays null.
            // getSpaceKey, getSpaceSecret, getIndex, isPremiumStatus and setIndex then use the
            // plain store instead.
            this.securePref = EncryptedSharedPreferences.create(
                    context,
                    "secure_shared_pre",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException e) {
            Timber.d(e);
        } catch (IOException e) {
            Timber.d(e);
        }
    }
    
    private final String decodeBase64(String str) {
        if (str == null) {
            return null;
        }
        // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw IllegalArgumentException,
        // which is not caught here.
        byte[] decode = Base64.decode(str, 0);
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Intrinsics.checkNotNullExpressionValue(decode, "data");
            Charset forName = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
            // The decoded bytes are read as UTF-8, so for example "aGk=" becomes "hi".
            return new String(decode, forName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public final String getCurrentGalaxy() {
        return this.pref.getString("CURRENT_GALAXY", "python");
    }
    
    public final String getSpaceKey() {
        String str = null;
        // The encrypted value is returned as stored, with no Base64 step; only the plain-store
        // fallback is decoded. Below Android 8, or when securePref is null, the plain entry under
        // the same name is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SharedPreferences prefs = this.securePref;
            if (prefs != null) {
                String key = "ds_space_key";
                SharedPreferences securePrefs = this.securePref;
                if (securePrefs != null) {
                    str = securePrefs.getString(key, null);
                }
                return str;
            }
        }
        SharedPreferences plainPrefs = this.pref;
        String plainKey = "ds_space_key";
        return decodeBase64(plainPrefs.getString(plainKey, null));
    }
    
    public final String getSpaceSecret() {
        String str = null;
        // Uses the same lookup order and decoding as getSpaceKey, under its own entry name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SharedPreferences prefs = this.securePref;
            if (prefs != null) {
                String key = "ds_space_secrete";
                SharedPreferences securePrefs = this.securePref;
                if (securePrefs != null) {
                    str = securePrefs.getString(key, null);
                }
                return str;
            }
        }
        SharedPreferences plainPrefs = this.pref;
        String plainKey = "ds_space_secrete";
        return decodeBase64(plainPrefs.getString(plainKey, null));
    }
    
    public final int getIndex() {
        // Reads from whichever store setIndex writes to under the same version and null checks, so
        // both methods must keep those checks in step. Returns 0 when nothing is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SharedPreferences prefs = this.securePref;
            if (prefs != null) {
                Intrinsics.checkNotNull(prefs);
                return prefs.getInt("Index", 0);
            }
        }
        return this.pref.getInt("Index", 0);
    }
    
    public final String getOneSignalAppId() {
        // Read only from the plain store and null until a value is saved; KeySetup relies on that
        // null to decide whether to fetch.
        return this.pref.getString("ONESIGNALAPPID", null);
    }
    
    public final String getOneSignalToken() {
        return this.pref.getString("ONESIGNALTOKEN", null);
    }
    
    public final SharedPreferences getPrefs() {
        return this.pref;
    }
    
    public final boolean isPremiumStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SharedPreferences prefs = this.securePref;
            if (prefs != null) {
                Intrinsics.checkNotNull(prefs);
                return prefs.getBoolean("PremiumStatus", false);
            }
        }
        return this.pref.getBoolean("PremiumStatus", false);
    }
    
    public final String getPremiumType() {
        return this.pref.getString("PremiumType", null);
    }
    
    public final String getLastAction() {
        return this.pref.getString("USER_LAST_ACTION", null);
    }
    
    public final boolean hasSuperPower() {
        return this.pref.getBoolean("hasSuperPower", false);
    }
    
    public final <T> void saveObject(T t, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Gson serializes t to JSON, and a null t becomes the text null. apply queues the write,
        // and the commit after it writes synchronously on the calling thread.
        this.editor.putString(key, new GsonBuilder().create().toJson(t)).apply();
        this.editor.commit();
    }
    
    public final void setHasSuperPower(boolean z) {
        Log.d("TAG", "setHasSuperPower: " + z + " ");
        this.editor.putBoolean("hasSuperPower", z);
        // commit writes on the calling thread and also flushes anything other setters have put
        // into the shared editor.
        this.editor.commit();
    }
    
    public final void setIndex(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SharedPreferences prefs = this.securePref;
            if (prefs != null) {
                Intrinsics.checkNotNull(prefs);
                // The encrypted store uses its own editor with apply, so this write is
                // asynchronous, unlike the plain-store branch, which commits.
                prefs.edit().putInt("Index", i).apply();
                return;
            }
        }
        this.editor.putInt("Index", i);
        this.editor.commit();
    }
    
    public final void setOneSignalAppId(String str) {
        // Passing null removes the entry, so the matching getter returns null again.
        this.editor.putString("ONESIGNALAPPID", str);
        this.editor.commit();
    }
    
    public final void setOneSignalToken(String str) {
        this.editor.putString("ONESIGNALTOKEN", str);
        this.editor.commit();
    }
    
    public static final class Companion {
    
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
