package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.core.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Launches the game as its start does, and reads what reaches the Lua stand-in on System.out. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    protected ActivityController<GameActivity> controller;
    protected GameActivity game;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void launchGame() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    /** All that Lua has got, once the main thread has run what is due. */
    protected String lua() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return out.toString("UTF-8");
    }
}
