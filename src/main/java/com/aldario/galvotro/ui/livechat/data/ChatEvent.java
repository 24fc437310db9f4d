/*
 * Models live-chat events as immutable value classes, each carrying the data for one kind of event
 * such as a message, an error, a typing notice, or a socket close or open. Each subtype compares
 * and hashes by its own fields, so two events with equal contents are equal and can be
 * deduplicated or matched in tests. Subtypes reach the private root constructor through the public
 * one taking a DefaultConstructorMarker, always passing null.
 */
package com.aldario.galvotro.ui.livechat.data;

import com.aldario.galvotro.ui.livechat.data.model.response.Message;
import com.aldario.galvotro.ui.livechat.data.model.response.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatEvent {

  private ChatEvent() {
  }

  /**
   * Only chains to the private constructor; the marker argument is never read.
   */
  public ChatEvent(DefaultConstructorMarker marker) {
    this();
  }

  public static final class NewMessageEvent extends ChatEvent {

    private final Message message;

    public NewMessageEvent(Message message) {
      super(null);
      // A null message fails here at once, which keeps hashCode's direct call on message from
      // throwing later.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    public final Message getMessage() {
      return this.message;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.NewMessageEvent)) {
        return false;
      } else {
        ChatEvent.NewMessageEvent event = (ChatEvent.NewMessageEvent) other;
        // Equal when the two Message values are equal by Message.equals.
        return Intrinsics.areEqual(this.message, event.message);
      }
    }

    @Override
    public int hashCode() {
      return this.message.hashCode();
    }

    @Override
    public String toString() {
      return "NewMessage(message=" + this.message + ")";
    }
  }

  public static final class ErrorEvent extends ChatEvent {

    /**
     * Throwable.equals is identity unless an exception type overrides it, so two ErrorEvents are
     * normally equal only when they wrap the same throwable object.
     */
    private final Throwable error;

    public ErrorEvent(Throwable error) {
      super(null);
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public final Throwable getError() {
      return this.error;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.ErrorEvent)) {
        return false;
      } else {
        ChatEvent.ErrorEvent event = (ChatEvent.ErrorEvent) other;
        return Intrinsics.areEqual(this.error, event.error);
      }
    }

    @Override
    public int hashCode() {
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      return "Error(error=" + this.error + ")";
    }
  }

  public static final class CloseEvent extends ChatEvent {

    private final int code;

    private final String reason;

    public CloseEvent(int code, String reason) {
      super(null);
      // Code is a primitive and needs no check; only reason must be non-null.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.code = code;
      this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.CloseEvent)) {
        return false;
      } else {
        ChatEvent.CloseEvent event = (ChatEvent.CloseEvent) other;
        // Both the int code and the reason string must match; the cheaper code comparison runs
        // first.
        if (this.code != event.code) {
          return false;
        } else {
          return Intrinsics.areEqual(this.reason, event.reason);
        }
      }
    }

    @Override
    public int hashCode() {
      // Combines the fields as 31 times the code's hash plus the reason's hash; code 1000 and
      // reason "ok" give 31000 + 3548 = 34548.
      return Integer.hashCode(this.code) * 31 + this.reason.hashCode();
    }

    @Override
    public String toString() {
      return "CloseEvent(code=" + this.code + ", reason=" + this.reason + ")";
    }
  }

  public static final class OnTypingEvent extends ChatEvent {

    private final User user;

    public OnTypingEvent(User user) {
      super(null);
      // Null users are rejected, since equals and hashCode both use this field.
      Intrinsics.checkNotNullParameter(user, "user");
      this.user = user;
    }

    public final User getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.OnTypingEvent)) {
        return false;
      } else {
        ChatEvent.OnTypingEvent event = (ChatEvent.OnTypingEvent) other;
        return Intrinsics.areEqual(this.user, event.user);
      }
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @Override
    public String toString() {
      return "OnTyping(user=" + this.user + ")";
    }
  }

  public static final class OnMessageEvent extends ChatEvent {

    /**
     * Plain text, unlike NewMessageEvent which carries a parsed Message object.
     */
    private final String message;

    public OnMessageEvent(String message) {
      super(null);
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    public final String getMessage() {
      return this.message;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.OnMessageEvent)) {
        return false;
      } else {
        ChatEvent.OnMessageEvent event = (ChatEvent.OnMessageEvent) other;
        return Intrinsics.areEqual(this.message, event.message);
      }
    }

    @Override
    public int hashCode() {
      return this.message.hashCode();
    }

    @Override
    public String toString() {
      return "OnMessage(message=" + this.message + ")";
    }
  }

  public static final class OpenEvent extends ChatEvent {

    private final String socketId;

    public OpenEvent() {
      // Passes mask 1, so socketId falls back to null.
      this(null, 1, null);
    }

    public OpenEvent(String socketId) {
      super(null);
      this.socketId = socketId;
    }

    // Default-argument constructor: bit 1 of mask means socketId falls back to null
    public OpenEvent(String socketId, int mask, DefaultConstructorMarker marker) {
      // E.g. OpenEvent("x", 1, null) yields socketId null, while OpenEvent("x", 0, null) keeps
      // "x".
      this((mask & 1) != 0 ? null : socketId);
    }

    public final String getSocketId() {
      return this.socketId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChatEvent.OpenEvent)) {
        return false;
      } else {
        ChatEvent.OpenEvent event = (ChatEvent.OpenEvent) other;
        return Intrinsics.areEqual(this.socketId, event.socketId);
      }
    }

    @Override
    public int hashCode() {
      // socketId may be null, so a null id hashes to 0, consistent with equals treating two null
      // ids as equal.
      return this.socketId == null ? 0 : this.socketId.hashCode();
    }

    @Override
    public String toString() {
      return "OpenEvent(socketId=" + this.socketId + ")";
    }
  }

}
