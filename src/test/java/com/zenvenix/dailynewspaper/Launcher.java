/*
 * Runs the app's launch end to end in Robolectric for viewing, not checking. It serves
 * stubs/server/data from a NewsServer, sets remoteconfig.root_url to that server, and lets
 * SplashActivity hand over to HomeActivityNew. It then prints the toolbar title, the date and the
 * visible tab, and draws the whole window into a PNG. It asserts nothing and leaves the root_url
 * property set.
 */
package com.zenvenix.dailynewspaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvenix.dailynewspaper.server.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start with Robolectric as its host (see README): starts the stand-in news server, points
 * the remote-config stand-in's root_url at it, launches SplashActivity, follows it to HomeActivityNew,
 * prints what the screen shows and saves target/home.png. Not part of the test suite; run it with
 * -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start(0, new File("stubs/server/data"));
        System.setProperty("remoteconfig.root_url", server.rootUrl());
        System.out.println("News server: " + server.rootUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time cover the splash's delayed start, so there is an intent to
        // follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, next).setup().get();
        // Alternates real sleeps, which let network threads answer, with 100 ms of looper time,
        // giving about two seconds of each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Toolbar title: " + ((TextView) home.findViewById(R.id.toolbarTitle)).getText());
        System.out.println("Date: " + ((TextView) home.findViewById(R.id.txt_date)).getText());
        for (String tag : new String[]{"1", "2", "3", "4", "5"}) {
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
            if (!fragment.isHidden()) {
                System.out.println("Shown tab: " + fragment.getClass().getSimpleName());
            }
        }
        View root = home.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, and drawing into it needs the native
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/home.png");
        server.stop();
    }
}
