package com.calriria.ddqs.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Plays Android's part for the app's pages under Robolectric, as a user meets them: a page the app
 * starts is opened on top, a finished page is closed and the one below resumes (with its result),
 * singleTask and CLEAR_TOP pages come back to the top. Targets are a visible text or "@id".
 */
public final class AppDriver {
    private final Application app;
    private final Deque<Page> pages = new ArrayDeque<>();
    private final Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    /** The app's task as the system lists it: once the app finishes and removes it, every page closes. */
    private final ActivityManager.AppTask task = ShadowAppTask.newInstance();

    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Page(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    public AppDriver(Application app) {
        this.app = app;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(task));
    }

    public Activity start(Intent intent) {
        open(intent, -1);
        settle();
        return top();
    }

    public Activity top() {
        return pages.isEmpty() ? null : pages.peek().controller.get();
    }

    /**
     * Lets the main thread's clock run on for a moment (long enough for a page or tab animation),
     * running what falls due, and opens/closes pages until nothing changes.
     */
    public void settle() {
        for (int round = 0; round < 60; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A frame is drawn, which is what moves scrolling views (pager, lists) along.
            for (View root : roots()) root.draw(frame);
            boolean changed = openStarted() | closeFinished() | closeTask();
            if (!changed && round >= 7) return;
        }
    }

    /** Settles until {@code condition} holds, giving background requests real time to answer. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "\n" + screenText());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void waitForText(String text) {
        shown(text);
    }

    private boolean openStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return false;
        int requestCode = -1;
        for (Page page : pages) {
            ShadowActivity.IntentForResult forResult = shadowOf(page.controller.get()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                requestCode = shadowOf(page.controller.get()).getNextStartedActivityForResult().requestCode;
                break;
            }
        }
        open(intent, requestCode);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (reuse && pages.stream().anyMatch(p -> p.controller.get().getClass() == type)) {
                while (pages.peek().controller.get().getClass() != type) pages.pop().controller.pause().stop().destroy();
                pages.peek().controller.newIntent(intent).resume();
                return;
            }
            if (!pages.isEmpty()) pages.peek().controller.pause();
            pages.push(new Page(Robolectric.buildActivity(type, intent).setup(), requestCode));
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError("not a page of the app: " + intent, e);
        }
    }

    private boolean closeFinished() {
        boolean closed = false;
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            Activity activity = page.controller.get();
            if (!activity.isFinishing()) continue;
            boolean wasTop = page == pages.peek();
            it.remove();
            page.controller.pause().stop().destroy();
            Page below = pages.peek();
            if (below != null && wasTop) {
                if (page.requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(below.controller.get()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                below.controller.resume();
            }
            closed = true;
            break;
        }
        return closed;
    }

    private boolean closeTask() {
        if (pages.isEmpty() || !shadowOf(task).isFinishedAndRemoved()) return false;
        while (!pages.isEmpty()) pages.pop().controller.pause().stop().destroy();
        return true;
    }

    /** The shown view for a visible text or "@id", looking at open dialogs first. */
    public View find(String target) {
        for (View root : roots()) {
            View view = target.startsWith("@")
                    ? root.findViewById(app.getResources().getIdentifier(target.substring(1), "id", app.getPackageName()))
                    : findText(root, target);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialogs.get(i).isShowing() && owner == top()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The target once it is on the screen, as a user waits for a page or an answer to show it. */
    private View shown(String target) {
        waitFor("\"" + target + "\"", () -> find(target) != null);
        return find(target);
    }

    /** Taps the middle of the target with a finger; the window hands the touch to whatever view is there. */
    public void click(String target) {
        View view = shown(target);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public void longClick(String target) {
        View view = shown(target);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        settle();
    }

    /** Drags a slider's thumb to {@code progress} with a finger: down on the thumb, move, up. */
    public void slide(String target, int progress) {
        SeekBar bar = (SeekBar) shown(target);
        float left = bar.getPaddingLeft(), y = bar.getHeight() / 2f;
        float x = left + (bar.getWidth() - left - bar.getPaddingRight()) * progress / bar.getMax();
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, left, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Slides the shown block puzzle's piece into the gap of the backend's last captcha. */
    public void solvePuzzle(BackendServer server) {
        waitFor("the puzzle", () -> find("@puzzleSeekBar") != null && find("@puzzleSeekBar").isEnabled());
        slide("@puzzleSeekBar", server.lastCaptchaAnswer());
    }

    /** Once the code page says the code is sent, types the code the backend logged for {@code phone}. */
    public void typeSmsCode(BackendServer server, String phone) {
        waitFor("the SMS code", () -> screenText().contains("验证码已发送至"));
        type("@codeEditText", server.lastSmsCode(phone));
    }

    public void type(String target, String text) {
        EditText editText = (EditText) shown(target);
        editText.requestFocus();
        editText.setText(text);
        settle();
    }

    /** Presses the back key on the front window (a dialog of the page, or the page). */
    public void back() {
        View front = roots().get(0);
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Every shown text of the screen, dialogs first, one per line. */
    public String screenText() {
        StringBuilder text = new StringBuilder();
        for (View root : roots()) collectText(root, text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0) shown = ((TextView) view).getHint();
            if (shown != null && shown.length() > 0) text.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Draws the page, and a shown dialog over it, into target/screenshots/{name}.png. */
    public File screenshot(String name) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : roots()) {
            if (root == decor) continue;
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
