package com.dratemex.testing;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The servers of this machine that the app talks to in tests: the back-end stand-in (stubs/backend), started once per
 * test JVM on a free port, and the XMPP server (stubs/prosody/start.sh, which .ci/run has usually started already).
 */
public final class Servers {
    private static String backend;
    private static boolean xmpp;

    private Servers() {
    }

    /** "127.0.0.1:port" of the running back-end stand-in: the server address a user types into the app. */
    public static synchronized String backend() {
        if (backend == null) {
            try {
                ProcessBuilder pb = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0", "--quiet")
                        .directory(new File(System.getProperty("user.dir")))
                        .redirectError(ProcessBuilder.Redirect.INHERIT);
                final Process p = pb.start();
                BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
                String line = out.readLine();
                if (line == null || !line.startsWith("listening on ")) {
                    throw new IllegalStateException("back-end stand-in did not start: " + line);
                }
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                backend = "127.0.0.1:" + line.substring("listening on ".length()).trim();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Makes sure the XMPP server of this checkout runs (idempotent). */
    public static synchronized void xmpp() {
        if (xmpp) {
            return;
        }
        try {
            Process p = new ProcessBuilder("sh", "stubs/prosody/start.sh")
                    .directory(new File(System.getProperty("user.dir"))).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("XMPP server did not start");
            }
            xmpp = true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
