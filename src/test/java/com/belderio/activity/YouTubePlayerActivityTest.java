/*
 * Checks that the trailer screen takes its video id from the "extraTrailerId" extra and shows the
 * YouTube player view. Without an id, it finishes at once with the not-available toast.
 */
package com.belderio.activity;

import android.content.Intent;

import com.belderio.AppTest;
import com.kanawat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class YouTubePlayerActivityTest extends AppTest {

    private YouTubePlayerActivity open(String trailerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
                .putExtra("extraTrailerId", trailerId);
        // setup() runs the lifecycle through resume, so a screen that finishes during start-up is
        // already finishing when it is returned.
        return Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
    }

    @Test
    public void receivesTheTrailerId() {
        YouTubePlayerActivity trailer = open("ScMzIvxBSi4");
        // The id is kept exactly as passed.
        assertEquals("ScMzIvxBSi4", trailer.videoId);
        assertNotNull(trailer.findViewById(R.id.youtube_player_view));
        assertFalse(trailer.isFinishing());
    }

    @Test
    public void withoutAnIdFinishesWithAMessage() {
        YouTubePlayerActivity trailer = open(null);
        assertTrue(trailer.isFinishing());
        assertEquals(trailer.getString(R.string.trailer_not_available), ShadowToast.getTextOfLatestToast());
    }
}
