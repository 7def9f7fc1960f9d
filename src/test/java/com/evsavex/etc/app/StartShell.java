package com.evsavex.etc.app;

import com.evsavex.etc.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start: the backend stand-in on 127.0.0.1, the app pointed at it by its own server
 * setting, then the launcher activity under Robolectric, driven by line commands on standard input:
 * show | tap TARGET | type TARGET TEXT | page BUTTON | back | wait MS | quit  (TARGET: a view's id name or
 * text; BUTTON: a form button on the web page the screen shows).
 */
@RunWith(RobolectricTestRunner.class)
public class StartShell {

    @Test
    public void run() throws Exception {
        BackendStub server = BackendStub.start(0);
        AppDriver app = new AppDriver();
        app.useServer(server.baseUrl());
        app.launch();
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "tap":
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        app.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "page":
                        app.submitPage(line.trim().substring(5).trim());
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.waitMs(Long.parseLong(w[1]));
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("? show | tap TARGET | type TARGET TEXT | page BUTTON | back | wait MS | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(app.screen());
        }
        server.stop();
    }
}
