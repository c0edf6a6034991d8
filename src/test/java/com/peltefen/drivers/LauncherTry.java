/*
 * Drives the app from its launcher intent through the semicolon-separated steps property. Each
 * step acts on the current activity. settle then lets the looper and network run, print dumps the
 * visible texts and any dialog that is showing, and followStartedActivity switches to the next
 * activity this package started. The activity field is the screen that steps act on, and show
 * replaces it.
 */
package com.peltefen.drivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app the way a user opens it (the manifest's launcher activity) and prints
 * what each screen shows. Run: mvn -q test -Dtest=LauncherTry -Dbackend.url=http://127.0.0.1:8080/
 * [-Dsteps="type edtLoginEmail a@b.c; type edtLoginPassword x; click btnLogin; dialog Accept; back"]
 * Steps: type ID|first-edit TEXT; click ID; row LIST-ID N; dialog BUTTON-TEXT; back; push {"id":"NewOffer","rideId":"201"}
 */
@RunWith(AppTestRunner.class)
public class LauncherTry {
    /**
     * Replaced by each show; every step and every print uses this screen.
     */
    private Activity activity;

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An empty property splits into one empty string, and a trailing ';' adds another; the
        // isEmpty check skips both.
        for (String step : System.getProperty("steps", "").split(";")) {
            // The split is limited to three parts, so "type edtNote two words" keeps "two words"
            // as one text. push and dialog rejoin parts one and two, so "dialog No thanks" looks
            // for "No thanks".
            String[] words = step.trim().split(" ", 3);
            if (words[0].isEmpty()) continue;
            System.out.println("\n> " + step.trim());
            switch (words[0]) {
                // "type ID" with no text clears the field.
                case "type": ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : ""); break;
                case "push": com.onesignal.OneSignal.openNotification(new org.json.JSONObject(words[1] + (words.length > 2 ? " " + words[2] : ""))); break;
                case "click": find(words[1]).performClick(); break;
                // N is the child index among the list's current children, so only rows that are
                // already laid out can be clicked.
                case "row": ((ViewGroup) find(words[1])).getChildAt(Integer.parseInt(words[2])).performClick(); break;
                case "dialog": clickDialogButton(words[1] + (words.length > 2 ? " " + words[2] : "")); break;
                case "back": activity.onBackPressed(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
            print();
            followStartedActivity();
        }
    }

    private void followStartedActivity() throws Exception {
        // Each call takes one started intent off the queue. Because show calls back here, a chain
        // of launches such as splash then login is followed one screen at a time.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return;
        // Intents with no component, or for another package, are only printed and not opened.
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) show(next);
        else System.out.println("  -> started " + next);
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible, as a
        // launch would.
        activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("\n=== " + type.getSimpleName() + " ===");
        settle();
        print();
        followStartedActivity();
    }

    /** Lets the network answers arrive and the main thread handle them. */
    private void settle() throws InterruptedException {
        // About 2 s of real time (40 × 50 ms) for answers from background threads, with the main
        // looper idled between sleeps so their callbacks run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String idName) {
        if (idName.equals("first-edit")) return firstEdit(activity.getWindow().getDecorView());
        // An unknown name gives 0 from getIdentifier, and the null check below then ends the run
        // with the name.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on this screen");
        return view;
    }

    /**
     * Depth-first in child order, so the topmost EditText in the layout tree wins.
     */
    private View firstEdit(View view) {
        if (view instanceof EditText) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void clickDialogButton(String text) {
        // Only the most recently created dialog is searched.
        View button = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (button == null) throw new IllegalArgumentException("no button " + text + " in the dialog");
        button.performClick();
    }

    private View findText(View view, String text) {
        // The whole text must match, ignoring case, so "accept" finds an "Accept" button. The
        // first match in depth-first order is used.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        System.out.println("[" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "]");
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private void printTexts(View view, String indent) {
        // Views that are hidden or gone are skipped along with their entire subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with no id print with an empty name, as ": text".
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Newlines become spaces and texts over 120 characters are cut to 120 followed by
            // "...".
            System.out.println(indent + name + ": " + (text.length() > 120 ? text.substring(0, 120) + "..." : text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
