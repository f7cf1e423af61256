// Test helper for the stand-in server: runs console lines through target/classes and returns what was printed.
package org.bukkit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class Console {
    public static String run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Server.main(new String[] {"target/classes"});
        return printed.toString("UTF-8");
    }
}
