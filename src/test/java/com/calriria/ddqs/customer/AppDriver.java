package com.calriria.ddqs.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Plays Android's part for the app's pages under Robolectric, as a user meets them: a page the app
 * starts is opened on top with window focus, a page under a full-screen page is stopped and
 * restarted when it comes back, a finished page is closed and the one below resumes (with its
 * result), singleTask pages come back to the top, a CLEAR_TOP start of a standard page recreates
 * it. Intents for other apps, permission requests and toasts are printed ("outside: …",
 * "toast: …"); the gallery and the camera hand back the picture set by {@link #picture}, and a
 * permission request gets the answer set by {@link #answerPermissions}. Targets are a visible
 * text or "@id", "#n" after it naming the n-th match.
 */
public final class AppDriver {
    private final Application app;
    private final Deque<Page> pages = new ArrayDeque<>();
    /** The app's task as the system lists it: once the app finishes and removes it, every page closes. */
    private final ActivityManager.AppTask task = ShadowAppTask.newInstance();
    /** The intents that other apps took (dial, share, gallery, camera, ...). */
    public final List<Intent> outside = new ArrayList<>();
    private int toasts, pictures;
    private Boolean allow;
    /** The page whose runtime permission request waits for the user's answer, and the request. */
    private Page asking;
    private Intent request;
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /** A target's "#n" suffix. */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");
    private File picture;

    private static final int STOPPED = 0, PAUSED = 1, RESUMED = 2;

    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        int state = RESUMED;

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
        open(intent, -1, null);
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
            // A whole frame is drawn (recorded, not painted), which is what moves scrolling views (pager, lists) along.
            for (View root : roots()) {
                Picture frame = new Picture();
                root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
                frame.endRecording();
            }
            List<Toast> shown = shadowOf(app).getShownToasts();
            while (toasts < shown.size()) System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts++)), "text"));
            boolean changed = openStarted() | closeFinished() | closeTask() | answerPermissions();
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
        for (Page page : pages) {
            ShadowActivity.IntentForResult forResult = shadowOf(page.controller.get()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                open(intent, shadowOf(page.controller.get()).getNextStartedActivityForResult().requestCode, page);
                return true;
            }
        }
        open(intent, -1, null);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode, Page from) {
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            outside(intent, from);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                Page page = pages.stream().filter(p -> p.controller.get().getClass() == type).findFirst().orElse(null);
                if (page != null) {
                    while (pages.peek() != page) close(pages.pop());
                    if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                        close(pages.pop());
                    } else {
                        to(page, PAUSED);
                        page.controller.newIntent(intent);
                        arrange();
                        return;
                    }
                }
            }
            if (!pages.isEmpty()) to(pages.peek(), PAUSED);
            pages.push(new Page(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true), requestCode));
            arrange();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not a page of the app: " + intent, e);
        }
    }

    /**
     * Another app takes the intent: the system's permission request waits over its page for the
     * user's answer; any other app takes the whole screen and comes back. A dial or share is only
     * recorded; the gallery (ACTION_PICK, ACTION_GET_CONTENT) and the camera (ACTION_IMAGE_CAPTURE,
     * into EXTRA_OUTPUT when given) answer with the picture, or cancel when none is set.
     */
    private void outside(Intent intent, Page from) {
        String[] permissions = intent.getStringArrayExtra(PERMISSION_NAMES);
        System.out.println("outside: " + intent.getAction() + " " + (permissions != null ? String.join(",", permissions) : Objects.toString(intent.getData(), "")));
        outside.add(intent);
        if (permissions != null && from != null) {
            asking = from;
            request = intent;
            arrange();
            return;
        }
        for (Page page : pages) to(page, STOPPED);
        if (from != null) {
            String action = String.valueOf(intent.getAction());
            boolean camera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            Intent result = null;
            if (picture != null && (camera || action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT))) {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Uri uri = output != null ? output : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++pictures);
                File file = picture;
                shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
                result = camera ? new Intent() : new Intent().setData(uri);
                if (camera && output == null) result.putExtra("data", BitmapFactory.decodeFile(file.getPath()));
            }
            to(from, PAUSED);
            shadowOf(from.controller.get()).receiveResult(intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
        arrange();
    }

    /** The picture that the gallery and the camera hand back: a PNG among the test resources, else one drawn at {@code path}. */
    public void picture(String path) throws IOException {
        URL resource = AppDriver.class.getClassLoader().getResource(path);
        picture = resource != null ? new File(resource.getPath()) : new File(path);
        if (picture.exists()) return;
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3A7BD5);
        picture.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The user's answer to the waiting runtime permission request, else to the next one. */
    public void answerPermissions(boolean allow) {
        this.allow = allow;
        settle();
    }

    /** Answers the waiting permission request as the system's dialog does: the permissions are granted or denied, and the page gets the result. */
    private boolean answerPermissions() {
        if (asking == null || allow == null) return false;
        String[] permissions = request.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(permissions);
        else shadowOf(app).denyPermissions(permissions);
        Page page = asking;
        asking = null;
        allow = null;
        shadowOf(page.controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, permissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        arrange();
        return true;
    }

    /** Brings a page to a state as the system does: pause (losing focus), stop, restart, resume (gaining focus). */
    private static void to(Page page, int state) {
        ActivityController<? extends Activity> controller = page.controller;
        if (page.state == RESUMED && state < RESUMED) controller.pause().windowFocusChanged(false);
        if (page.state > STOPPED && state == STOPPED) controller.stop();
        if (page.state == STOPPED && state > STOPPED) controller.restart();
        if (page.state < RESUMED && state == RESUMED) controller.resume().windowFocusChanged(true);
        page.state = state;
    }

    /** The top page resumed; a page under a full-screen page stopped; one seen through translucent pages paused. */
    private void arrange() {
        boolean covered = false;
        for (Page page : pages) {
            to(page, page == pages.peek() && page != asking ? RESUMED : covered ? STOPPED : PAUSED);
            TypedArray theme = page.controller.get().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
            covered |= !theme.getBoolean(0, false);
            theme.recycle();
        }
    }

    private static void close(Page page) {
        to(page, STOPPED);
        page.controller.destroy();
    }

    private boolean closeFinished() {
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            Activity activity = page.controller.get();
            if (!activity.isFinishing()) continue;
            boolean wasTop = page == pages.peek();
            it.remove();
            close(page);
            Page below = pages.peek();
            if (below != null && wasTop && page.requestCode >= 0) {
                to(below, PAUSED);
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(below.controller.get()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            arrange();
            return true;
        }
        return false;
    }

    private boolean closeTask() {
        if (pages.isEmpty() || !shadowOf(task).isFinishedAndRemoved()) return false;
        while (!pages.isEmpty()) close(pages.pop());
        return true;
    }

    /** The shown view for a visible text or "@id" ("#n" after it: the n-th such view), looking at open dialogs first. */
    public View find(String target) {
        Matcher nth = NTH.matcher(target);
        String what = nth.matches() ? nth.group(1) : target;
        List<View> found = new ArrayList<>();
        int id = what.startsWith("@") ? app.getResources().getIdentifier(what.substring(1), "id", app.getPackageName()) : 0;
        for (View root : roots()) collect(root, what, id, found);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        return found.size() < n ? null : found.get(n - 1);
    }

    /** The text of the shown TextView {@code target}. */
    public String text(String target) {
        return ((TextView) find(target)).getText().toString();
    }

    private static void collect(View view, String target, int id, List<View> found) {
        if (!view.isShown()) return;
        if (target.startsWith("@") ? id != 0 && view.getId() == id
                : view instanceof TextView && target.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), target, id, found);
        }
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
        drag(target, 0, 0);
    }

    /** Puts a finger on the middle of the target, moves it by dx, dy screen pixels and lifts it, through the window. */
    public void drag(String target, float dx, float dy) {
        View view = shown(target);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int moves = dx == 0 && dy == 0 ? 0 : 10;
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = moves == 0 ? 0 : Math.min(i, moves) / (float) moves;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0));
            // A tap's finger is lifted at once, so no answer (a list refresh) lands between down and up and cancels it.
            if (moves > 0 || i > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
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

    /** Once the page on top counts down to the next code (the code is sent), types the backend's last code for {@code phone} into its code field. */
    public void typeSmsCode(BackendServer server, String phone) {
        waitFor("the SMS code", () -> find("@codeEditText") != null && screenText().contains("秒后重新获取"));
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
