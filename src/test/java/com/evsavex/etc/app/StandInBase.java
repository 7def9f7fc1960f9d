package com.evsavex.etc.app;

import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;

/** Each test on a backend stand-in of its own, started before it and stopped after it, with the OBUs it put near taken away. */
public abstract class StandInBase {

    protected BackendStub server;

    @Before
    public void startServer() throws Exception {
        server = BackendStub.start(0);
    }

    @After
    public void stopServer() {
        ObuDevice.clear();
        server.stop();
    }
}
