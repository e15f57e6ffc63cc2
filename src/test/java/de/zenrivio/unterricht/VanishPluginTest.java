/*
 * Runs the stub server once for the whole class on a scripted stdin session and keeps all printed
 * output for the tests to search. Alice is made op and Bob is not, and Alice vanishes before Carol
 * joins.
 */
package de.zenrivio.unterricht;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class VanishPluginTest {

    private static String out;

    @BeforeClass
    public static void run() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join Alice\nop Alice\njoin Bob\nBob /vanish\nAlice /vanish\njoin Carol\n"
                + "Alice /vanish\nconsole /vanish\nBob #ExampleDev\nBob hello").getBytes()));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        // Both streams are swapped first, since main reads System.in to its end and the stubs
        // print to System.out.
        Bukkit.main(null);
        out = bytes.toString("UTF-8");
    }

    @Test
    public void enabling() {
        assertTrue(out.startsWith("§bVanish §8• §r§aDas Plugin wurde erfolgreich"));
    }

    @Test
    public void vanishToggles() {
        assertTrue(out.contains("§anun §7im §bVanish§7!\nBob no longer sees Alice"));
        // A false return from onCommand would echo /vanish to Alice.
        assertFalse(out.contains("[Alice] /vanish"));
        assertTrue(out.contains("Bob sees Alice again\nCarol sees Alice again\n[Alice] §bVanish §8• §r§7Du bist nun"));
    }

    @Test
    public void vanishRefused() {
        assertTrue(out.contains("[Bob] §bVanish §8• §r§cDir fehlt"));
        assertFalse(out.contains("sees Bob"));
        // Console messages carry no bracketed name.
        assertTrue(out.contains("\n§bVanish §8• §r§cDu musst"));
    }

    @Test
    public void laterJoinerCannotSeeVanished() {
        assertTrue(out.contains("Carol no longer sees Alice"));
    }

    @Test
    public void exampledevAnswersOnlySender() {
        // Broadcast lines follow join order, since the stub keeps players in a LinkedHashMap.
        assertTrue(out.endsWith("\n[Bob] §bVanish §8• §r§aDas Plugin wurde von §cExampleDev §aprogrammiert.\n"
                + "[Alice] <Bob> hello\n[Bob] <Bob> hello\n[Carol] <Bob> hello\n"));
    }
}
