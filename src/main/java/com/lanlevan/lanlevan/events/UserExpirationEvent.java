/*
 * Holds no fields, so the event's class alone is the whole message.
 */
package com.lanlevan.lanlevan.events;

public class UserExpirationEvent {


    public UserExpirationEvent() {
    }
}
