/*
 * Runs Rule.main with standard output captured and compares the printed text.
 */
package structure.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class RuleTest {

    @Test
    void startPrintsTheMatchOfTheTwoSums() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes sure every println reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            Rule.main(new String[0]);
        } finally {
            // Restoring output in finally keeps later tests from printing into the buffer if main
            // throws.
            System.setOut(out);
        }
        // Expected are the two sums as Display prints them, joined by " = ", then the match
        // result; lineSeparator keeps the check independent of the platform.
        assertEquals("(B + A) = (A + B)true" + System.lineSeparator(), printed.toString());
    }
}
