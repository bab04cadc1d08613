package com.dravador.android.bbgzstore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app from SplashActivity in Robolectric with the stub
 * backend, prints each screen it shows, and carries out the steps given in -Dsteps, separated by
 * ";": "tap TEXT", "type LABEL TEXT", "swipe ID", "wait SECONDS", "back".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Host host = Host.launch();
        System.out.println(host.describe());
        // With no steps, the split yields one empty word, which falls to default, so only the
        // first screen prints.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            // The limit of 3 keeps spaces inside TEXT of "type LABEL TEXT"; LABEL itself cannot
            // hold one.
            String[] words = step.trim().split(" ", 3);
            switch (words[0]) {
                case "tap":
                    // Everything after "tap " (4 characters) is the text, so it may contain
                    // spaces.
                    host.tap(step.trim().substring(4));
                    break;
                case "type":
                    host.type(words[1], words[2]);
                    break;
                case "swipe":
                    host.swipeLeft(words[1]);
                    break;
                case "wait":
                    // Seconds to milliseconds: "wait 1.5" runs for 1500 ms.
                    host.run((long) (Double.parseDouble(words[1]) * 1000));
                    break;
                case "back":
                    host.top().onBackPressed();
                    host.run(100);
                    break;
                default:
                    // Unknown steps are skipped without printing a screen.
                    continue;
            }
            System.out.println("> " + step.trim() + "\n" + host.describe());
        }
    }
}
