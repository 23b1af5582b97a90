/*
 * Helpers for Robolectric tests: one local news server shared by every test, a way to point the
 * app at it, and ways to drive the main looper until asynchronous work lands. pointAppAtServer
 * calls serverRoot itself, so the server starts on first use. idle and waitFor run what is queued
 * on the main looper, which is how callbacks reach the tests. hold and shortAnswerServer create
 * stalls: one blocks a Handler's thread and the other stops a download part way, each until its
 * latch is counted down.
 */
package com.zenvenix.dailynewspaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.zenvenix.dailynewspaper.server.NewsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the stand-in news server and waiting for the app's background work. */
public final class TestSupport {

    /**
     * Shared by all tests in the JVM and set only inside serverRoot, whose synchronized lock keeps
     * two first calls from starting two servers.
     */
    private static NewsServer server;

    private TestSupport() {
    }

    /** Starts the stand-in news server once per JVM and returns its root URL. */
    public static synchronized String serverRoot() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the data path is relative to the directory
            // the tests run from.
            server = NewsServer.start(0, new File("stubs/server/data"));
        }
        return server.rootUrl();
    }

    /**
     * Points the app at the stand-in server the way the app learns its URLs: through the
     * remote-config stand-in's root_url setting, read by SplashActivity.
     */
    public static void pointAppAtServer() {
        // Set first, so the setting is in place when the splash is set up on the next line.
        System.setProperty("remoteconfig.root_url", serverRoot());
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs what the splash queued on the main looper, so its setup work is done before the
        // activity is finished.
        idle();
        splash.finish();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text colour of a toolbar's first action, once laid out. */
    public static int actionTextColor(Toolbar toolbar) {
        // Idling first lets queued layout of the toolbar's menu finish, so the ActionMenuView and
        // its first child exist.
        idle();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                // Takes the first child of the menu view as a TextView: any other view there
                // throws ClassCastException, and an empty menu view yields null and then a
                // NullPointerException.
                return ((TextView) ((ActionMenuView) toolbar.getChildAt(i)).getChildAt(0)).getCurrentTextColor();
            }
        }
        throw new AssertionError("no actions on the toolbar");
    }

    /** Holds the handler's thread until the returned latch is counted down. */
    public static CountDownLatch hold(Handler handler) {
        CountDownLatch hold = new CountDownLatch(1);
        // The task blocks the handler's thread, so anything posted after it waits until the latch
        // is counted down. Use a background handler: posted to the main looper, it would run
        // inside the next idle() and wait on the test's own thread.
        handler.post(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the thread's owner can still see it.
                Thread.currentThread().interrupt();
            }
        });
        return hold;
    }

    /**
     * A local server that answers each request with a 200 of the given length but only the given
     * body, then holds the connection until the latch is counted down and closes it: a download
     * that stalls part way, or ends short.
     */
    public static String shortAnswerServer(int length, byte[] body, CountDownLatch close) throws IOException {
        // Listens on loopback only, with a backlog of 10, on a port the system picks.
        ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread answer = new Thread(() -> {
                        try (Socket s = socket) {
                            // One read of up to 4096 bytes takes in the request without parsing
                            // it; a longer request is only partly read.
                            s.getInputStream().read(new byte[4096]);
                            OutputStream out = s.getOutputStream();
                            // With length 1000 and a 400-byte body, the header announces 1000
                            // bytes but only 400 arrive. The client then waits for the rest until
                            // the latch opens and the connection ends short.
                            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                            out.write(body);
                            out.flush();
                            // Holding the socket open here is what makes the download stall;
                            // try-with-resources closes it once the latch is counted down.
                            close.await();
                        } catch (IOException | InterruptedException ignored) {
                        }
                    });
                    answer.setDaemon(true);
                    answer.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        // Daemon threads, so a stalled answer or the endless accept loop never keeps the JVM alive
        // after the tests.
        accept.setDaemon(true);
        accept.start();
        // The path is fixed, but any request path gets the same answer.
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/paper.pdf";
    }

    /** Runs the main looper until the condition holds (Volley and the app's threads answer through it). */
    public static void waitFor(BooleanSupplier condition) {
        // Allows 10 s from the call. Each pass idles the looper, checks the condition, then sleeps
        // 20 ms so background threads can post their replies.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the deadline passes without the condition ever holding.
        fail("condition not met in 10 s");
    }
}
