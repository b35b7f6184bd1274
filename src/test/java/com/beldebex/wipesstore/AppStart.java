/*
 * Drives the real app start with AppRun and checks that sign-in leaves a token. Native graphics
 * mode lets the decor views draw into bitmaps. show() first prints the texts of visible views,
 * found depth-first by collect(), then measures, lays out and draws the whole window into a PNG
 * under target. The AppRun field is created with the test instance and stopped in @After, so each
 * test method has its own backend.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldebex.wipesstore.activity.LoginActivity;
import com.beldebex.wipesstore.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the stand-in backend, MyApplication and the launcher activity as the manifest joins
 * them; with no token the first answer is 403 and the app opens the sign-in screen; signing in as the seeded agent
 * opens the main screen. Prints what each screen shows and writes target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Built again for every test method, because JUnit makes a new instance for each; its
     * constructor starts the backend, and stop() below ends it.
     */
    private final AppRun run = new AppRun();

    @Test
    public void startsAtSignInThenMainScreen() throws Exception {
        run.launch();
        Activity login = run.nextOf(LoginActivity.class);
        show(login, "start-login");
        MainActivity main = run.signIn(login, AppRun.AGENT, AppRun.PASSWORD);
        show(main, "start-main");
        // An empty default makes a missing token fail the length check, so this proves sign-in
        // stored one.
        assertTrue(main.getSharedPreferences("WipesStore", 0).getString("token", "").length() > 0);
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:" + texts);
        // Fixed exact specs of 1080 by 1920 give the tree a size and bounds before draw(),
        // whatever display Robolectric emulates.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips INVISIBLE as well as GONE views, so only what the user could see is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @After
    public void stop() {
        run.stop();
    }
}
