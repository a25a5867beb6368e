/*
 * Starts either MainActivity or, when the system property "tone" is set, DetailsActivity at that
 * position of the RINGTONES list. It then pumps the main looper for a while so start-up work can
 * finish, prints the visible view tree as indented lines, and draws the decor view into a PNG
 * under target/. The printing recurses through ViewGroups and skips any view that is not VISIBLE,
 * together with all its children.
 */
package com.torteren.ringtone.hdwallpaperstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the program (not a test of its jobs): launches MainActivity, or
 * DetailsActivity at tone -Dtone=N, as Android would, lets its start-up work finish, prints each
 * visible view and saves a PNG of the window under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    /**
     * Reading the property chooses the activity; Integer.parseInt throws on text that is not a
     * number, so any value given must be an integer position.
     */
    @Test
    public void start() throws Exception {
        String tone = System.getProperty("tone");
        Activity activity;
        if (tone == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } else {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                    .putExtra("ringPos", Integer.parseInt(tone)).putExtra("list_type", "RINGTONES");
            activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        }
        // 100 rounds of a 20 ms sleep plus a looper idle give background threads about two seconds
        // of real time to post results to the main thread.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // createBitmap rejects a width or height of zero, so a view that was never laid out still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target/
        // does not exist.
        File png = new File("target", (tone == null ? "main" : "details") + "-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    /**
     * Views that are INVISIBLE or GONE are skipped together with their whole subtree, so only what
     * the screen shows is listed.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // Ids made at runtime have no resource entry; getResourceEntryName then throws, and
            // the number is printed instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
