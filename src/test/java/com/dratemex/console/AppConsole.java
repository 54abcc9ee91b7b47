package com.dratemex.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program's text console, started by start.sh at the repository root (not a test: its name keeps surefire away).
 * It runs the app in Robolectric from the manifest's launcher activity under the real Application and does the
 * phone's part: it keeps the activity back stack (opens what the app starts, closes what finishes, hands results
 * back), runs the services the app starts, asks the system's permission question, and prints the screen now shown:
 * activity, title, visible texts with their view ids, open dialog or popup, new toasts. Commands
 * come from stdin, one a line (see HELP). The main looper runs in step with real time while the console waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppConsole.Microphone.class)
@LazyApplication(LazyLoad.ON)
public class AppConsole {

    private static final String EXAMPLE = "com.dratemex.console.example";
    private static final String HELP = String.join("\n",
            "commands:",
            "  show                  print the screen again",
            "  click ID|TEXT[#N]     tap a view by its id (as printed, with or without @id/) or by its text;",
            "                        #N picks the N-th match (default the first); a link inside a text by its words",
            "  type ID|HINT[#N] TEXT put TEXT into a field (the rest of the line; nothing clears it)",
            "  longclick ID|TEXT[#N] long-press a view (or the list row) as click finds it",
            "  hold ID|TEXT[#N] SECONDS [ID|TEXT]  touch a view, keep it pressed for SECONDS, let go (over the",
            "                        second view when given, e.g. a recording dialog's send button)",
            "  picture ID[#N]        save the picture an image view shows as a PNG under target/console",
            "  contact NAME PHONE    add a contact to the phone's contacts",
            "  putfile PATH [DIR]    copy a file of this machine onto the phone's storage, into DIR (default",
            "                        Pictures, where the album looks); prints its path on the phone",
            "  pick [N]              answer the phone's file picker with its N-th file (no N: cancel it)",
            "  back                  press the back key",
            "  menu [TITLE]          list the options menu, or pick an item of it",
            "  allow | deny          answer the system's permission question",
            "  wait [N]              let N seconds pass (default 1)",
            "  lock | unlock         turn the screen off and lock it, or on and unlock it",
            "  network wifi|mobile|none  switch the phone's network",
            "  start CLASS [KEY=VALUE ...]  start a screen of the app with string extras, as the phone's activity",
            "                        manager does (classes of " + EXAMPLE + " are the plugin library's example host)",
            "  quit");
    private static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private static final long TICK_MS = 50;
    private static final Pattern NTH = Pattern.compile("(.+?)\\s*#(\\d+)");
    private static final String EOF = "\u0000eof";

    /** An activity on the back stack, with the request that started it. */
    private static final class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Activity caller;
        Intent intent;
        int requestCode;
    }

    /** The phone's contacts: the phone numbers with their contacts' names, as the contacts provider lists them. */
    public static final class Contacts extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sort) {
            String[] columns = projection != null ? projection : new String[] {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            List<ContentValues> sorted = new ArrayList<>(rows);
            if (sort != null) {
                sorted.sort(Comparator.comparing(r -> r.getAsString(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : sorted) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The phone's microphone in a quiet room: a recording that stops holds as many 20 ms frames of silence as it ran,
     * written in AMR-NB (12.2 kbit/s) whatever format was asked, as the tests' microphone writes them.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Override
        @Implementation
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            if (getOutputPath() == null) {
                return;
            }
            byte[] frame = new byte[32];
            frame[0] = 0x3C;
            try (FileOutputStream file = new FileOutputStream(getOutputPath())) {
                file.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                for (long t = started; t + 20 <= SystemClock.uptimeMillis(); t += 20) {
                    file.write(frame);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A permission question the app put to the system, not answered yet. */
    private static final class PermissionAsk {
        Activity caller;
        Intent intent;
    }

    /** The phone's file picker, open for a request of the app: the files on the phone's storage of the type asked. */
    private static final class FileAsk {
        Activity caller;
        Intent intent;
        int requestCode;
        List<File> files = new ArrayList<>();
    }

    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true,
            StandardCharsets.UTF_8);
    private final List<Entry> stack = new ArrayList<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final ArrayDeque<PermissionAsk> permissionAsks = new ArrayDeque<>();
    private FileAsk fileAsk;
    private Application app;
    private int toastsSeen;
    private int startId;
    private String shownState = "";
    private int pictures;

    /** Runs the console through JUnit (Robolectric needs its runner); stdout is kept for the console alone. */
    public static void main(String[] args) {
        PrintStream console = System.out;
        System.setOut(System.err);
        org.junit.runner.Result result = new JUnitCore().run(AppConsole.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
            console.println("The console stopped: " + failure.getMessage() + " (details in the app log)");
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.err;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The phone is of a make the app handles (its Application registers with that maker's push service), so the
        // make is set before the Application starts: it is loaded lazily, here.
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("Xiaomi");
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        out.println("Back end for the app's server settings (address to type in): "
                + System.getProperty("console.backend", "(not started)"));
        out.println("XMPP server: 127.0.0.1:5222, domain yixin. Type 'help' for the commands.");
        Intent launch;
        String first = System.getProperty("console.activity", "");
        if (first.isEmpty()) {
            launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                out.println("The manifest names no launcher activity.");
                return;
            }
        } else {
            launch = new Intent().setClassName(app, first);
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String launcher = launch.getComponent().getClassName();
        if (!isBuilt(launcher)) {
            out.println("The start screen " + launcher + " is not in the build yet (build/left-out.txt names the "
                    + "files left out); nothing to show.");
            return;
        }
        BlockingQueue<String> input = readLines();
        guard(() -> open(launch, -1));
        settle();
        tick(300);
        if (!stack.isEmpty()) {
            printScreen(false);
        }
        while (!stack.isEmpty()) {
            String line = input.poll(TICK_MS, TimeUnit.MILLISECONDS);
            if (line == null) {
                tick(TICK_MS);
                if (!stack.isEmpty() && !state().equals(shownState)) {
                    printScreen(false);
                }
                continue;
            }
            if (System.console() == null && !line.equals(EOF)) {
                out.println(line);
            }
            if (line.equals(EOF) || !command(line.trim())) {
                break;
            }
        }
        if (stack.isEmpty()) {
            out.println("The app has no screen left: it is closed.");
        }
        out.println("bye");
    }

    // ---- commands

    /** Carries out one command; false to end the console. */
    private boolean command(String line) {
        String[] parts = line.split("\\s+", 2);
        String verb = parts[0].toLowerCase();
        String arg = parts.length > 1 ? parts[1].trim() : "";
        switch (verb) {
            case "":
                return true;
            case "quit":
            case "exit":
                return false;
            case "help":
                out.println(HELP);
                prompt();
                return true;
            case "show":
                printScreen(true);
                return true;
            case "wait":
                double seconds = 1;
                try {
                    seconds = arg.isEmpty() ? 1 : Double.parseDouble(arg);
                } catch (NumberFormatException e) {
                    out.println("wait takes seconds, e.g. wait 2");
                }
                tick((long) (seconds * 1000));
                break;
            case "click":
                guard(() -> click(arg));
                tick(300);
                break;
            case "type":
                guard(() -> type(arg));
                tick(300);
                break;
            case "longclick":
                guard(() -> longPress(find(arg)));
                tick(300);
                break;
            case "hold":
                guard(() -> hold(arg));
                tick(300);
                break;
            case "picture":
                guard(() -> savePicture(find(arg)));
                prompt();
                return true;
            case "contact":
                guard(() -> addContact(arg));
                tick(300);
                break;
            case "putfile":
                guard(() -> putFile(arg));
                tick(300);
                break;
            case "back":
                guard(this::back);
                tick(300);
                break;
            case "menu":
                guard(() -> menu(arg));
                if (arg.isEmpty()) {
                    prompt();
                    return true;
                }
                tick(300);
                break;
            case "start":
                guard(() -> start(arg));
                tick(300);
                break;
            case "pick":
                guard(() -> pick(arg));
                tick(300);
                break;
            case "lock":
            case "unlock":
                guard(() -> lock(verb.equals("lock")));
                tick(300);
                break;
            case "network":
                guard(() -> network(arg));
                tick(300);
                break;
            case "allow":
            case "deny":
                guard(() -> answerPermissions(verb.equals("allow")));
                tick(300);
                break;
            default:
                out.println("unknown command '" + verb + "'; " + HELP);
                prompt();
                return true;
        }
        if (!stack.isEmpty()) {
            printScreen(false);
        }
        return true;
    }

    private void click(String arg) {
        View view = find(arg);
        if (view != null && !tapLink(view, arg)) {
            tap(view);
        }
    }

    /** A tap on a link inside a text (a clickable span whose words the command names) goes to that link. */
    private static boolean tapLink(View view, String arg) {
        Matcher m = NTH.matcher(arg);
        String key = m.matches() ? m.group(1) : arg;
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
            return false;
        }
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().contains(key)) {
                link.onClick(view);
                return true;
            }
        }
        return false;
    }

    /** The view a command names, found as click finds it; null (and a note) when nothing matches. */
    private View find(String arg) {
        Matcher m = NTH.matcher(arg);
        String target = m.matches() ? m.group(1) : arg;
        int index = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        String key = target.replaceFirst("^@(android:)?id/", "");
        List<View> views = visibleViews(topWindow());
        List<View> hits = filter(views, v -> key.equals(idName(v)));
        if (hits.isEmpty()) {
            hits = filter(views, v -> key.equals(textOf(v)));
        }
        if (hits.isEmpty()) {
            hits = filter(views, v -> !textOf(v).isEmpty() && textOf(v).contains(key));
        }
        if (hits.size() < index) {
            out.println("nothing on the screen matches '" + arg + "'");
            return null;
        }
        if (hits.size() > 1 && !m.matches()) {
            out.println("(" + hits.size() + " views match; took the first, '" + target + "#2' is the next)");
        }
        return hits.get(index - 1);
    }

    /** A tap goes to the view or its nearest ancestor that takes clicks, or to the list that holds the row. */
    private void tap(View view) {
        View v = view;
        while (v != null) {
            ViewParent parent = v.getParent();
            if (v.isClickable() || v.hasOnClickListeners()) {
                if (!v.isEnabled()) {
                    out.println("(that is disabled)");
                } else {
                    v.performClick();
                }
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        out.println("(nothing reacts to a tap there)");
    }

    /** A long press goes to the view or its nearest ancestor that takes long presses, or to the list's row. */
    private void longPress(View view) {
        for (View v = view; v != null; ) {
            ViewParent parent = v.getParent();
            if (v.isLongClickable()) {
                if (!v.isEnabled()) {
                    out.println("(that is disabled)");
                } else {
                    v.performLongClick();
                }
                return;
            }
            if (parent instanceof AdapterView && ((AdapterView<?>) parent).getOnItemLongClickListener() != null) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (parent instanceof AdapterView && ((View) parent).isLongClickable()) {
                // A list registered for a context menu: the row's menu, with the row's position in its info.
                ((AdapterView<?>) parent).showContextMenuForChild(v);
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        if (view != null) {
            out.println("(nothing reacts to a long press there)");
        }
    }

    /**
     * Touches the middle of a view, keeps it pressed while time passes (the screen is printed as it is while held),
     * then lets go there or, when a second view is named, over the middle of that one (e.g. a dialog's send button).
     */
    private void hold(String arg) {
        String[] words = arg.split("\\s+");
        int at = 1;
        while (at < words.length && !words[at].matches("\\d+(\\.\\d+)?")) {
            at++;
        }
        if (at >= words.length) {
            out.println("hold takes a view and seconds, and maybe a view to let go over, e.g. hold 按住 说话 3");
            return;
        }
        View view = find(String.join(" ", Arrays.copyOfRange(words, 0, at)));
        if (view == null) {
            return;
        }
        long down = SystemClock.uptimeMillis();
        touch(view, view, down, MotionEvent.ACTION_DOWN);
        long millis = (long) (Double.parseDouble(words[at]) * 1000);
        tick(Math.min(300, millis));
        printScreen(false);
        tick(Math.max(0, millis - 300));
        View over = at + 1 < words.length ? find(String.join(" ", Arrays.copyOfRange(words, at + 1, words.length)))
                : view;
        touch(view, over != null ? over : view, down, MotionEvent.ACTION_UP);
    }

    /** Sends a touch event to a view at the middle of another (or the same) view, in screen coordinates. */
    private static void touch(View view, View at, long downTime, int action) {
        int[] target = new int[2];
        at.getLocationOnScreen(target);
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                target[0] + at.getWidth() / 2f, target[1] + at.getHeight() / 2f, 0);
        event.offsetLocation(-origin[0], -origin[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Saves what an image view shows as a PNG under target/console and prints its path. */
    private void savePicture(View view) throws Exception {
        if (view == null) {
            return;
        }
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        if (drawable == null) {
            out.println("(that view shows no picture)");
            return;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth()
                    : view.getWidth()), Math.max(1, drawable.getIntrinsicHeight() > 0
                    ? drawable.getIntrinsicHeight() : view.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        File dir = new File("target/console");
        dir.mkdirs();
        File file = new File(dir, "picture-" + (++pictures) + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.println("saved the picture (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ") to "
                + file.getAbsolutePath());
    }

    /** Adds a contact with one phone number to the phone's contacts. */
    private void addContact(String arg) {
        int space = arg.lastIndexOf(' ');
        if (space < 0) {
            out.println("contact takes a name and a phone number, e.g. contact 张三 13800000000");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, arg.substring(0, space).trim());
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, arg.substring(space + 1));
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
        out.println("(the phone's contacts now hold " + Contacts.rows.size() + ")");
    }

    /** Copies a file of this machine into a folder of the phone's shared storage. */
    private void putFile(String arg) throws Exception {
        String[] parts = arg.split("\\s+", 2);
        File from = new File(parts[0]);
        if (parts[0].isEmpty() || !from.isFile()) {
            out.println("no file '" + parts[0] + "' on this machine");
            return;
        }
        // The shared folders (Pictures, DCIM, Download...) are where the public-directory call puts them.
        String[] path = (parts.length > 1 ? parts[1] : Environment.DIRECTORY_PICTURES).split("/", 2);
        File dir = Arrays.asList(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_MUSIC).contains(path[0])
                ? Environment.getExternalStoragePublicDirectory(path[0])
                : new File(Environment.getExternalStorageDirectory(), path[0]);
        if (path.length > 1) {
            dir = new File(dir, path[1]);
        }
        dir.mkdirs();
        File to = new File(dir, from.getName());
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        out.println("copied to " + to.getAbsolutePath() + " on the phone");
    }

    private void pick(String arg) {
        FileAsk ask = fileAsk;
        if (ask == null) {
            out.println("(no file picker is open)");
            return;
        }
        int n = arg.matches("\\d+") ? Integer.parseInt(arg) : 0;
        if (!arg.isEmpty() && (n < 1 || n > ask.files.size())) {
            out.println("pick takes a number of the list, or nothing to cancel");
            return;
        }
        fileAsk = null;
        reply(ask.caller, ask.intent, ask.requestCode, n == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                n == 0 ? null : new Intent().setData(Uri.fromFile(ask.files.get(n - 1))));
    }

    /** The files on the phone's shared storage (not the apps' own folders) of a MIME type such as image/*. */
    private static List<File> phoneFiles(String type) {
        List<File> files = new ArrayList<>();
        File shared = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
        for (File root : new File[] {Environment.getExternalStorageDirectory(), shared}) {
            if (root == null || !root.isDirectory()) {
                continue;
            }
            try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(root.toPath())) {
                walk.filter(Files::isRegularFile).map(java.nio.file.Path::toFile)
                        .filter(f -> !root.toPath().relativize(f.toPath()).startsWith("Android"))
                        .filter(f -> type == null || type.equals("*/*") || type.endsWith("/*")
                                && String.valueOf(URLConnection.guessContentTypeFromName(f.getName()))
                                .startsWith(type.substring(0, type.length() - 1))
                                || type.equals(URLConnection.guessContentTypeFromName(f.getName())))
                        .filter(f -> !files.contains(f)).sorted().forEach(files::add);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return files;
    }

    private void type(String arg) {
        String[] parts = arg.split("\\s+", 2);
        Matcher m = NTH.matcher(parts[0]);
        String key = (m.matches() ? m.group(1) : parts[0]).replaceFirst("^@(android:)?id/", "");
        int index = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        String text = parts.length > 1 ? parts[1] : "";
        List<View> fields = filter(visibleViews(topWindow()), v -> v instanceof TextView
                && (key.equals(idName(v)) || ((TextView) v).getHint() != null
                && key.equals(((TextView) v).getHint().toString().trim())));
        if (fields.size() < index) {
            out.println("no field '" + parts[0] + "' on the screen");
            return;
        }
        TextView field = (TextView) fields.get(index - 1);
        field.requestFocus();
        field.setText(text);
        if (field instanceof EditText) {
            ((EditText) field).setSelection(field.getText().length());
        }
    }

    private void back() {
        if (fileAsk != null) {
            pick("");
            return;
        }
        View window = topWindow();
        Activity activity = top().activity;
        Dialog dialog = dialogOf(window);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (window == activity.getWindow().getDecorView()) {
                activity.dispatchKeyEvent(event);
            } else if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                window.dispatchKeyEvent(event);
            }
        }
    }

    private void menu(String arg) {
        Activity activity = top().activity;
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        if (arg.isEmpty()) {
            out.println(items.isEmpty() ? "(this screen has no options menu)" : "options menu:");
            for (MenuItem item : items) {
                out.println("  \"" + item.getTitle() + "\"" + (item.isEnabled() ? "" : " (disabled)"));
            }
            return;
        }
        for (MenuItem item : items) {
            if (String.valueOf(item.getTitle()).equals(arg)) {
                if (item.isEnabled()) {
                    activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                } else {
                    out.println("(that item is disabled)");
                }
                return;
            }
        }
        out.println("no menu item '" + arg + "'");
    }

    /** `start CLASS [KEY=VALUE ...]`: the activity manager's start with string extras. The example host's classes
     *  are registered first, as that host's own manifest would register them. */
    private void start(String arg) throws Throwable {
        String[] words = arg.split("\\s+");
        if (words[0].isEmpty()) {
            out.println("start takes a class name and KEY=VALUE extras");
            return;
        }
        Intent intent = new Intent().setClassName(app, words[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
        }
        if (words[0].startsWith(EXAMPLE + ".")) {
            ActivityInfo info = new ActivityInfo();
            info.name = words[0];
            info.packageName = app.getPackageName();
            info.applicationInfo = app.getApplicationInfo();
            shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        }
        open(intent, -1);
    }

    private void answerPermissions(boolean allow) {
        PermissionAsk ask = permissionAsks.poll();
        if (ask == null) {
            out.println("(no permission question is open)");
            return;
        }
        String[] names = ask.intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        givePermissionAnswer(ask);
    }

    private void givePermissionAnswer(PermissionAsk ask) {
        String[] names = ask.intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = app.checkSelfPermission(names[i]);
        }
        Intent data = new Intent().putExtra(EXTRA_PERMISSION_NAMES, names).putExtra(EXTRA_PERMISSION_RESULTS, results);
        if (!ask.caller.isDestroyed()) {
            shadowOf(ask.caller).receiveResult(ask.intent, Activity.RESULT_OK, data);
        }
    }

    /** The screen goes off and locks, or comes on and the user unlocks it: the keyguard and the system's broadcasts. */
    private void lock(boolean locked) {
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setinRestrictedInputMode(locked);
        shadowOf(keyguard).setKeyguardLocked(locked);
        shadowOf(keyguard).setIsDeviceLocked(locked);
        systemBroadcast(new Intent(locked ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_SCREEN_ON));
        if (!locked) {
            systemBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        }
        out.println(locked ? "(the screen is off and locked)" : "(the screen is on and unlocked)");
    }

    /** Switches the phone's network (wifi, mobile or none) and sends the system's connectivity broadcast. */
    private void network(String arg) {
        Integer type = arg.equals("wifi") ? (Integer) ConnectivityManager.TYPE_WIFI
                : arg.equals("mobile") ? (Integer) ConnectivityManager.TYPE_MOBILE : null;
        if (type == null && !arg.equals("none")) {
            out.println("network takes wifi, mobile or none");
            return;
        }
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int t : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean on = type != null && t == type;
            shadowOf(manager).setNetworkInfo(t, ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, t, 0, true, on ? NetworkInfo.State.CONNECTED
                    : NetworkInfo.State.DISCONNECTED));
        }
        if (type != null) {
            shadowOf(manager).setActiveNetworkInfo(manager.getNetworkInfo(type));
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(type == ConnectivityManager.TYPE_WIFI
                    ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        }
        systemBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, type == null));
        out.println("(the phone's network: " + arg + ")");
    }

    /**
     * Sends a broadcast as the system does: the system holds every permission, so it reaches the app's receivers
     * whatever permission they ask of senders (Robolectric checks the sender's permissions against the app's own, so
     * those are lent to the app for the send).
     */
    private void systemBroadcast(Intent intent) {
        List<String> lent = new ArrayList<>();
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.broadcastPermission != null && !lent.contains(receiver.broadcastPermission)
                    && app.checkSelfPermission(receiver.broadcastPermission) != PackageManager.PERMISSION_GRANTED) {
                lent.add(receiver.broadcastPermission);
            }
        }
        shadowOf(app).grantPermissions(lent.toArray(new String[0]));
        app.sendBroadcast(intent);
        shadowOf(app).denyPermissions(lent.toArray(new String[0]));
    }

    // ---- the phone's part: activities, services, permissions

    /** Lets time pass: runs the main looper in step with real time and answers what the app asks of the phone. */
    private void tick(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            try {
                Thread.sleep(Math.min(TICK_MS, Math.max(1, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            guard(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS)));
            settle();
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private void settle() {
        boolean changed = true;
        for (int round = 0; changed && round < 50; round++) {
            guard(() -> shadowOf(Looper.getMainLooper()).idle());
            changed = false;
            try {
                changed = runServices() | startActivities() | finishActivities();
            } catch (Throwable t) {
                crash(t);
            }
        }
    }

    private boolean startActivities() {
        ShadowApplication phone = shadowOf(app);
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult r; (r = phone.getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        phone.clearNextStartedActivities();
        for (IntentForResult r : started) {
            guard(() -> open(r.intent, r.requestCode));
        }
        return !started.isEmpty();
    }

    /** Opens an activity the way the system does for the intent, its flags and the manifest's launch mode. */
    private void open(Intent intent, int requestCode) throws Throwable {
        Activity caller = stack.isEmpty() ? null : top().activity;
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            PermissionAsk ask = new PermissionAsk();
            ask.caller = caller;
            ask.intent = intent;
            String[] names = intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES);
            if (names != null && Arrays.stream(names).allMatch(
                    n -> app.checkSelfPermission(n) == PackageManager.PERMISSION_GRANTED)) {
                givePermissionAnswer(ask);
            } else if (caller != null) {
                permissionAsks.add(ask);
            }
            return;
        }
        Intent wanted = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (wanted != null && Intent.ACTION_GET_CONTENT.equals(wanted.getAction()) && caller != null) {
            FileAsk ask = new FileAsk();
            ask.caller = caller;
            ask.intent = intent;
            ask.requestCode = requestCode;
            ask.files = phoneFiles(wanted.getType());
            fileAsk = ask;
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            out.println("(the app asked the phone for " + intent.toUri(0) + ": nothing here answers that)");
            reply(caller, intent, requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        String name = component.getClassName();
        if (!isBuilt(name)) {
            out.println("(the app opens " + name + ", which is not in the build yet: see build/left-out.txt)");
            reply(caller, intent, requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (!stack.isEmpty()) {
                out.println("(the app opens " + name + ", which the manifest does not register: a phone refuses that)");
                reply(caller, intent, requestCode, Activity.RESULT_CANCELED, null);
                return;
            }
            info = new ActivityInfo();
        }
        int flags = intent.getFlags();
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        Entry existing = null;
        for (Entry e : stack) {
            if (e.activity.getClass().getName().equals(name) && !e.activity.isFinishing()) {
                existing = e;
            }
        }
        if (existing != null && !clearTask && (clearTop || singleTop && existing == top())) {
            if (clearTop) {
                while (top() != existing) {
                    remove(top(), false);
                }
            }
            if (singleTop || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
                existing.controller.pause();
                existing.controller.newIntent(intent);
                existing.controller.resume();
                return;
            }
            remove(existing, false);
        }
        List<Entry> before = new ArrayList<>(stack);
        Entry prev = stack.isEmpty() ? null : top();
        Entry entry = new Entry();
        entry.caller = caller;
        entry.intent = intent;
        entry.requestCode = requestCode;
        if (prev != null) {
            prev.controller.pause();
        }
        try {
            entry.controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
            entry.activity = entry.controller.get();
            stack.add(entry);
            entry.controller.setup();
        } catch (Throwable t) {
            stack.remove(entry);
            if (prev != null) {
                prev.controller.resume();
            }
            throw t;
        }
        if (prev != null) {
            prev.controller.stop();
        }
        if (clearTask) {
            for (Entry e : before) {
                remove(e, false);
            }
        }
    }

    private boolean finishActivities() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(Math.min(i, stack.size() - 1));
            if (e.activity.isFinishing() || e.activity.isDestroyed()) {
                remove(e, true);
                changed = true;
            }
        }
        return changed;
    }

    /** Takes an activity off the stack as the system does when it finishes; the one below comes back on top. */
    private void remove(Entry e, boolean giveResult) {
        boolean wasTop = e == top();
        if (e.activity.isDestroyed()) {
            stack.remove(e);
            return;
        }
        if (wasTop) {
            e.controller.pause();
        }
        stack.remove(e);
        Entry below = stack.isEmpty() ? null : top();
        if (wasTop && below != null) {
            below.controller.restart();
        }
        if (giveResult) {
            reply(e.caller, e.intent, e.requestCode, shadowOf(e.activity).getResultCode(),
                    shadowOf(e.activity).getResultIntent());
        }
        if (wasTop && below != null) {
            below.controller.resume();
        }
        if (wasTop) {
            e.controller.stop();
        }
        e.controller.destroy();
    }

    private void reply(Activity caller, Intent request, int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && caller != null && !caller.isDestroyed()) {
            shadowOf(caller).receiveResult(request, resultCode, data);
        }
    }

    /** Starts and stops the services the app asks for (stop requests first: the app restarts a service so). */
    private boolean runServices() {
        ShadowApplication phone = shadowOf(app);
        boolean changed = false;
        for (Intent i; (i = phone.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(i.getComponent());
            if (service != null) {
                guard(service::destroy);
                changed = true;
            }
        }
        for (Intent i; (i = phone.getNextStartedService()) != null; ) {
            final Intent intent = i;
            ComponentName component = intent.getComponent();
            if (component == null || !isBuilt(component.getClassName())) {
                continue;
            }
            changed = true;
            guard(() -> {
                ServiceController<? extends Service> service = services.get(component);
                if (service == null) {
                    service = Robolectric.buildService(
                            Class.forName(component.getClassName()).asSubclass(Service.class), intent);
                    services.put(component, service);
                    service.create();
                }
                service.withIntent(intent).startCommand(0, ++startId);
            });
        }
        for (ComponentName component : new ArrayList<>(services.keySet())) {
            ServiceController<? extends Service> service = services.get(component);
            if (shadowOf(service.get()).isStoppedBySelf()) {
                services.remove(component);
                guard(service::destroy);
                changed = true;
            }
        }
        return changed;
    }

    // ---- the screen

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    /** The windows of the top activity, bottom first: its own, then dialogs and popups over it. */
    private List<View> windows() {
        Activity activity = top().activity;
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            if (root != decor && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()
                    && activityOf(root) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    private View topWindow() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    private static Activity activityOf(View root) {
        View v = root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0
                ? ((ViewGroup) root).getChildAt(0) : root;
        for (Context c : new Context[] {root.getContext(), v.getContext()}) {
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                Window owner = windowOf(c);
                c = owner != null ? owner.getContext() : ((ContextWrapper) c).getBaseContext();
            }
        }
        return null;
    }

    /** The window a decor view's own context belongs to (an activity's context menu is made on that context). */
    private static Window windowOf(Context c) {
        for (java.lang.reflect.Field f : c.getClass().getDeclaredFields()) {
            if (Window.class.isAssignableFrom(f.getType())) {
                try {
                    f.setAccessible(true);
                    return (Window) f.get(c);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    /** What may change on the screen without a command: the screen, its windows, toasts, questions. */
    private String state() {
        StringBuilder s = new StringBuilder().append(System.identityHashCode(top().activity));
        for (View w : windows()) {
            s.append(',').append(System.identityHashCode(w));
        }
        return s.append('/').append(ShadowToast.shownToastCount()).append('/').append(permissionAsks.size())
                .append('/').append(System.identityHashCode(fileAsk))
                .toString();
    }

    private void printScreen(boolean all) {
        Activity activity = top().activity;
        out.println();
        out.println("== " + activity.getClass().getSimpleName() + "  (" + activity.getClass().getName() + ")"
                + "  title \"" + clip(String.valueOf(activity.getTitle())) + "\"");
        for (View window : windows()) {
            if (window != activity.getWindow().getDecorView()) {
                Dialog dialog = dialogOf(window);
                out.println("-- " + (dialog != null ? "dialog " + dialog.getClass().getName() : "popup window"));
            }
            for (View v : visibleViews(window)) {
                if (v.getParent() instanceof AdapterView) {
                    out.println("  - row " + ((AdapterView<?>) v.getParent()).getPositionForView(v));
                } else if (v.getParent() instanceof RecyclerView) {
                    out.println("  - row " + ((RecyclerView) v.getParent()).getChildAdapterPosition(v));
                }
                String line = describe(v);
                if (line != null) {
                    out.println("  " + line);
                }
            }
        }
        if (fileAsk != null) {
            out.println("-- the phone's file picker: " + fileAsk.files.size() + " file(s) on the phone"
                    + " (pick N to choose, pick alone to cancel; putfile puts files there)");
            File root = Environment.getExternalStorageDirectory();
            File shared = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
            for (int i = 0; i < fileAsk.files.size(); i++) {
                String path = fileAsk.files.get(i).getPath();
                for (File r : new File[] {root, shared}) {
                    path = path.startsWith(r.getPath() + "/") ? path.substring(r.getPath().length() + 1) : path;
                }
                out.println("  " + (i + 1) + ") " + path);
            }
        }
        for (PermissionAsk ask : permissionAsks) {
            out.println("-- system question: allow the app " + String.join(", ", Arrays.stream(
                    ask.intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES)).map(n -> n.replace(
                    "android.permission.", "")).toArray(String[]::new)) + "?  (allow / deny)");
        }
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen || all && toasts > 0) {
            out.println("-- " + (toasts > toastsSeen ? "toast" : "last toast") + ": \""
                    + clip(toastText()) + "\""
                    + (toasts - toastsSeen > 1 ? " (and " + (toasts - toastsSeen - 1) + " before it)" : ""));
        }
        toastsSeen = toasts;
        shownState = state();
        prompt();
    }

    /** The latest toast's text, or the texts of its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            for (View v : visibleViews(toast.getView())) {
                if (!textOf(v).isEmpty()) {
                    texts.add(textOf(v));
                }
            }
            return String.join(" / ", texts);
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private void prompt() {
        out.print("> ");
        out.flush();
    }

    /** The views a user sees in a window, in drawing order: shown, not empty, on the current page of a pager. */
    private static List<View> visibleViews(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View v, List<View> views) {
        // A web view is listed at any size: Robolectric lays it out empty.
        if (v.getVisibility() != View.VISIBLE || v.isLaidOut() && (v.getWidth() == 0 || v.getHeight() == 0)
                && !(v instanceof WebView)) {
            return;
        }
        views.add(v);
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof ViewPager && group.isLaidOut() && !isCurrentPage((ViewPager) group, child)) {
                    continue;
                }
                collect(child, views);
            }
        }
    }

    /**
     * Whether a pager's child is its current page (or a decor view), by the pager's own layout of its children: a page's
     * layout params hold its position (the pager scrolls to it only while drawn, which never happens here).
     */
    private static boolean isCurrentPage(ViewPager pager, View child) {
        ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
        if (params.isDecor) {
            return true;
        }
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(params) == pager.getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One line for a view that shows something or takes taps; null for the rest. */
    private static String describe(View v) {
        String id = idName(v);
        String head = (id.isEmpty() ? "" : (isFramework(v) ? "@android:id/" : "@id/") + id + "  ")
                + v.getClass().getSimpleName();
        String state = v.isEnabled() ? "" : " (disabled)";
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            String url = web.getUrl() != null ? web.getUrl() : shadowOf(web).getLastLoadedUrl();
            String title = web.getTitle();
            return head + " " + url + (title == null || title.isEmpty() || title.equals(url) ? ""
                    : "  (page title \"" + clip(title) + "\")");
        }
        if (v instanceof EditText) {
            TextView field = (TextView) v;
            String text = field.getText().toString();
            if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = text.replaceAll(".", "*");
            }
            CharSequence hint = field.getHint();
            return head + " [" + clip(text) + "]" + (hint == null ? "" : "  (hint: " + clip(hint.toString()) + ")")
                    + state;
        }
        String text = textOf(v);
        if (v instanceof CompoundButton) {
            return head + (((CompoundButton) v).isChecked() ? " [x] " : " [ ] ") + "\"" + clip(text) + "\"" + state;
        }
        if (!text.isEmpty()) {
            return head + " \"" + clip(text) + "\"" + state;
        }
        if (!id.isEmpty() && (v.isClickable() || v.hasOnClickListeners())) {
            return head + " (takes taps)" + state;
        }
        return null;
    }

    private static String textOf(View v) {
        if (v instanceof TextView && !(v instanceof EditText)) {
            return ((TextView) v).getText().toString().trim();
        }
        CharSequence description = v.getContentDescription();
        if (description == null && v instanceof ImageView && idName(v).isEmpty() && v.hasOnClickListeners()
                && ((ImageView) v).getDrawable() != null) {
            // An icon-only button without an id (e.g. the chat's multi-select bar): named by its icon's resource.
            int icon = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            try {
                return icon > 0 ? "icon " + v.getResources().getResourceEntryName(icon) : "";
            } catch (RuntimeException e) {
                return "";
            }
        }
        return description == null ? "" : description.toString().trim();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() == 0) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static boolean isFramework(View v) {
        try {
            return "android".equals(v.getResources().getResourcePackageName(v.getId()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String clip(String text) {
        String flat = text.replaceAll("\\s*\\n\\s*", " / ");
        return flat.length() > 160 ? flat.substring(0, 157) + "..." : flat;
    }

    private static List<View> filter(List<View> views, Predicate<View> test) {
        List<View> hits = new ArrayList<>();
        for (View v : views) {
            if (test.test(v)) {
                hits.add(v);
            }
        }
        return hits;
    }

    // ---- plumbing

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className, false, AppConsole.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private interface Step {
        void run() throws Throwable;
    }

    /** Runs a step of the app; when the app throws, the console reports the crash and goes on. */
    private void guard(Step step) {
        try {
            step.run();
        } catch (Throwable t) {
            crash(t);
        }
    }

    private void crash(Throwable t) {
        t.printStackTrace();
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        String where = "";
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("java.")
                    && !frame.getClassName().startsWith("org.robolectric.")
                    && !frame.getClassName().startsWith("jdk.")) {
                where = " at " + frame;
                break;
            }
        }
        out.println("!! the app crashed: " + cause + where + " (full trace in the app log)");
    }

    /** stdin, line by line, on its own thread so that the app's time runs on while the user types. */
    private static BlockingQueue<String> readLines() {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
                // end of input as below
            }
            lines.add(EOF);
        }, "console-stdin");
        reader.setDaemon(true);
        reader.start();
        return lines;
    }
}
