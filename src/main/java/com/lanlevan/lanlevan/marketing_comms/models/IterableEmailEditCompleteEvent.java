/*
 * Email event signalling a completed email edit: it stores an optional email, always reports
 * EMAIL_EDIT_COMPLETE as its type, and bases equality, hashing and text form on the email alone.
 */
package com.lanlevan.lanlevan.marketing_comms.models;

import com.squareup.moshi.JsonClass;

import emailevents.BaseEmailEvent;
import emailevents.EmailEventType;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class IterableEmailEditCompleteEvent extends BaseEmailEvent {
   public final String email;

   public IterableEmailEditCompleteEvent(String email) {
      super(null, null, 3, null);
      this.email = email;
   }

   @Override
   public final String toString() {
      String email = this.email;
      return "IterableEmailEditCompleteEvent(email=" + email + ")";
   }

   @Override
   public final int hashCode() {
      // A null email hashes to 0, consistent with equals treating two null emails as equal;
      // base-class state never affects either.
      return this.email == null ? 0 : this.email.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IterableEmailEditCompleteEvent)) {
         return false;
      } else {
         IterableEmailEditCompleteEvent event = (IterableEmailEditCompleteEvent)o;
         return Intrinsics.areEqual(this.email, event.email);
      }
   }

   @Override
   public final EmailEventType getEventType() {
      return EmailEventType.EMAIL_EDIT_COMPLETE;
   }
}
