/*
 * Room type converters that turn field values to and from storable forms: dates become
 * epoch-millisecond Longs, and string lists, users and link metadata become Gson JSON text. Each
 * reader catches parse errors and returns null, so a corrupt column yields a null field rather
 * than a failed query.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Converters {

    @TypeConverter
    @Nullable
    public final Long dateToTimestamp(@Nullable Date date) {
        // Milliseconds since the epoch, e.g. new Date(1000) is stored as 1000; a null date stays
        // null so the column stays NULL.
        Long timestamp;
        if (date != null) {
            Date it = date;
            timestamp = it.getTime();
        } else {
            timestamp = null;
        }
        return timestamp;
    }

    @TypeConverter
    @Nullable
    public final Date fromTimestamp(@Nullable Long value) {
        Date date;
        if (value != null) {
            long it = value.longValue();
            date = new Date(it);
        } else {
            date = null;
        }
        return date;
    }

    @TypeConverter
    @Nullable
    public final ArrayList<String> jsonToList(@Nullable String value) {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build a list of strings instead of raw objects.
        final Type listType = (Type)(new TypeToken<List<? extends String>>() {
        }).getType();
        Object postList;
        try {
            String it = value;
            Object parsed = (new Gson()).fromJson(it, listType);
            postList = parsed;
        } catch (Exception e) {
            postList = null;
        }

        // Gson's fromJson returns null for a null input, so a NULL column becomes a null list.
        return (ArrayList) postList;
    }

    @TypeConverter
    @Nullable
    public final String listToJson(@Nullable ArrayList<String> value) {
        Object json;
        try {
            // No null check here, unlike userToJson: Gson writes a null list as the text null.
            json = (new Gson()).toJson(value);
        } catch (Exception e) {
            json = null;
        }

        return (String) json;
    }

    @TypeConverter
    @Nullable
    public final User jsonToUser(@Nullable String value) {
        Object postList;
        try {
            if (value == null)
                return null;
            postList = new Gson().fromJson(value, User.class);
        } catch (Exception e) {
            postList = null;
        }

        return (User) postList;
    }

    @TypeConverter
    @Nullable
    public final String userToJson(@Nullable User value) {
        Object json;
        try {
            if (value == null)
                return null;
            json = new Gson().toJson(value);
        } catch (Exception e) {
            json = null;
        }
        return (String) json;
    }

    @TypeConverter
    @Nullable
    public final MetaData jsonToMetadata(@Nullable String value) {
        Object postList;
        try {
            if (value == null)
                return null;
            else {
                Gson gson = new Gson();
                postList = gson.fromJson(value, MetaData.class);
                return ((MetaData) postList);
            }
        } catch (Exception e) {
            postList = null;
        }

        // Reached only when parsing throws, so this returns null.
        return (MetaData) postList == null ? null : (MetaData) postList;
    }

    @TypeConverter
    @Nullable
    public final String metaToJson(@Nullable MetaData value) {
        Object json;
        try {
            // A null metadata is written by Gson as the text null, which jsonToMetadata reads back
            // as null.
            json = (new Gson()).toJson(value);
        } catch (Exception e) {
            json = null;
        }

        return (String) json;
    }

}
