/*
 * Starts the test backend, points the app at it and opens the launcher page, then plays the steps
 * given in the launch.steps property, printing and drawing the screen after each one. The backend
 * keeps its data in target/backend-data.json, so a restart step brings the same data back on the
 * same port. Each step is "name:argument", and steps are separated by semicolons. All output goes
 * through show, which names each screen after its step number or after the argument of a shot
 * step.
 */
package com.calriria.ddqs.customer;

import android.content.Intent;

import com.calriria.ddqs.customer.utils.SPManager;
import com.calriria.ddqs.customer.view.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The start command (README): runs the backend stand-in, points the app at it through its own
 * environment switch, opens the launcher page and prints the screen. Steps given in
 * -Dlaunch.steps (listed in the README: click, longclick, drag, type, sms, puzzle, allow, deny,
 * picture, wait, back, restart, shot) are played as a user would; the screen is printed and drawn
 * to target/screenshots after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // An empty or absent launch.qualifiers leaves the device configuration as it is; otherwise
        // it is applied before the app or any page is touched.
        String qualifiers = System.getProperty("launch.qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        BackendServer server = BackendServer.start(0, Paths.get("target/backend-data.json"));
        App app = (App) RuntimeEnvironment.getApplication();
        // The saved base URL and app type 10 must be in place before the launcher starts, or the
        // app's network layer would use its own default server.
        SPManager.getInstance(app).putString("newBaseUrl", server.baseUrl());
        app.setAppType(10);
        AppDriver driver = new AppDriver(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        driver.start(launch);
        show(driver, "launcher");
        int step = 0;
        // Splitting the step on the first colon only lets the argument hold colons, as a URL does.
        // The argument is then split on its first '=', so "type:@nameEditText=abc" types "abc"
        // into @nameEditText, and "drag:@x=10,20" drags @x by 10 and 20. A type or drag step
        // without '=' has no pair[1] and throws.
        for (String command : System.getProperty("launch.steps", "").split(";")) {
            if (command.isBlank()) continue;
            String[] parts = command.trim().split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            String[] pair = arg.split("=", 2);
            switch (parts[0]) {
                case "click": driver.click(arg); break;
                case "longclick": driver.longClick(arg); break;
                case "drag": driver.drag(pair[0], Float.parseFloat(pair[1].split(",")[0]), Float.parseFloat(pair[1].split(",")[1])); break;
                case "allow": driver.answerPermissions(true); break;
                case "deny": driver.answerPermissions(false); break;
                case "picture": driver.picture(arg); break;
                case "type": driver.type(pair[0], pair[1]); break;
                case "sms": driver.typeSmsCode(server, arg); break;
                case "puzzle": driver.solvePuzzle(server); break;
                case "wait": driver.waitForText(arg); break;
                case "back": driver.back(); break;
                case "restart":
                    // The restarted server reuses the old port, so the base URL already saved in
                    // the app still reaches it.
                    int port = server.port();
                    server.stop();
                    server = BackendServer.start(port, Paths.get("target/backend-data.json"));
                    break;
                // The continue skips the numbered print below, so a shot is printed under its own
                // name and does not advance the step count.
                case "shot": show(driver, arg); continue;
                default: throw new IllegalArgumentException("unknown step " + command);
            }
            // Steps are named step1, step2 and so on, counting only the steps that are not shots.
            show(driver, "step" + (++step));
        }
        server.stop();
    }

    private static void show(AppDriver driver, String name) throws Exception {
        // A null top page means the last page has been closed, for example by back steps, so there
        // is no screen text or image to print.
        if (driver.top() == null) {
            System.out.println("==== " + name + ": the app is closed ====");
            return;
        }
        System.out.println("==== " + name + ": " + driver.top().getClass().getSimpleName() + " ====");
        System.out.print(driver.screenText());
        // Prints whatever the driver's screenshot returns for this name after the screen text.
        System.out.println("---- " + driver.screenshot(name));
    }
}
