package com.cybevia.testing;

import backend.BackendServer;
import org.junit.rules.ExternalResource;

import java.nio.file.Paths;

/**
 * Starts the backend stand-in (stubs/backend) on loopback before the tests and stops it after:
 * HTTPS on 443 for the host names in stubs/hosts, plain HTTP and the websocket on free ports.
 */
public class BackendRule extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer(Paths.get(System.getProperty("backend.home", "stubs/backend")), 0,
                Integer.getInteger("backend.httpsPort", 443), 0).start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The running server, e.g. for markPaid(orderId) or its store. */
    public BackendServer server() {
        return server;
    }
}
