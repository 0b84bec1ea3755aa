package com.evdenia.testing;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/** Runs the content server's stand-in (stubs/server) on a free port of this machine for a test. */
public class ContentServerRule extends ExternalResource {

    private Process process;
    private int port;

    public String baseDomain() {
        return "http://127.0.0.1:" + port;
    }

    @Override
    protected void before() throws Throwable {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/server/ContentServer.java", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // as long as a slow machine needs (an emulated JVM takes minutes), while the server runs
        long deadline = System.currentTimeMillis() + 600000;
        while (process.isAlive() && System.currentTimeMillis() < deadline) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        process.destroy();
        throw new IllegalStateException("content server did not start on port " + port);
    }

    @Override
    protected void after() {
        if (process != null) {
            process.destroy();
        }
    }
}
