/*
 * Builds a challenge-clicked LeanplumEvent from either a bare id or a Challenge, keeping the id in
 * a field for toString.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;
import android.widget.ImageView;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Challenge;

import java.util.HashMap;

public class ChallengedClickedEvent extends LeanplumEvent {
    String challengeId;


    public ChallengedClickedEvent(String challengeId, Resources resources) {
        super(resources.getString(R.string.leanplum_event_challenge_clicked),
                new HashMap<String, Object>(){{
                    put(resources.getString(R.string.leanplum_challenge_id), challengeId);
                }}
        );
        this.challengeId = challengeId;
    }

    // The ImageView parameter is not used.
    public ChallengedClickedEvent(Challenge challenge, ImageView image, Resources resources) {
        super(resources.getString(R.string.leanplum_event_challenge_clicked),
                new HashMap<String, Object>(){{
                    put(resources.getString(R.string.leanplum_challenge_id), challenge.getId());
                    // The Challenge object itself goes in as a parameter value beside its id; a
                    // null challenge throws NullPointerException at the getId call above.
                    put(resources.getString(R.string.leanplum_challenge), challenge);
                }}
        );
        this.challengeId = challenge.getId();
    }

    @Override
    public String toString() {
        return "ChallengeClickedEvent: " +
                "ChallengeId: " + challengeId;

    }
}
