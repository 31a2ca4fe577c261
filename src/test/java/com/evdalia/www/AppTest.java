/*
 * Robolectric tests start the app through its manifest launch intent and check that the SDKs
 * initialise and that the stubbed vivo splash ad fills the splash container. They also check that
 * the splash opens the game activity and finishes after an ad skip, the 5 s ad timeout, an ad
 * failure, or a pause and resume. assertOpensGame takes the next queued activity start off the
 * queue, so the starts are checked in order.
 */
package com.evdalia.www;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gzyh.qmkpsd.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Launches the manifest's launcher activity, as the app starts.
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the launch intent's component, so the tests follow
        // whichever activity the manifest declares as launcher.
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity to resumed and runs the main looper, which the tests rely on:
        // the stub ad's posted show has run on return, while its 5 s timer stays pending.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private ViewGroup container(Activity splash) {
        return splash.findViewById(R.id.container_splash_ad_view);
    }

    private void assertOpensGame(Activity splash) {
        // getNextStartedActivity removes the intent it returns, so each start is checked once and
        // later calls see only newer starts.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startInitialisesSdks() {
        assertTrue(app instanceof MyAppInit);
        assertTrue(ShadowLog.getLogsForTag("SDKInit").stream().anyMatch(log -> log.msg.equals("suceess")));
    }

    @Test
    public void splashShowsAd() throws Exception {
        Activity splash = launch().get();
        ViewGroup container = container(splash);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        String text = ((TextView) container.getChildAt(0)).getText().toString();
        // The stub shows the title, a newline and then the description, so this checks that the
        // splash passes the app name as title along with this fixed description.
        assertTrue(text.contains(splash.getString(R.string.app_name)) && text.contains("娱乐休闲首选游戏"));
    }

    @Test
    public void adEndOpensGame() throws Exception {
        Activity splash = launch().get();
        container(splash).getChildAt(0).performClick();
        assertEquals(View.GONE, container(splash).getVisibility());
        assertOpensGame(splash);

        splash = launch().get();
        // Without a click, only the stub's 5 s timer can end this second ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, container(splash).getVisibility());
        assertOpensGame(splash);

        // The two starts above were already taken off the queue, so null here means destroying the
        // splash before 5 s kept the game from opening.
        launch().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adFailureOpensGame() throws Exception {
        // With no active network, the stub ad calls onAdFailed instead of showing a view.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertOpensGame(launch().get());
    }

    @Test
    public void comingBackOpensGame() throws Exception {
        ActivityController<Activity> splash = launch();
        // Showing the ad alone opens nothing; the game must open once the splash is paused and
        // resumed.
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.pause().resume();
        assertOpensGame(splash.get());
    }

    @Test
    public void backIsIgnored() throws Exception {
        Activity splash = launch().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
