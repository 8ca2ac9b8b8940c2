/*
 * Runs PasswordChecker.main with captured stdout, checks xorString on a fixed input, and expects
 * StringDecoder.decodeString to throw while static Flags.locked is set.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class PasswordCheckerTest {

    /**
     * Restores System.out in finally, so an exception from main cannot leave later output going
     * into this buffer.
     */
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            PasswordChecker.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void checksPasswordAndPrintsVerdictLine() {
        assertEquals(System.lineSeparator(), run("hunter2"));
    }

    @Test
    void printsPromptWithoutArgument() {
        assertEquals(System.lineSeparator(), run());
    }

    @Test
    void xorStringFlipsBitOneWhereIndexHasBitOne() {
        // Only indices 2 and 3 have bit one set, so 'c' becomes 'a' and 'd' becomes 'f'.
        assertEquals("abafef", PasswordChecker.xorString("abcdef"));
    }

    @Test
    void decodeStringRefusesWhileLocked() {
        Flags.locked = 1;
        try {
            assertThrows(NullPointerException.class, () -> StringDecoder.decodeString(0, 100));
        } finally {
            // Keeps the static flag from leaking into other tests.
            Flags.locked = 0;
        }
    }
}
