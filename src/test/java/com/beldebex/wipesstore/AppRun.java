package com.beldebex.wipesstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.beldebex.wipesstore.activity.LoginActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.http.MyUrl;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInBackend;

/**
 * Runs the app as a user does: starts the stand-in backend, points the "baseUrl" setting at it, starts the
 * launcher activity the manifest declares, follows the app to LoginActivity, signs in as a seeded user and
 * idles the main looper until the backend's answers have arrived.
 */
public class AppRun {
    public static final String AGENT = "13800000001";
    public static final String ADMINISTRATOR = "13800000002";
    public static final String PASSWORD = "123456";

    public final StandInBackend backend = new StandInBackend();
    public final Application app = RuntimeEnvironment.getApplication();
    /** The stand-in backend's base URL, ending in "/". */
    public final String url;

    public AppRun() {
        try {
            url = backend.start(0);
            app.getSharedPreferences("WipesStoreLocalData", Context.MODE_PRIVATE).edit().putString("baseUrl", url).commit();
            // the other addresses MyUrl names point at this machine too
            MyUrl.imgBaseUrl = url.substring(0, url.length() - 1);
            MyUrl.yszc = url + "policy.html";
            MyUrl.videoMZSM = url + "video_disclaimer.html";
            // FileProvider caches its roots statically, and statics outlive a test: the roots of an earlier
            // test's temporary storage would refuse this test's files
            ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity as the manifest declares it. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts the activity an Intent names, as Android would, and lets its first requests finish. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the app started last (from any activity or the application), started for real. */
    public Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return start(intent);
    }

    /** Launches the app, follows it to the sign-in screen, signs in and returns the main screen. */
    public MainActivity signIn(String phone, String password) {
        launch();
        return signIn(nextOf(LoginActivity.class), phone, password);
    }

    /** Signs in on the sign-in screen and returns the main screen it opens. */
    public MainActivity signIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(true);
        click(login, R.id.login_login);
        return (MainActivity) nextOf(MainActivity.class);
    }

    /** Skips started activities until one of the given type, and starts that one. */
    public Activity nextOf(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) throw new AssertionError("no " + type.getSimpleName() + " was started");
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return start(intent);
    }

    /** The backend's record of that id in a collection, or null. */
    public Map<String, Object> find(String collection, String id) {
        for (Map<String, Object> r : backend.collection(collection)) {
            if (id.equals(String.valueOf(r.get("id")))) return r;
        }
        return null;
    }

    /** The backend's record of that id in a collection; the test fails without one. */
    public Map<String, Object> record(String collection, String id) {
        Map<String, Object> r = find(collection, id);
        if (r == null) throw new AssertionError("no " + collection + " " + id);
        return r;
    }

    /** The record a collection got last. */
    public Map<String, Object> last(String collection) {
        List<Map<String, Object>> all = backend.collection(collection);
        return all.get(all.size() - 1);
    }

    /** Answers the open PictureSelector as a user picking one picture would. */
    public void pickPicture(String name) {
        try {
            File file = File.createTempFile("pick", name);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setRealPath(file.getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    public void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** Idles the main looper until the backend has been quiet for a while (every answer has arrived). */
    public void idle() {
        long deadline = System.currentTimeMillis() + 10000;
        int seen = -1;
        long quietSince = 0;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = backend.answered();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 250) {
                break;
            }
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public boolean idleUntil(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            pause();
        } while (System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        backend.stop();
    }
}
