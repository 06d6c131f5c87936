package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.FamilyStore;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.MainActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The stub server on the address res/values/config.xml names, and waiting for the app's background work. */
public final class TestServer {
    private static StubServer server;
    private static final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    static {
        // Robolectric runs on a desktop JVM; libraries that choose their Android behaviour by the VM's
        // name (Retrofit hands its callbacks to the main thread) are shown the device's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            File dir = Files.createTempDirectory("stub-server").toFile();
            server = new StubServer(18080, dir);
            server.start();
        }
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** How many rows of this model the app's database holds. */
    public static long count(Class<? extends RealmModel> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).findAll().size();
        }
    }

    /** Runs the main looper, letting background tasks go on, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** The launcher activity past the first-run privacy dialog, with the other first dialogs closed. */
    public static MainActivity launch() throws Exception {
        start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View agree = dialog.getWindow().findViewById(R.id.tv_agree);
            if (agree != null && dialog.isShowing()) {
                tap(agree);
            } else {
                dialog.dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Closes the launched activities, which ends their pages' background loops, and forgets the cached family. */
    public static void close() {
        for (ActivityController<MainActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
        // The next test starts as a new process would, with no family cached.
        FamilyStore.members.clear();
    }

    /** Taps the view as a user would: it must be on the screen, with a size. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user cannot see or tap " + view);
        }
        view.performClick();
    }

    /** The button with this text in the dialog that shows the message. */
    public static Button button(String message, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && find(root, message, TextView.class) != null) {
                return (Button) find(root, text, Button.class);
            }
        }
        return null;
    }

    /** The view of this type under the given one that shows this text. */
    public static View find(View view, String text, Class<? extends TextView> type) {
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private TestServer() {
    }
}
