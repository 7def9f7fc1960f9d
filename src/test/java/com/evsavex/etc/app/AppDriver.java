package com.evsavex.etc.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.ObuRadio;
import com.evsavex.etc.stub.server.BackendStub;
import com.evsavex.etc.stub.wechat.WeChatApp;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app as a person uses it, under Robolectric: starts the manifest's launcher activity,
 * follows the activities it starts and finishes, and reads, taps and types on the top screen.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents that no activity of the app handles: the hand-off to another app. */
    public final List<Intent> external = new ArrayList<>();
    /** The request codes of what was started (-1: no result asked), to find those started for a result. */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    /** Activities started for a result, with the activity that gets it when they finish. */
    private final Map<Activity, Activity> askedBy = new HashMap<>();
    /** A picture asked of another app (album, camera) and who asked, until a photo answers it. */
    private Intent pictureAsked;
    private Activity pictureAsker;
    private Intent documentAsked;
    private Activity documentAsker;
    private File nextDocument;
    private int toastsSeen;
    /** How many stand-in OBUs {@link #obu} has put near. */
    private int obus;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Points the app at a server through its own setting, as AppChangeActivity saves it. */
    public AppDriver useServer(String baseUrl) {
        SPManger.instance().put("SP_NET_URL", baseUrl);
        SPManger.instance().put("SP_OSS_URL", baseUrl.substring(0, baseUrl.indexOf('/', 8) + 1)); // storage: the same host's root
        SPManger.instance().put("SP_OCR_URL", baseUrl.substring(0, baseUrl.indexOf('/', 8) + 1)); // OCR service: the same host's root
        return this;
    }

    /** Starts the launcher activity that the manifest names. */
    public AppDriver launch() {
        WeChatApp.install();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(intent, false);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, boolean forResult) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            cn = intent.resolveActivity(app().getPackageManager());
        }
        Class<? extends Activity> cls = null;
        try {
            if (cn != null) {
                cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
            }
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            external.add(intent);
            if (forResult && (Intent.ACTION_PICK.equals(intent.getAction()) || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()))) {
                pictureAsked = intent;
                pictureAsker = top();
                answerPicture();
            }
            if (forResult && Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction())) {
                documentAsked = intent;
                documentAsker = top();
                answerDocument();
            }
            return;
        }
        Activity caller = top();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        if (!toRunning(cls, cn, intent)) {
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (forResult && caller != null) {
                askedBy.put(top(), caller);
            }
        }
    }

    /** Runs the main looper, opens started activities and drops finished ones until nothing changes. */
    public void settle() {
        boolean graced = false;
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                for (ShadowActivity.IntentForResult r; top() != null && (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                    requestCodes.put(r.intent, r.requestCode);
                }
                Integer code = requestCodes.remove(next);
                open(next, code != null && code >= 0);
                changed = true;
            }
            while ((next = shadowOf(app()).getNextStartedService()) != null) {
                startService(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (!c.get().isDestroyed()) {
                        c.pause().stop().destroy();
                    }
                    Activity caller = askedBy.remove(c.get());
                    if (caller != null && !caller.isDestroyed()) {
                        shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                // An answer the app's background threads already have on its way (a request just sent to the
                // stand-in on this machine) gets one short moment to reach the main thread, as it would on a phone.
                if (!graced) {
                    graced = true;
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                        continue;
                    }
                }
                return;
            }
        }
    }

    /** Waits in real time (the app's timers and network run on background threads; its main-thread clock follows). */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        do {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // The app's clock (Handler delays) moves on with the time waited.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Runs the app while the phone's radio answers its Bluetooth scans with the devices near, until done holds or ms pass; whether it holds. */
    public boolean radioUntil(BooleanSupplier done, long ms) {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ObuRadio.pump();
            waitMs(50);
        }
        return done.getAsBoolean();
    }

    /** The start's `obu NAME KIND`: powers a stand-in OBU on near the phone; Bluetooth, if off, comes on as the phone announces it. */
    public ObuDevice obu(String name, ObuDevice.Air kind) {
        boolean on = android.bluetooth.BluetoothAdapter.getDefaultAdapter().isEnabled();
        // Each device its own address (its card and OBU numbers come from it), never one of a device taken away.
        ObuDevice dev = new ObuDevice(name, String.format("22:33:44:55:66:%02X", ++obus), kind);
        ObuRadio.show(dev);
        if (!on) {
            app().sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_ON));
        }
        settle();
        return dev;
    }

    /** The start's `obu NAME off`: the device named is powered off (taken away, as an OBU being replaced). */
    public void obuOff(String name) {
        for (ObuDevice d : ObuDevice.nearby()) {
            if (d.getName().equals(name)) ObuRadio.off(d);
        }
        settle();
    }

    /** Waits until the screen shows the text, for at most ms. */
    public boolean waitFor(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if (find(text) != null) {
                return true;
            }
            waitMs(50);
        }
        return find(text) != null;
    }

    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog of an activity under the top one (e.g. a link's launcher over the first) is covered by it.
            android.content.Context owner = d.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (d.isShowing() && (!(owner instanceof Activity) || owner == top())) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The roots the user sees, topmost first: showing dialogs, then the top activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> ds = dialogs();
        for (int i = ds.size() - 1; i >= 0; i--) {
            roots.add(ds.get(i).getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void visible(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // A layer laid over its siblings that takes their taps (a picker over the screen) is on top: it comes first.
            int top = 0;
            for (int i = g.getChildCount() - 1; i > 0 && top == 0; i--) {
                if (covers(g, g.getChildAt(i))) top = i;
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                visible(g.getChildAt((top + i) % g.getChildCount()), out);
            }
        }
    }

    /** Whether a child of a frame fills it and takes the taps, covering the children before it. */
    private static boolean covers(ViewGroup g, View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        return g instanceof android.widget.FrameLayout && child.getVisibility() == View.VISIBLE && child.isClickable()
                && p.width == ViewGroup.LayoutParams.MATCH_PARENT && p.height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private List<View> visibleViews() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) {
            visible(root, out);
            // A modal dialog covers the activity below it.
            if (top() == null || root != top().getWindow().getDecorView()) {
                break;
            }
        }
        return out;
    }

    /** Finds a visible view by id name, then by exact text, then by text it contains. */
    public View find(String target) {
        List<View> views = visibleViews();
        // "id:N" is the Nth visible view with that id (cards and tiles that share one).
        if (target.matches("[A-Za-z_][A-Za-z0-9_]*:\\d+")) {
            return nth(views, target.substring(0, target.lastIndexOf(':')), Integer.parseInt(target.substring(target.lastIndexOf(':') + 1)));
        }
        for (View v : views) {
            if (target.equals(idName(v))) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && target.equals(((TextView) v).getText().toString().trim())) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(target)) {
                return v;
            }
        }
        return null;
    }

    public void tap(String target) {
        View v = find(target);
        if (v == null) {
            throw new IllegalArgumentException("nothing to tap: " + target);
        }
        // A pager without a listener (a banner) takes the tap on the page it shows.
        if (v instanceof androidx.viewpager.widget.ViewPager && !v.hasOnClickListeners()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).getLeft() == v.getScrollX()) {
                    v = ((ViewGroup) v).getChildAt(i);
                    break;
                }
            }
        }
        // A tap on a text that is one link (a ClickableSpan the text's LinkMovementMethod hands taps to) follows the link.
        if (v instanceof TextView && ((TextView) v).getMovementMethod() instanceof android.text.method.LinkMovementMethod
                && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned t = (android.text.Spanned) ((TextView) v).getText();
            android.text.style.ClickableSpan[] links = t.getSpans(0, t.length(), android.text.style.ClickableSpan.class);
            if (links.length == 1 && t.getSpanStart(links[0]) == 0 && t.getSpanEnd(links[0]) == t.length()) {
                links[0].onClick(v);
                settle();
                return;
            }
        }
        // A tap on a child without a listener goes to the nearest clickable parent.
        View hit = v;
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // No listener above it: the nearest clickable view that handles taps itself (a tab).
        for (View c = hit; !v.hasOnClickListeners() && !(v instanceof CompoundButton) && c != null;
                c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) {
                v = c;
                break;
            }
        }
        v.performClick();
        settle();
    }

    /** Taps as a finger does: the view is scrolled into sight, then a touch goes down and up at its centre; fails where no touch reaches it. */
    public void touch(String target) {
        View v = find(target);
        if (v == null) {
            throw new IllegalArgumentException("nothing to touch: " + target);
        }
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        String fault = unusable(v);
        if (fault != null) {
            throw new IllegalStateException(fault);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            if (top() != null && root == top().getWindow().getDecorView()) {
                top().dispatchTouchEvent(e);
            } else {
                root.dispatchTouchEvent(e);
            }
            e.recycle();
        }
        settle();
    }

    /** What keeps a user from a control or text on screen: 0 px, outside its window, or a touch at its centre reaching another view; null if none. */
    private String unusable(View v) {
        String name = named(v)
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            return name + " is " + v.getWidth() + "x" + v.getHeight() + " px";
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] + v.getWidth() / 2;
        int y = at[1] + v.getHeight() / 2;
        View root = v.getRootView();
        if (!v.getGlobalVisibleRect(seen) || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return name + " is off the screen at " + at[0] + "," + at[1];
        }
        View hit = reached(root, x, y);
        if (hit == null && !v.isClickable()) {
            return null;
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == hit) {
                return null;
            }
        }
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return null;
            }
        }
        return name + " is covered: a touch at its centre reaches "
                + (hit == null ? "nothing" : named(hit));
    }

    /** A view as the faults name it: its class and id. */
    private String named(View v) {
        return v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : "");
    }

    /** The view a touch down at (x, y) of the window goes to, as Android hands it: the topmost view there that takes taps, children over parents. */
    private static View reached(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> onTop = new ArrayList<>();
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                onTop.add(g.getChildAt(i));
            }
            onTop.sort((a, b) -> Float.compare(b.getZ(), a.getZ())); // stable: within one Z the child drawn last stays on top
            for (View c : onTop) {
                View r = reached(c, x, y);
                if (r != null) {
                    return r;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The controls and texts on the screen that a user can't use or read: each with what is wrong (see {@link #unusable(View)}). */
    public List<String> faults() {
        List<String> out = new ArrayList<>();
        for (View v : visibleViews()) {
            boolean control = v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton;
            boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
            if (!control && !text || inList(v) || inRefreshHeader(v) || folded(v)) {
                continue;
            }
            // Scrolled into sight as a user would, then back where the screen was.
            List<int[]> scrolls = new ArrayList<>();
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                scrolls.add(new int[]{p.getScrollX(), p.getScrollY()});
            }
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            String fault = unusable(v);
            int i = 0;
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                p.scrollTo(scrolls.get(i)[0], scrolls.get(i++)[1]);
            }
            if (fault == null && control && !(v instanceof EditText) && !text && !(v instanceof ViewGroup) && v.getBackground() == null
                    && !(v instanceof TextView && ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)
                    && !(v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null)) {
                fault = named(v) + " has no word or image";
            }
            if (fault == null && text && backgroundColour(v) != 0 && ((TextView) v).getCurrentTextColor() == backgroundColour(v)) {
                fault = named(v) + " \"" + ((TextView) v).getText() + "\" is in the colour of its background";
            }
            if (fault != null) {
                out.add(fault);
            }
        }
        return out;
    }

    /** The solid colour behind a view: its own or its nearest parent's background where that is plain (else 0). */
    private static int backgroundColour(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            android.graphics.drawable.Drawable bg = p.getBackground();
            if (bg instanceof android.graphics.drawable.ColorDrawable) {
                return ((android.graphics.drawable.ColorDrawable) bg).getColor();
            }
            if (bg instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) bg).getColor() != null) {
                return ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor();
            }
            if (bg != null) {
                return 0; // a picture, a ripple or a button's own shape: not a plain colour
            }
        }
        return 0;
    }

    /** Whether the view is a panel folded away: a group that shows none of its children (an overlay till code opens it). */
    private static boolean folded(View v) {
        if (!(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Whether the view is in a pull-to-refresh header or footer, which stays out of sight till pulled. */
    private static boolean inRefreshHeader(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
                com.scwang.smart.refresh.layout.SmartRefreshLayout r = (com.scwang.smart.refresh.layout.SmartRefreshLayout) p.getParent();
                if (r.getRefreshHeader() != null && r.getRefreshHeader().getView() == p || r.getRefreshFooter() != null && r.getRefreshFooter().getView() == p) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view is in a list's row beyond what the list shows (the list scrolls it in). */
    private static boolean inList(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof android.widget.AdapterView || p.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                    || p.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                android.graphics.Rect r = new android.graphics.Rect();
                return !p.getGlobalVisibleRect(r);
            }
        }
        return false;
    }

    /** Each visible view of the screen with its place and size in px (left,top in its window, width x height). */
    public String layout() {
        StringBuilder sb = new StringBuilder();
        for (View v : visibleViews()) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int depth = 0;
            for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
                depth++;
            }
            sb.append(" ".repeat(Math.min(depth, 30))).append(v.getClass().getSimpleName());
            if (idName(v) != null) {
                sb.append(" #").append(idName(v));
            }
            sb.append(' ').append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * The text of the top screen's QR code in this image view, once it has come in place of any placeholder.
     * Reads take turns: module by module, and by the finder patterns, which alone miss some codes.
     */
    public String qrText(int id) throws ReaderException {
        for (int i = 0; ; i++) {
            Bitmap qr = ((BitmapDrawable) ((ImageView) top().findViewById(id)).getDrawable()).getBitmap();
            int[] px = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                        i % 2 == 0 ? Map.of(DecodeHintType.PURE_BARCODE, true) : null).getText();
            } catch (ReaderException e) {
                if (i == 300) throw e;
                waitMs(50);
            }
        }
    }

    /** Draws what the user sees, the top screen and its dialogs over it (dimmed behind), into a PNG file. */
    public void picture(File png) {
        View screen = top().getWindow().getDecorView();
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bm);
        screen.draw(canvas);
        for (Dialog d : dialogs()) {
            View w = d.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            int gravity = d.getWindow().getAttributes().gravity;
            int left = (screen.getWidth() - w.getWidth()) / 2;
            int topAt = (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM ? screen.getHeight() - w.getHeight()
                    : (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.TOP ? 0 : (screen.getHeight() - w.getHeight()) / 2;
            canvas.save();
            canvas.translate(left, topAt);
            w.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = Files.newOutputStream(png.toPath())) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void type(String target, String text) {
        View v = find(target);
        // A compound input (label and field) takes the text in its field.
        if (v instanceof ViewGroup) {
            v = field((ViewGroup) v);
        }
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no field: " + target);
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    public void back() {
        List<Dialog> ds = dialogs();
        if (!ds.isEmpty()) {
            ds.get(ds.size() - 1).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Answers the permission request the top screen made as a user tapping "allow". */
    public void allowPermissions() {
        ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
        if (r != null) {
            shadowOf(app()).grantPermissions(r.requestedPermissions);
            // As the system's delivery does: the screen may ask again (else Android denies the next request at once).
            org.robolectric.util.ReflectionHelpers.setField(top(), "mHasCurrentPermissionsRequest", false);
            top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        }
        settle();
    }

    /** The screen as text: the activity, then each visible view with an id or a text. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(top() == null ? "(no activity)" : top().getClass().getSimpleName());
        if (!dialogs().isEmpty()) {
            sb.append(" + dialog");
        }
        sb.append('\n');
        for (View v : visibleViews()) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString().trim()
                    : v instanceof WebView ? String.valueOf(shadowOf((WebView) v).getLastLoadedUrl()) : "";
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                text = "(" + ((EditText) v).getHint() + ")";
            }
            // Containers show only where they take taps.
            if (text.isEmpty() && (id == null || (v instanceof ViewGroup && !v.hasOnClickListeners()))) {
                continue;
            }
            sb.append("  ");
            if (id != null) {
                sb.append('#').append(id).append(' ');
            }
            sb.append(v.getClass().getSimpleName());
            if (v instanceof CompoundButton) {
                sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            }
            if (!text.isEmpty()) {
                sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            sb.append('\n');
        }
        for (Intent i : external) {
            sb.append("  -> handed to another app: ").append(i.getAction()).append(' ').append(i.getData()).append('\n');
        }
        external.clear();
        // A toast shown since the last screen (the app keeps only one on screen).
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            sb.append("  toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        return sb.toString();
    }

    /** Starts the app as a new user does (accepts the agreements) and logs in with {@link #logIn}. */
    public static AppDriver loggedIn(BackendStub server, String mobile) {
        AppDriver app = new AppDriver().useServer(server.baseUrl()).launch();
        app.tap("同意");
        app.waitMs(2000);
        return app.logIn(server, mobile);
    }

    /** On the login screen: the phone, the image code and the SMS code the stand-in issued, the agreement box, log in. */
    public AppDriver logIn(BackendStub server, String mobile) {
        type("et_phone", mobile);
        for (int i = 0; i < 100 && server.account().imageCode(mobile) == null; i++) {
            waitMs(50);
        }
        type("etImageCode", server.account().imageCode(mobile));
        tap("btn_send");
        waitFor("秒后重新获取", 5000);
        type("et_code", server.account().lastSmsCode(mobile));
        if (!((CompoundButton) find("cbAgreement")).isChecked()) {
            tap("cbAgreement");
        }
        tap("btn_login");
        for (int i = 0; i < 100 && !(top() instanceof MainActivity); i++) {
            waitMs(50);
        }
        waitMs(500);
        return this;
    }

    /** Robolectric keeps the app's singletons across tests: those holding the last test's settings, server and open mini programs start again. */
    public AppDriver() {
        try {
            for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{SPManger.class.getDeclaredField("instance"),
                    com.zalvarex.module.unimp.manage.MiniProgramManage.class.getDeclaredField("miniProgramManage")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Api.clear();
        Photos.next = null;
        Place.here = null;
        // A device with its shared storage mounted (Robolectric starts with it removed).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0"); // its directory (Environment.isExternalStorageManager reads it)
    }

    /** A singleTask activity already running takes the intent (onNewIntent); the ones above it finish. */
    private boolean toRunning(Class<? extends Activity> cls, ComponentName cn, Intent intent) {
        try {
            if (app().getPackageManager().getActivityInfo(cn, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int at = stack.size() - 1; at >= 0; at--) {
            if (stack.get(at).get().getClass() == cls) {
                while (stack.size() > at + 1) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.get().finish();
                    c.destroy();
                }
                stack.get(at).newIntent(intent).restart().resume();
                return true;
            }
        }
        return false;
    }

    /** Runs a service the app started, as Android does: created, then given the intent. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService((Class<? extends android.app.Service>) cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException | NullPointerException e) {
            // No service of the app: another app's.
            external.add(intent);
        }
    }

    /** Starts the launcher activity with ACTION_VIEW and this URI, as another app or an opened notification does. */
    public AppDriver link(String uri) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(uri)).removeCategory(Intent.CATEGORY_LAUNCHER);
        open(intent, false);
        settle();
        return this;
    }

    /** Opens an address of the stand-in from outside the app (the customer's phone, the back office) with these NAME, VALUE pairs; returns the answer. */
    public static String curl(String url, String... params) {
        try {
            return new String(new URL(query(url, params)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The address with these NAME, VALUE pairs as its query. */
    public static String query(String url, String... params) {
        StringBuilder q = new StringBuilder(url);
        for (int i = 0; i < params.length; i += 2) {
            q.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(java.net.URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return q.toString();
    }

    /** On the top screen's web page (fetched from its WebView's address), posts the form of this button as a tap would; the WebView starts the page it is sent to. */
    public void submitPage(String button) {
        List<View> views = new ArrayList<>();
        visible(top().getWindow().getDecorView(), views);
        WebView web = (WebView) views.stream().filter(v -> v instanceof WebView).findFirst().orElseThrow(() -> new IllegalArgumentException("no web page"));
        try {
            URL page = new URL(shadowOf(web).getLastLoadedUrl());
            Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"><button>" + Pattern.quote(button) + "<")
                    .matcher(new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!form.find()) throw new IllegalArgumentException("no button on the page: " + button);
            HttpURLConnection post = (HttpURLConnection) new URL(page, form.group(1)).openConnection();
            post.setInstanceFollowRedirects(false);
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().close();
            String next = post.getHeaderField("Location");
            shadowOf(web).getWebViewClient().onPageStarted(web, next != null ? next : post.getURL().toString(), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Makes the next picture the app is handed back (camera, album, camera app) from FIELD=VALUE pairs; answers one already asked. */
    public void photo(String... fields) {
        Photos.next = Photos.draw(fields);
        // The picture also lies in the phone's gallery (its Pictures folder), which the image picker lists.
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            gallery.mkdirs();
            Files.write(new File(gallery, "IMG_" + System.currentTimeMillis() + ".jpg").toPath(), Photos.next);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        answerPicture();
        settle();
    }

    /** Puts the phone at this latitude and longitude, with this address, for the location requests that follow. */
    public void place(double latitude, double longitude, String address) {
        Place.here = Place.at(latitude, longitude, address);
    }

    /** Answers the album or camera app as it would: a gallery content URI, or the camera's "data" bitmap (no caller passes EXTRA_OUTPUT). */
    private void answerPicture() {
        if (pictureAsked == null || Photos.next == null || pictureAsker.isFinishing() || pictureAsker.isDestroyed()) {
            return;
        }
        byte[] picture = Photos.take();
        Intent data = new Intent();
        if (Intent.ACTION_PICK.equals(pictureAsked.getAction())) {
            Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
            data.setData(uri);
        } else {
            data.putExtra("data", BitmapFactory.decodeByteArray(picture, 0, picture.length));
        }
        external.remove(pictureAsked);
        shadowOf(pictureAsker).receiveResult(pictureAsked, Activity.RESULT_OK, data);
        pictureAsked = null;
    }

    /** The start's `file PATH`: the file of this machine that the system's document picker hands back next; answers one already asked. */
    public void file(String path) {
        nextDocument = new File(path);
        answerDocument();
        settle();
    }

    /** Answers the document picker as the phone's documents app does: a content URI of its own, with the file's name, size and type. */
    private void answerDocument() {
        if (documentAsked == null || nextDocument == null || documentAsker.isFinishing() || documentAsker.isDestroyed()) {
            return;
        }
        String id = "primary:Download/" + nextDocument.getName();
        Documents.files.put(id, nextDocument);
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        external.remove(documentAsked);
        shadowOf(documentAsker).receiveResult(documentAsked, Activity.RESULT_OK,
                new Intent().setData(android.provider.DocumentsContract.buildDocumentUri(Documents.AUTHORITY, id)));
        documentAsked = null;
        nextDocument = null;
    }

    /** The phone's documents app: the files handed out by {@link #file}, by document id. */
    public static class Documents extends android.content.ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";
        static final Map<String, File> files = new HashMap<>();

        private static File of(Uri uri) {
            return files.get(android.provider.DocumentsContract.getDocumentId(uri));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File f = of(uri);
            String[] columns = projection != null ? projection : new String[]{"_display_name", "_size", "mime_type"};
            android.database.MatrixCursor c = new android.database.MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "document_id": row[i] = android.provider.DocumentsContract.getDocumentId(uri); break;
                    case "_display_name": row[i] = f.getName(); break;
                    case "_size": row[i] = f.length(); break;
                    case "mime_type": row[i] = getType(uri); break;
                    case "last_modified": row[i] = f.lastModified(); break;
                    default: row[i] = 0;
                }
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            String name = of(uri).getName();
            return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(of(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The texts of a list's rows, a row's texts joined by spaces and the rows by " / " (null if no such list is shown). */
    public String rows(String listId) {
        ViewGroup list = (ViewGroup) find(listId);
        if (list == null) {
            return null;
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.append(i == 0 ? "" : " / ").append(row.toString().trim());
        }
        return rows.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(' ').append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first text field inside a group, or null. */
    private static EditText field(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            EditText f = c instanceof EditText ? (EditText) c : c instanceof ViewGroup ? field((ViewGroup) c) : null;
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private View nth(List<View> views, String id, int n) {
        for (View v : views) {
            if (id.equals(idName(v)) && --n == 0) {
                return v;
            }
        }
        return null;
    }

    /** The phone's share sheet (Android 14+'s system chooser), to which the app hands a share. */
    public AppDriver shareSheet() {
        android.content.pm.ResolveInfo chooser = new android.content.pm.ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "com.android.intentresolver";
        chooser.activityInfo.name = "com.android.intentresolver.ChooserActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        return this;
    }

    /** The start's `open ACTIVITY KEY=VALUE ...`: a screen of the manifest (full name, or its name's end) started with the extras, as the system would. */
    public AppDriver openScreen(String activity, String... extras) {
        List<String> hits = new ArrayList<>();
        ActivityInfo[] declared;
        try {
            declared = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ActivityInfo a : declared) {
            if (a.name.equals(activity) || a.name.endsWith("." + activity.replaceFirst("^\\.", ""))) hits.add(a.name);
        }
        if (hits.size() != 1) throw new IllegalArgumentException((hits.isEmpty() ? "no screen in the manifest: " : "which one? " + hits + " ") + activity);
        open(new Intent().setClassName(app(), hits.get(0)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras(extras)), false);
        settle();
        return this;
    }

    /** The start's `fragment CLASS KEY=VALUE ...`: a fragment of the app (full name, or under the app's package or its fragment package) in the plain host screen, the pairs its arguments. */
    public AppDriver openFragment(String fragment, String... args) {
        Class<?> cls = appClass(fragment, "", "fragment.");
        open(new Intent(app(), FragmentHost.class).putExtras(extras(args)).putExtra("fragment", cls.getName()), false);
        settle();
        return this;
    }

    /** KEY=VALUE is a string; KEY:int=, KEY:long=, KEY:boolean= a number or flag; KEY:CLASS=JSON a bean of the app (e.g. bean.ChannelConfigBean) read from JSON. */
    private Bundle extras(String... pairs) {
        Bundle b = new Bundle();
        for (String p : pairs) {
            String[] k = p.substring(0, Math.max(p.indexOf('='), 0)).split(":", 2);
            String v = p.substring(p.indexOf('=') + 1);
            switch (k.length > 1 ? k[1] : "") {
                case "": b.putString(k[0], v); break;
                case "int": b.putInt(k[0], Integer.parseInt(v)); break;
                case "long": b.putLong(k[0], Long.parseLong(v)); break;
                case "boolean": b.putBoolean(k[0], Boolean.parseBoolean(v)); break;
                default:
                    Object bean = new com.google.gson.Gson().fromJson(v, appClass(k[1], ""));
                    if (bean instanceof android.os.Parcelable) b.putParcelable(k[0], (android.os.Parcelable) bean);
                    else b.putSerializable(k[0], (java.io.Serializable) bean);
            }
        }
        return b;
    }

    /** A class by its full name or under the app's package (and the sub-packages given). */
    private static Class<?> appClass(String name, String... under) {
        for (String pkg : under) {
            for (String n : new String[]{name, "com.evsavex.etc.app." + pkg + name}) {
                try {
                    return Class.forName(n);
                } catch (ClassNotFoundException e) {
                    // next
                }
            }
        }
        throw new IllegalArgumentException("no class: " + name);
    }

    /** One side of a card: the picture, the OCR camera screen's steps, then the upload and its reading. */
    public void card(String side, String... fields) {
        photo(fields);
        tap(side);
        tap("拍照");
        allowPermissions();
        waitMs(300);
        tap("take_photo_button");
        // A licence is cropped by hand before the confirm step; an ID card is cut to its frame.
        if (waitFor("confirm_button1", 2000)) tap("confirm_button1");
        org.junit.Assert.assertTrue(screen(), waitFor("confirm_button2", 5000));
        tap("confirm_button2");
        waitMs(3000);
    }

    /** The channels' identity step: the plate and its colour, both sides of the holder's ID card, the phone and the SMS code the stand-in sent it, the agreement ticked. */
    public void identity(BackendStub server, String plate, String colour, String name, String address, String phone) {
        type("etLicensePlate", plate);
        tap(colour);
        card("ivIDPositive", "name=" + name, "num=110101199003070011", "address=" + address);
        card("ivIDSide", "start_date=20200101", "end_date=20400101");
        type("etPhone", phone);
        tap("btnGetCode");
        waitMs(500);
        type("etCode", server.account().lastSmsCode(phone));
        if (find("cbAgreement") != null) tap("cbAgreement");
    }

    /** J32: the owner's signed equity notice photographed on its screen, then 下一步. */
    public void signedEquityNotice() {
        photo("page=1");
        tap("ivImage");
        tap("拍照");
        allowPermissions();
        waitMs(3000);
        tap("下一步");
        waitMs(1000);
    }

    /** Both sides of a heavy truck's licence, as the truck channels' vehicle step photographs them. */
    public void truckLicence(String plate, String owner, String address, String vin) {
        card("ivDrivingPositive", "plate_num=" + plate, "vehicle_type=重型厢式货车", "owner=" + owner, "addr=" + address,
                "use_character=货运", "model=解放牌CA5250", "vin=" + vin, "engine_num=E778899", "register_date=20190315",
                "issue_date=20190315");
        card("ivDrivingSide", "plate_num=" + plate, "appproved_passenger_capacity=2人", "gross_mass=18000kg",
                "unladen_mass=9000kg", "approved_load=8805kg", "overall_dimension=11980X2550X3850mm");
    }
}
