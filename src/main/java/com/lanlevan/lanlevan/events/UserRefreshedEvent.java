/*
 * Wraps a User so subscribers receiving the event can read it back through getUser.
 */
package com.lanlevan.lanlevan.events;

import com.eldatra.user.data.api.models.User;
public class UserRefreshedEvent {
    private final User user;

    public UserRefreshedEvent(User user){
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
