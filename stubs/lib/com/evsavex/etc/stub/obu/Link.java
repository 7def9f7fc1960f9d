package com.evsavex.etc.stub.obu;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The radio between the vendor SDK stand-ins and the device stand-ins: work posted here runs in
 * order on one background thread after a short delay, as an answer over the air would arrive.
 */
public final class Link {
    private static final ExecutorService RADIO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "obu-stub-link");
        t.setDaemon(true);
        return t;
    });

    private Link() {
    }

    public static void post(Runnable r) {
        RADIO.execute(() -> {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            r.run();
        });
    }
}
