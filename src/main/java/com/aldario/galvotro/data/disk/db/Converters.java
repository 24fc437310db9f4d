/*
 * Turns values Room cannot store directly into strings or numbers and back again. EditorJs, User
 * and Image objects and string lists become JSON text through one shared Json instance, and
 * Instants become epoch milliseconds. Every method passes a null input through as null, except
 * stringToList, which returns an empty list. The EditorJs, User and Image conversions catch any
 * exception and return null, while the list conversions let malformed input throw.
 */
package com.aldario.galvotro.data.disk.db;

import com.aldario.galvotro.data.servercontent.editorjs.EditorJs;
import com.aldario.galvotro.ui.livechat.data.model.response.Image;
import com.aldario.galvotro.ui.livechat.data.model.response.User;

import kotlinx.datetime.Instant;

import kotlinx.serialization.SerializersKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class Converters {
   /**
    * Built once per Converters from Json.Default with JsonConfig applied, so decoding tolerates
    * unknown keys.
    */
   private final Json json;
   public static final int $stable = 8;

   public Converters() {
      this.json = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
   }

   public final String fromEditorJsToString(EditorJs editorJs) {
      String value = null;
      if (editorJs != null) {
         try {
            value = this.json.encodeToString(EditorJs.Companion.serializer(), editorJs);
         } catch (Exception exception) {
            // The exception is logged and swallowed, so the column receives null instead of the
            // write failing.
            Timber.e(exception);
         }
      }

      return value;
   }

   public final EditorJs fromStringToEditorJs(String value) {
      EditorJs editorJs = null;
      if (value != null) {
         try {
            Json json = this.json;
            json.getSerializersModule();
            // The nullable serializer lets the JSON literal null decode to null rather than throw.
            // Other decode failures are printed and also yield null.
            editorJs = json.decodeFromString(BuiltinSerializersKt.getNullable(EditorJs.Companion.serializer()), value);
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

      return editorJs;
   }

   public final Instant fromTimestamp(Long value) {
      Instant instant;
      if (value != null) {
         long longValue = value.longValue();
         // Example: 1500 becomes the instant 1.5 seconds after the Unix epoch, and
         // instantToTimestamp reverses this.
         instant = Instant.Companion.fromEpochMilliseconds(longValue);
      } else {
         instant = null;
      }

      return instant;
   }

   public final Long instantToTimestamp(Instant date) {
      Long timestamp;
      if (date != null) {
         timestamp = date.toEpochMilliseconds();
      } else {
         timestamp = null;
      }

      return timestamp;
   }

   public final String listToString(List<String> list) {
      String value;
      if (list != null) {
         Json json = this.json;
         json.getSerializersModule();
         // Example: a list holding "a" and "b" is stored as the JSON array ["a","b"]. Encoding
         // errors are not caught here.
         value = json.encodeToString(new ArrayListSerializer<>(StringSerializer.INSTANCE), list);
      } else {
         value = null;
      }

      return value;
   }

   public final List<String> stringToList(String data) {
      List<String> decoded;
      if (data != null) {
         Json json = this.json;
         json.getSerializersModule();
         decoded = (List<String>) json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer<String>(StringSerializer.INSTANCE)), data);
      } else {
         decoded = null;
      }

      List<String> list = decoded;
      // Both a null column and a stored JSON null come back as an empty list, so callers never
      // receive null. Malformed text still throws.
      if (decoded == null) {
         list = CollectionsKt.emptyList();
      }

      return list;
   }

   public final User fromUserString(String value) {
      User user = null;
      if (value != null) {
         try {
            // The serializer is looked up from the User class on every call. A decode failure is
            // logged and returns null.
            user = (User) this.json.decodeFromString(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(User.class)), value);
         } catch (Exception exception) {
            Timber.e(exception);
         }
      }

      return user;
   }

   public final Json getJson() {
      return this.json;
   }

   public final String userToString(User user) {
      String value = null;
      if (user != null) {
         try {
            value = this.json.encodeToString(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(User.class)), user);
         } catch (Exception exception) {
            Timber.e(exception);
         }
      }

      return value;
   }

   public final Image fromImageString(String value) {
      Image image = null;
      if (value != null) {
         try {
            // Uses the same per-call serializer lookup and the same log-and-return-null handling
            // as the User conversion.
            image = (Image) this.json.decodeFromString(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(Image.class)), value);
         } catch (Exception exception) {
            Timber.e(exception);
         }
      }

      return image;
   }

   public final String imageToString(Image image) {
      String value = null;
      if (image != null) {
         try {
            value = this.json.encodeToString(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(Image.class)), image);
         } catch (Exception exception) {
            Timber.e(exception);
         }
      }

      return value;
   }
}
