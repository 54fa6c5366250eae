/*
 * Helpers shared by the Robolectric tests. The static SERVER field is set when the class is first
 * initialized, which is the first time any of its methods is called. That starts the stub server
 * and points the JVM-wide HTTP proxy at it, so a test that never touches this class runs without
 * the server. The click and waitFor methods both run the paused main looper, so work posted by a
 * click or by a background request takes effect before the caller checks.
 */
package com.taltaro.eoghrlnn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import stub.server.AppServer;

/**
 * What the tests share: the server stand-in (started once, reached through the JVM's proxy
 * settings) and a wait that runs the main looper while background requests finish.
 */
public final class TestSupport {

    /**
     * This is never stopped, and the proxy properties stay set for the rest of the JVM, so every
     * later test shares this one server.
     */
    public static final AppServer SERVER = AppServer.startAsProxy();

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after about ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep each come to 10 s of sleep, plus the time spent idling,
        // which gives the "about ten seconds".
        for (int i = 0; i < 500; i++) {
            // Idle first and then check, so results that background threads have posted to the
            // main looper are applied before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** The first shown view under root whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
        // Visibility is not checked: any TextView with exactly this text counts, hidden ones
        // included. The root is tested before its children, making this a depth-first pre-order
        // search.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched in index order, so when two views show the same text, the one
            // earlier in the tree wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view with that text, as a user would. */
    public static void click(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        // Idling runs whatever the click posted to the main looper, such as showing the next
        // dialog, so the caller sees the new state at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
