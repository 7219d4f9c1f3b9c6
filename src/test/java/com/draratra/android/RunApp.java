package com.draratra.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, outside `mvn test`: launches the launcher activity of the manifest,
 * follows each activity the app starts as the system would, prints the screen it settles on
 * (activity, views, texts) and saves a screenshot. The stand-in server is started first.
 * Usage: build/run-app.sh [out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /** Launches the launcher activity and follows the started activities; returns the one it settles on. */
    public static Activity start(Intent first) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = first;
        // With no intent given, queries launcher activities in this package and takes the first
        // match as the explicit component.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            intent.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        }
        Activity current = null;
        // The hop limit ends the walk even when screens keep starting one another.
        for (int hop = 0; hop < 10 && intent != null; hop++) {
            ComponentName component = intent.getComponent();
            // An implicit intent has no component, so it is resolved through the package manager.
            // If nothing handles it, the walk ends on the previous activity.
            if (component == null) {
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
                if (found.isEmpty()) {
                    System.out.println("started intent, not resolved: " + intent);
                    break;
                }
                component = new ComponentName(app, found.get(0).activityInfo.name);
            }
            System.out.println("start: " + component.getClassName());
            Class<? extends Activity> cls;
            // A class named in an intent but absent from the classpath ends the walk instead of
            // failing the run.
            try {
                cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build yet: " + component.getClassName() + " (" + intent + ")");
                break;
            }
            // Each activity is taken through its start-up lifecycle and made visible, so its views
            // can later be measured and drawn.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().visible();
            current = controller.get();
            // Twenty idles of 100 ms each advance the clock by two seconds in total, letting
            // delayed posts and replies run before looking for the next started activity.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // This consumes the recorded intent, and null ends the loop.
            intent = Shadows.shadowOf(current).getNextStartedActivity();
        }
        // Stays null when the first intent could not be turned into an activity.
        return current;
    }

    @Test
    public void run() throws Exception {
        // The path defaults to target/screenshot.png unless main or the JVM command line set the
        // property.
        String out = System.getProperty("app.screenshot", "target/screenshot.png");
        server.StandInServer backend = server.StandInServer.start();
        app.common.AppConstants.apiBaseUrl = backend.baseUrl();
        System.out.println("stand-in server: " + backend.baseUrl());
        Activity activity = start(null);
        // No activity was started, so there is no screen to print or capture.
        if (activity == null) {
            return;
        }
        System.out.println("settled on: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // Exact 480 by 800 specs fix the decor view's size to match the bitmap below, so the
        // layout and the drawing line up.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(new File(out))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + new File(out).getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids without a resource entry, such as generated
            // ones, and those ids fall back to the raw number after a #.
            try {
                id = "@" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                id = "#" + v.getId();
            }
        }
        // Only TextView and its subclasses have their text printed, in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        if (args.length > 0) {
            // The first argument overrides the screenshot path that run reads.
            System.setProperty("app.screenshot", args[0]);
        }
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        });
        // The exit status follows the JUnit result, so a caller can tell a failed run from a
        // successful one.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
