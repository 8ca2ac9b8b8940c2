/**
 * Shared static int flags; the static block replaces the initializer values and sets locked to 0.
 */
public final class Flags {
    public static int state = 1068985474, mode = 813209166, count = 1849073100, ready = 636875190, locked = 918493662;

    static {
        locked = 0;
        ready = 1;
        count = 1;
        mode = -1;
        state = -1;
    }
}
