package com.evsavex.etc.app;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.server.BackendStub;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the backend stand-in on 127.0.0.1, the app pointed at it by its own server
 * setting, then the launcher activity under Robolectric, driven by line commands on standard input:
 * show | tap TARGET | touch TARGET | press TARGET | type TARGET TEXT | page BUTTON | back | wait MS | photo FIELD=VALUE ... | place LAT LNG ADDRESS | obu NAME KIND|off | allow | layout [PNG] | link URI
 * | open ACTIVITY KEY=VALUE ... | fragment CLASS KEY=VALUE ... | js METHOD ARG ... | event NAME JSON | quit
 * (TARGET: a view's id name, id:N the N-th of them, or text; touch is a finger's tap at its centre, failing where none reaches it; layout prints each view's
 * place and size, what a user can't reach or read, and with PNG a picture of the screen; press is a long tap on it or the nearest parent taking one; BUTTON: a form button on the web page the screen shows; photo makes the next picture
 * the camera, album or camera app hands back, its fields as a QR code; place puts the phone at a position with its address; obu puts a stand-in OBU near under a device name,
 * KIND being how it talks, an ObuDevice.Air, or off to power it off; allow answers the permission prompt of the top screen as a user tapping "allow";
 * link starts the launcher with ACTION_VIEW and the URI, as another app or a notification does;
 * open starts a screen of the manifest with those extras as the system would; fragment shows a fragment of the app with
 * those arguments in a plain host screen; js calls the shown page's js_android bridge as its script would, for Robolectric's
 * WebView runs no script; event sends an event from the mini program on top to the app, as its script would).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class StartShell {

    @Test
    public void run() throws Exception {
        BackendStub server = BackendStub.start(0);
        AppDriver app = new AppDriver();
        app.useServer(server.baseUrl());
        app.shareSheet().launch();
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "tap":
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "press":
                        View v = app.find(line.trim().substring(6).trim());
                        while (v != null && !v.isLongClickable()) {
                            v = v.getParent() instanceof View ? (View) v.getParent() : null;
                        }
                        if (v == null) {
                            throw new IllegalArgumentException("nothing to press: " + line.trim().substring(6).trim());
                        }
                        v.performLongClick();
                        app.settle();
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "page":
                        app.submitPage(line.trim().substring(5).trim());
                        break;
                    case "back":
                        app.back();
                        break;
                    case "link":
                        app.link(words[1]);
                        break;
                    case "wait":
                        // The phone's radio answers the app's Bluetooth scans with the devices near.
                        app.radioUntil(() -> false, Long.parseLong(words[1]));
                        break;
                    case "obu":
                        if (words[2].equalsIgnoreCase("off")) {
                            app.obuOff(words[1]);
                        } else {
                            app.obu(words[1], ObuDevice.Air.valueOf(words[2].toUpperCase()));
                        }
                        break;
                    case "allow":
                        app.allowPermissions();
                        break;
                    case "photo":
                        app.photo(words.length > 1 ? line.trim().substring(5).trim().split("\\s+") : new String[0]);
                        break;
                    case "place":
                        String[] place = line.trim().split("\\s+", 4);
                        app.place(Double.parseDouble(place[1]), Double.parseDouble(place[2]), place[3]);
                        break;
                    case "file":
                        app.file(line.trim().substring(4).trim());
                        break;
                    case "open":
                    case "fragment":
                        String[] tokens = line.trim().split("\\s+");
                        String[] pairs = java.util.Arrays.copyOfRange(tokens, Math.min(2, tokens.length), tokens.length);
                        if (words[0].equals("open")) app.openScreen(tokens[1], pairs); else app.openFragment(tokens[1], pairs);
                        break;
                    case "js":
                        js(app, words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]);
                        break;
                    case "event":
                        // The mini program on top sends the event; the app's reply is printed.
                        DCUniMPSDK.getInstance().sendNativeEvent(app.top().getIntent().getStringExtra("appid"), words[1],
                                JSON.parseObject(words.length > 2 ? words[2] : "{}"), new DCUniMPJSCallback(r -> System.out.println("mini program got: " + r)));
                        break;
                    case "touch":
                        app.touch(line.trim().substring(6).trim());
                        break;
                    case "layout":
                        // Each view's place and size, what a user can't reach or read, and a picture of the screen.
                        System.out.print(app.layout());
                        app.faults().forEach(f -> System.out.println("! " + f));
                        if (words.length > 1) {
                            app.picture(new java.io.File(words[1]));
                        }
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("? show | tap TARGET | touch TARGET | press TARGET | type TARGET TEXT | page BUTTON | back | wait MS | photo FIELD=VALUE ... | place LAT LNG ADDRESS | obu NAME KIND|off | allow | layout [PNG] | link URI | open ACTIVITY KEY=VALUE ... | fragment CLASS KEY=VALUE ... | js METHOD ARG ... | event NAME JSON | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(app.screen());
        }
        server.stop();
    }

    /** Calls a method of the shown page's js_android bridge with string arguments, as the page's script does, and prints its answer. */
    private static void js(AppDriver app, String method, String[] args) {
        Object bridge = shadowOf((WebView) app.find("wvWeb")).getJavascriptInterface("js_android");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    System.out.println("js_android." + method + " -> " + m.invoke(bridge, (Object[]) args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(String.valueOf(e.getCause()));
                }
                app.settle();
                return;
            }
        }
        throw new IllegalArgumentException("no such bridge method: " + method);
    }
}
