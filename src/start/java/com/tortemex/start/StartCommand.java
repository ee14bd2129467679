package com.tortemex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: the host's part of running the app here, not a test. Robolectric creates the
 * manifest's application and launches the manifest's launcher activity; then the commands of the
 * script named by {@code -Dstart.script=FILE} run, one a line ({@code #} starts a comment; an
 * argument with spaces goes in double quotes):
 *
 * <pre>
 *   tap TEXT          clicks the element showing TEXT (or described by it)
 *   type LABEL TEXT   sets the text field labelled LABEL to TEXT (a TEXT with spaces in quotes)
 *   back              presses back
 *   wait MS           lets MS milliseconds pass (frames, the main thread and background work)
 *   screen            prints the texts and fields on screen, from Compose's semantics
 *   shot FILE         writes a PNG of the window
 *   scroll down|up    scrolls the first scrollable element by a screen's height
 *   swipe TEXT left|right [PART]  drags a finger across the element showing TEXT, from one side
 *                     to the other (or PART of its width, 0 to 1)
 * </pre>
 *
 * With no script it opens the first screen and prints it. Maven runs it under Robolectric:
 * {@code mvn -B -q -Pstart -pl app -am test [-Dstart.script=FILE]}.
 */
@RunWith(StartCommand.Host.class)
public class StartCommand {

    /** Robolectric's runner with the app's defaults: real pixels where the platform has them. */
    public static class Host extends RobolectricTestRunner {
        static {
            // An explicit -Drobolectric.graphicsMode wins. The default is set in a static block,
            // so it is in place before any runner is built.
            if (System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", nativeGraphics() ? "NATIVE" : "LEGACY");
            }
        }

        public Host(Class<?> testClass) throws InitializationError {
            // Binds the global config to globalConfig, so the application choice below applies to
            // every run.
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Host::globalConfig).build());
        }

        /** The manifest's application, or a plain Application while that class is not in the build. */
        static Config globalConfig() {
            String name = manifestApplication();
            // With no manifest application, or one the class loader finds, the empty Config keeps
            // Robolectric's own choice of application.
            if (name == null || loadable(name)) {
                return new Config.Builder().build();
            }
            System.err.println("start: " + name + " is not in the build; a plain Application hosts the app");
            // Otherwise building the manifest's application would fail for a class that is not in
            // the build.
            return new Config.Builder().setApplication(Application.class).build();
        }
    }

    /**
     * About one frame at 60 Hz. settle sleeps half of it, then runs a frame's worth of tasks.
     */
    private static final long FRAME_MS = 16;

    /**
     * Relative script and shot paths resolve against start.dir, or against the working directory
     * when it is unset.
     */
    private final File dir = new File(System.getProperty("start.dir", System.getProperty("user.dir")));
    private Activity activity;
    private ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent a launcher would send; its component is the manifest's launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        String name = launch.getComponent().getClassName();
        // Checked first, so a missing class gives this message rather than ClassNotFoundException.
        if (!loadable(name)) {
            throw new IllegalStateException("the launcher activity " + name + " is not in the build");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // Services are bound before setup, since setup runs onCreate and onStart, where the app
        // may bind.
        bindServices(context);
        controller = Robolectric.buildActivity(cls, launch).setup();
        activity = controller.get();
        // Half a second for the first composition and startup work before the script runs.
        settle(500);

        String script = System.getProperty("start.script", "");
        // With no script, a single screen command prints the first screen.
        List<String> lines = script.isEmpty()
                ? List.of("screen")
                : Files.readAllLines(resolve(script).toPath(), StandardCharsets.UTF_8);
        // Counts every line, blanks and comments included, so the reported number matches the
        // file.
        int number = 0;
        for (String line : lines) {
            number++;
            List<String> words = words(line);
            if (words.isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                command(words);
                // Runs after each command, so toasts and started activities print under the
                // command that caused them.
                report();
            } catch (RuntimeException e) {
                // A failing command ends the run and names the script line; later lines do not
                // run.
                throw new IllegalStateException("line " + number + ": " + e.getMessage(), e);
            }
        }
    }

    /**
     * The host's part in binding: a device's system binds the manifest's services when the app asks;
     * the host binds nothing itself, so each service is created and its binder (for the first action
     * of its intent filter) handed to the binds that name it.
     */
    private static void bindServices(Context context) throws Exception {
        // GET_SERVICES fills info.services, which stays null when the manifest declares none.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            // A declared service whose class is not in the build is skipped rather than failing
            // the run.
            if (!loadable(service.name)) {
                continue;
            }
            ComponentName name = new ComponentName(context, service.name);
            Intent bind = new Intent().setComponent(name);
            // The binder is registered by component name, so the action chosen here only shapes
            // the intent that onBind sees.
            for (IntentFilter filter : shadowOf(context.getPackageManager()).getIntentFiltersForService(name)) {
                if (filter.countActions() > 0) {
                    bind.setAction(filter.getAction(0));
                    break;
                }
            }
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.name);
            // Only create runs: the service is never started or destroyed, and onBind is called
            // once with this intent.
            Service created = Robolectric.buildService(cls, bind).create().get();
            shadowOf((Application) context).setComponentNameAndServiceForBindService(name, created.onBind(bind));
        }
    }

    private void command(List<String> words) throws Exception {
        String name = words.get(0);
        switch (name) {
            case "tap":
                need(words, 2);
                tap(words.get(1));
                break;
            case "type":
                need(words, 3);
                type(words.get(1), words.get(2));
                break;
            case "back":
                need(words, 1);
                // A ComponentActivity's dispatcher runs the app's back callbacks before it falls
                // back to finishing.
                if (activity instanceof androidx.activity.ComponentActivity) {
                    ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                settle(300);
                // Back on the last screen finishes the activity. This is only reported, and the
                // script goes on.
                if (activity.isFinishing()) {
                    System.out.println("(the activity finished)");
                }
                break;
            case "wait":
                need(words, 2);
                // A non-number throws NumberFormatException, which is reported with the line
                // number.
                settle(Long.parseLong(words.get(1)));
                break;
            case "screen":
                need(words, 1);
                // A short settle first lets the last command's recomposition reach the semantics
                // tree.
                settle(100);
                System.out.print(screen());
                break;
            case "shot":
                need(words, 2);
                settle(100);
                shot(resolve(words.get(1)));
                break;
            case "scroll":
                need(words, 2);
                scroll(words.get(1));
                break;
            case "swipe":
                // swipe takes two or three arguments, and PART defaults to 1, the full width. With
                // any other count, need reports 2 arguments.
                need(words, words.size() == 4 ? 4 : 3);
                swipe(words.get(1), words.get(2), words.size() == 4 ? Float.parseFloat(words.get(3)) : 1f);
                break;
            default:
                throw new IllegalArgumentException("unknown command " + name);
        }
    }

    /**
     * Toasts already reported. The count only grows, and when several appear in one command only
     * the latest is printed.
     */
    private int toasts;

    /** What a device would show besides the window: toasts, and activities that the app starts. */
    private void report() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        Intent started;
        // Drains the started-activity queue, so each intent prints once. None of them is launched.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("(the app starts " + started + ")");
        }
    }

    private static void need(List<String> words, int count) {
        // count includes the command word, so the message subtracts one.
        if (words.size() != count) {
            throw new IllegalArgumentException(words.get(0) + " takes " + (count - 1) + " argument(s)");
        }
    }

    /** Lets the main looper, the frame clock and background threads run for about {@code ms}. */
    private void settle(long ms) throws InterruptedException {
        // Uses wall-clock time, so background threads get real time. The loop runs at least once,
        // even for 0 ms.
        long end = System.currentTimeMillis() + ms;
        do {
            // Half a frame of real sleep for other threads, then a whole frame of the main looper.
            Thread.sleep(FRAME_MS / 2);
            step(FRAME_MS);
        } while (System.currentTimeMillis() < end);
        if (!popupOpen()) {
            // Idles the main looper fully at the end, unless an open popup would keep it busy
            // without end.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Whether a window besides the activity's is open (a popup such as the connect form's scheme
     * menu). An open popup polls its place on screen in every frame (compose's Popup), so the
     * looper never idles while it is open: the tasks due are run one by one, for a time, and the
     * looper idles only while no popup is open.
     */
    private static boolean popupOpen() {
        // The activity's decor view is one window view; any more means another window.
        return WindowManagerGlobal.getInstance().getWindowViews().size() > 1;
    }

    private static void step(long ms) {
        ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        long stop = System.currentTimeMillis() + ms;
        // Runs queued tasks for at most ms of real time, so a looper that keeps posting cannot
        // hold the loop.
        while (System.currentTimeMillis() < stop && !looper.isIdle()) {
            looper.runOneTask();
        }
        if (!popupOpen()) {
            // Advances the looper's clock by ms and runs what falls due, such as the next frame's
            // callbacks.
            ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        }
        // The host draws no frames, and a compose view measures in its draw: measure and lay out
        // every window as compose's test rule does, so that lists compose their items.
        for (ViewRootForTest root : roots()) {
            root.measureAndLayoutForTest();
        }
    }

    // The screen, from the semantics of every Compose root in every window.

    private static List<ViewRootForTest> roots() {
        List<ViewRootForTest> roots = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Hidden windows are skipped, so a dismissed popup's root is not read.
            if (view.isShown()) {
                collectRoots(view, roots);
            }
        }
        return roots;
    }

    private static void collectRoots(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add((ViewRootForTest) view);
            // A compose root carries its whole tree in semantics, so its child views are not
            // searched.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only visible children are searched; an invisible or gone subtree adds no roots.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    collectRoots(group.getChildAt(i), roots);
                }
            }
        }
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots()) {
            // Window order, then depth-first pre-order. tap and type take the first match in this
            // order.
            addNodes(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        }
        return nodes;
    }

    private static void addNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addNodes(child, nodes);
        }
    }

    private static <T> T get(SemanticsNode node, SemanticsPropertyKey<T> key) {
        SemanticsConfiguration config = node.getConfig();
        // config.get throws for a missing key. Every caller relies on null for absent instead.
        return config.contains(key) ? config.get(key) : null;
    }

    private static String texts(SemanticsNode node) {
        List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (AnnotatedString text : texts) {
            // Several texts join with single spaces: texts A and B read "A B".
            out.append(out.length() == 0 ? "" : " ").append(text.getText());
        }
        return out.toString();
    }

    private static String description(SemanticsNode node) {
        List<String> descriptions = get(node, SemanticsProperties.INSTANCE.getContentDescription());
        return descriptions == null || descriptions.isEmpty() ? null : String.join(" ", descriptions);
    }

    /** One line for a node, or null when it shows nothing. */
    private static String line(SemanticsNode node) {
        String text = texts(node);
        String description = description(node);
        AnnotatedString editable = get(node, SemanticsProperties.INSTANCE.getEditableText());
        // A node counts as a field when it has editable text or accepts SetText, so an empty field
        // still lists.
        boolean field = editable != null || get(node, SemanticsActions.INSTANCE.getSetText()) != null;
        StringBuilder out = new StringBuilder();
        if (field) {
            String value = editable == null ? "" : editable.getText();
            if (get(node, SemanticsProperties.INSTANCE.getPassword()) != null) {
                // A password prints as stars of the same length: a 6-character value prints
                // ******.
                value = "*".repeat(value.length());
            }
            // The label is the node's text, else its description, else empty: [field Label:
            // value].
            out.append("[field ").append(text == null ? (description == null ? "" : description) : text)
                    .append(": ").append(value).append(']');
        } else if (text != null || description != null) {
            // Only a node with its own OnClick gets [tap]; a text inside a clickable parent does
            // not.
            if (get(node, SemanticsActions.INSTANCE.getOnClick()) != null) {
                out.append("[tap] ");
            }
            out.append(text != null ? text : "(" + description + ")");
            if (text != null && description != null) {
                out.append(" (").append(description).append(')');
            }
        } else if (get(node, SemanticsProperties.INSTANCE.getStateDescription()) != null) {
            // A node that shows only its state (a reader's "Page 2").
            out.append(get(node, SemanticsProperties.INSTANCE.getStateDescription()));
        } else if (get(node, SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null) {
            // A progress bar (the readaloud mini player's) shows how far it is.
            androidx.compose.ui.semantics.ProgressBarRangeInfo progress = get(node, SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
            // The root locale keeps the decimal point a dot: 0.5 prints (progress 0.50).
            out.append(String.format(java.util.Locale.ROOT, "(progress %.2f)", progress.getCurrent()));
        } else {
            return null;
        }
        Object toggle = get(node, SemanticsProperties.INSTANCE.getToggleableState());
        if (toggle != null) {
            // Prints the state's name, such as {On}.
            out.append(" {").append(toggle).append('}');
        }
        if (Boolean.TRUE.equals(get(node, SemanticsProperties.INSTANCE.getSelected()))) {
            out.append(" {selected}");
        }
        // Disabled carries no value, so its presence alone marks the node.
        if (get(node, SemanticsProperties.INSTANCE.getDisabled()) != null) {
            out.append(" {disabled}");
        }
        return out.toString();
    }

    private static String screen() {
        StringBuilder out = new StringBuilder();
        for (ViewRootForTest root : roots()) {
            print(root.getSemanticsOwner().getRootSemanticsNode(), 0, out);
        }
        printViews(out);
        // An empty screen still prints a line, so the output shows that the command ran.
        if (out.length() == 0) {
            out.append("(nothing on screen)\n");
        }
        return out.toString();
    }

    private static void print(SemanticsNode node, int depth, StringBuilder out) {
        String line = line(node);
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            // Depth rises only under a printed node, so children of a silent wrapper print at the
            // wrapper's level.
            depth++;
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, depth, out);
        }
    }

    // Views that are no Compose nodes (such as a view inside an AndroidView): the clickable ones
    // with a content description, in every window.

    private static List<View> views() {
        List<View> views = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            addViews(view, views);
        }
        return views;
    }

    private static void addViews(View view, List<View> views) {
        if (!view.isShown()) {
            return;
        }
        // Only clickable views with a description are listed, and these are the only ones tapView
        // can find.
        if (view.isClickable() && view.getContentDescription() != null) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViews(group.getChildAt(i), views);
            }
        }
    }

    private static void printViews(StringBuilder out) {
        for (View view : views()) {
            out.append("[tap] (").append(view.getContentDescription()).append(")\n");
        }
    }

    /** Clicks the clickable view described {@code wanted}; false when no view is. */
    private boolean tapView(String wanted) throws InterruptedException {
        for (View view : views()) {
            // views() holds only described views, so contentEquals never gets null.
            if (wanted.contentEquals(view.getContentDescription())) {
                view.performClick();
                settle(300);
                return true;
            }
        }
        return false;
    }

    // Commands on the screen.

    private static boolean shows(SemanticsNode node, String wanted) {
        return wanted.equals(texts(node)) || wanted.equals(description(node));
    }

    private void tap(String wanted) throws InterruptedException {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            // An exact match on the whole text or description is tried first, across the whole
            // screen.
            if (shows(node, wanted)) {
                found = node;
                break;
            }
        }
        if (found == null) {
            // Then a node whose text contains wanted. Descriptions only ever match exactly.
            for (SemanticsNode node : nodes()) {
                String text = texts(node);
                if (text != null && text.contains(wanted)) {
                    found = node;
                    break;
                }
            }
        }
        // Plain views are tried only when no Compose node matches at all.
        if (found == null && tapView(wanted)) {
            return;
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing on screen shows \"" + wanted + "\"");
        }
        SemanticsNode target = found;
        // The match may not be clickable itself (a label inside a button), so this walks up to the
        // nearest ancestor with OnClick.
        while (target != null && get(target, SemanticsActions.INSTANCE.getOnClick()) == null) {
            target = target.getParent();
        }
        if (target == null) {
            throw new IllegalArgumentException("\"" + wanted + "\" cannot be tapped");
        }
        // A disabled target is refused rather than having its action invoked.
        if (get(target, SemanticsProperties.INSTANCE.getDisabled()) != null) {
            throw new IllegalArgumentException("\"" + wanted + "\" is disabled");
        }
        AccessibilityAction<Function0<Boolean>> click = get(target, SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        settle(300);
    }

    private void type(String label, String text) throws InterruptedException {
        SemanticsNode field = null;
        for (SemanticsNode node : nodes()) {
            // Only nodes that accept SetText count. Among them, the label matches exactly or as
            // part of the text.
            if (get(node, SemanticsActions.INSTANCE.getSetText()) == null) {
                continue;
            }
            String shown = texts(node);
            if (shows(node, label) || (shown != null && shown.contains(label))) {
                field = node;
                break;
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("no text field labelled \"" + label + "\"");
        }
        AccessibilityAction<Function0<Boolean>> focus = get(field, SemanticsActions.INSTANCE.getRequestFocus());
        // Focus is requested first when the field offers it, as a tap on it would give.
        if (focus != null) {
            focus.getAction().invoke();
            settle(50);
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = get(field, SemanticsActions.INSTANCE.getSetText());
        // The new text replaces the whole value; it is not appended.
        set.getAction().invoke(new AnnotatedString(text, java.util.List.of(), java.util.List.of()));
        settle(200);
    }

    /** Scrolls the first element that scrolls (Compose's ScrollBy) by its height, or the window's. */
    private void scroll(String direction) throws InterruptedException {
        if (!direction.equals("down") && !direction.equals("up")) {
            throw new IllegalArgumentException("scroll goes down or up");
        }
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function2<Float, Float, Boolean>> scroll = get(node, SemanticsActions.INSTANCE.getScrollBy());
            if (scroll == null) {
                continue;
            }
            // Scrolls one visible height per command. A node with no height falls back to the
            // window's height.
            float height = node.getBoundsInWindow().getHeight();
            if (height <= 0) {
                height = activity.getWindow().getDecorView().getHeight();
            }
            // A positive y moves the content down the page, in pixels.
            scroll.getAction().invoke(0f, direction.equals("down") ? height : -height);
            settle(300);
            return;
        }
        throw new IllegalArgumentException("nothing on screen scrolls");
    }

    private static final int SWIPE_MOVES = 10;

    /**
     * A finger's drag across the element showing {@code wanted} (found as tap finds it), at its
     * middle height, from one side of its bounds towards the other ({@code part} of its width):
     * down, a move each frame, up, sent to its window's root view, so that the app's own gesture
     * handling decides what the swipe does.
     */
    private void swipe(String wanted, String direction, float part) throws InterruptedException {
        if (!direction.equals("left") && !direction.equals("right")) {
            throw new IllegalArgumentException("swipe goes left or right");
        }
        SemanticsNode found = null;
        View window = null;
        // Two passes as in tap: first an exact text or description on every root, then a text
        // containing wanted.
        for (int pass = 0; pass < 2 && found == null; pass++) {
            for (ViewRootForTest root : roots()) {
                List<SemanticsNode> nodes = new ArrayList<>();
                addNodes(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
                for (SemanticsNode node : nodes) {
                    String text = texts(node);
                    if (pass == 0 ? shows(node, wanted) : text != null && text.contains(wanted)) {
                        found = node;
                        // The events go to the root view of the match's own window, so an element
                        // in a popup receives them.
                        window = root.getView().getRootView();
                        break;
                    }
                }
                if (found != null) {
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing on screen shows \"" + wanted + "\"");
        }
        Rect bounds = found.getBoundsInWindow();
        float y = bounds.getTop() + bounds.getHeight() / 2;
        // Starts one pixel inside the edge so the down lands on the element. A left swipe over
        // bounds 0 to 200 with part 1 runs from 199 to 1.
        float from = direction.equals("left") ? bounds.getRight() - 1 : bounds.getLeft() + 1;
        float to = from + (direction.equals("left") ? -part : part) * (bounds.getWidth() - 2);
        // Every event of the gesture carries this one down time.
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, from, y);
        // The drag is spread over ten moves, one frame apart, rather than a single jump.
        for (int i = 1; i <= SWIPE_MOVES; i++) {
            step(FRAME_MS);
            touch(window, down, MotionEvent.ACTION_MOVE, from + (to - from) * i / SWIPE_MOVES, y);
        }
        step(FRAME_MS);
        touch(window, down, MotionEvent.ACTION_UP, to, y);
        settle(500);
    }

    private static void touch(View window, long down, int action, float x, float y) {
        // Meta state 0. The event is recycled after dispatch, so nothing may keep it.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    // Pictures of the window.

    private void shot(File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least one pixel each way, since neither a Bitmap nor a BufferedImage can have width
        // 0.
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Reads the mode the runner set, or the user's, so the picture matches how the views are
        // drawn.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // Robolectric's native graphics draw the views' real pixels.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            // No native graphics (none for this platform, or -Drobolectric.graphicsMode=LEGACY): a
            // plan of the screen from the semantics tree.
            drawPlan(file, width, height);
        }
        System.out.println("(wrote " + file + ")");
    }

    private static void drawPlan(File file, int width, int height) throws Exception {
        // Headless AWT, set before the first image, so drawing needs no display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        // Once drawing text fails, the rest of the plan is drawn as boxes only.
        boolean fonts = true;
        for (SemanticsNode node : nodes()) {
            String line = line(node);
            if (line == null) {
                continue;
            }
            Rect bounds = node.getBoundsInWindow();
            int x = (int) bounds.getLeft();
            int y = (int) bounds.getTop();
            int w = (int) bounds.getWidth();
            int h = (int) bounds.getHeight();
            boolean active = get(node, SemanticsActions.INSTANCE.getOnClick()) != null
                    || get(node, SemanticsActions.INSTANCE.getSetText()) != null;
            // Clickable and editable nodes are light blue; the rest are light grey.
            g.setColor(active ? new Color(0xDDE6F6) : new Color(0xF2F2F2));
            g.fillRect(x, y, w, h);
            g.setColor(Color.GRAY);
            g.drawRect(x, y, w, h);
            if (fonts) {
                try {
                    g.setColor(Color.BLACK);
                    g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
                    // The baseline sits about mid-box but at least 12 pixels down, so text in a
                    // short box is not cut off at the top.
                    g.drawString(line.replace("[tap] ", ""), x + 2, y + Math.max(12, h / 2 + 5));
                } catch (Throwable e) {
                    fonts = false;
                }
            }
        }
        g.dispose();
        ImageIO.write(image, "png", file);
    }

    // Script lines, paths, the manifest.

    private static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        String trimmed = line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return words;
        }
        // A quoted run becomes one word without its quotes. An unclosed quote stays part of a
        // plain word.
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(trimmed);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        // tap's text is the rest of the line, and type's label is all the words before the last
        // one, which is the text to type (in quotes when it has spaces).
        if ("tap".equals(words.get(0)) && words.size() > 2) {
            return List.of("tap", String.join(" ", words.subList(1, words.size())));
        }
        if ("type".equals(words.get(0)) && words.size() > 3) {
            // type A B C types C into the field labelled "A B".
            return List.of("type", String.join(" ", words.subList(1, words.size() - 1)), words.get(words.size() - 1));
        }
        return words;
    }

    private File resolve(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(dir, path);
    }

    static boolean nativeGraphics() {
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
        // Only these two spellings count as x86-64. Other architectures get LEGACY outside macOS.
        boolean x86 = arch.equals("amd64") || arch.equals("x86_64");
        // The native runtime that Robolectric ships has Linux and Windows on x86-64, macOS on both.
        return os.contains("mac") || (x86 && (os.contains("linux") || os.contains("windows")));
    }

    /** The application class that the manifest names, from the build's test_config.properties. */
    static String manifestApplication() {
        // Any failure, such as no file, no property or an unreadable manifest, gives null, and
        // then the empty Config is used.
        try (InputStream in = StartCommand.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(in);
            String manifest = new String(Files.readAllBytes(new File(properties.getProperty("android_merged_manifest")).toPath()),
                    StandardCharsets.UTF_8);
            // DOTALL lets the tag span lines, and [^>]*? keeps the match inside the application
            // tag.
            Matcher m = Pattern.compile("<application[^>]*?android:name=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static boolean loadable(String name) {
        try {
            // Passing false leaves the class uninitialised, so the check runs none of its static
            // code.
            Class.forName(name, false, StartCommand.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
