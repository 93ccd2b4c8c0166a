/*
 * Runs under Robolectric so a real application Context exists. A database path is built from that
 * Context, and a TaskRunner is run with a callback that prints its answer and whether the file
 * still exists. Then a MultiHandler serializes one EventRecord, and the result is printed as a
 * byte count and hex.
 */
package app;

import android.content.Context;

import app.multi.MultiHandler;
import app.task.TaskRunner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs TaskRunner's delete-database job and MultiHandler's event message job, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        String path = context.getDatabasePath("example.db").getPath();
        d6.e_2 database = new d6.e_2(path);
        t6.i_2 result = answer -> System.out.println("delete answered " + answer + ", file exists: " + new File(path).exists());
        new TaskRunner(database, path, result, new d6.l_2(), 16).run();

        MultiHandler messages = new MultiHandler(27, (byte) 0);
        byte[] bytes = messages.serializeMessage(new eventmsg.EventRecord("ab", null, 5000L, 7L, new byte[]{1, 2, 3}));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x on a byte gives two lowercase digits even for negative values, so -1 prints as
            // ff and each byte adds exactly two characters.
            hex.append(String.format("%02x", b));
        }
        System.out.println("event message: " + bytes.length + " bytes " + hex);
    }
}
