/**
 * Decodes an entry of a fixed string table and caches the result. Each character's mask depends on
 * the key argument and on the hash codes of the calling class and method names. A state variable
 * steps a switch loop through checking the cache, reading the caller from the stack trace, copying
 * the encoded characters, XOR-decoding them and storing the string.
 */
public final class StringDecoder {

    private static final String[] cache = new String[12];

    public static String decodeString(final int index, final int key) {
        // throw null raises a NullPointerException, so any nonzero Flags.locked makes every call
        // fail.
        if (Flags.locked != 0)
            throw null;

        Thread obj = null;
        StackTraceElement[] stack = null;
        int clazz = 0, method = 0;
        char[] data = null, result = null;
        int i = 0;
        int state = 0;
        while (true) {
            boolean keyed;
            switch (state) {
                case 0:
                case 6: {
                    // Slot 2*index+1 holds the decoded string and slot 2*index the encoded one.
                    // Index 3 uses slots 6 and 7, and the 12-slot array allows indices 0 to 5.
                    final String str = cache[2 * index + 1];
                    if (str != null)
                        return str;

                    state = 2 ;
                    continue;
                }
                case 1: {
                    final String str = new String(result);
                    // Once cached, later calls with the same index return this string even when
                    // the key or caller differs.
                    cache[2 * index + 1] = str;
                    return str;
                }
                case 2:
                    obj = Thread.currentThread();
                    state = 3 ;
                    continue;
                case 3:
                    stack = obj.getStackTrace();
                    state = 4 ;
                    continue;
                case 4:
                    // Frame 0 is getStackTrace, frame 1 is this method and frame 2 its caller, so
                    // the output changes with the calling class and method.
                    clazz = stack[2].getClassName().hashCode();
                    state = 5 ;
                    continue;
                case 5:
                    method = stack[2].getMethodName().hashCode();
                    state = 7 ;
                    continue;
                case 7:
                    data = cache[2 * index].toCharArray();
                    result = new char[data.length];
                    state = 8 ;
                    continue;
                case 8:
                    i = 0;
                    keyed = true;
                    break;
                default: {
                    YourMum mum = (YourMum) null;
                    keyed = false;
                    break;
                }
            }
            // Decode the encrypted entry, mixing in the caller's class and method hashes
            while (true) {
                int value;
                if (keyed) {
                    if (i >= data.length) {
                        state = 1 ;
                        break;
                    }
                    // The mask cycles through five choices by position: i=7 gives 7 % 5 = 2 and
                    // uses the class hash. The (char) cast below keeps only the low 16 bits.
                    switch (i % 5) {
                        case 0:
                            value = data[i] ^ 2;
                            break;
                        case 1:
                            value = data[i] ^ key;
                            break;
                        case 2:
                            value = data[i] ^ clazz;
                            break;
                        case 3:
                            value = data[i] ^ method;
                            break;
                        case 4:
                            // + binds tighter than ^, so this XORs with method + clazz.
                            value = data[i] ^ method + clazz;
                            break;
                        case 5:
                            keyed = false;
                            continue;
                        default:
                            throw null;
                    }
                } else {
                    value = data[i] ^ i;
                }
                result[i] = (char) value;
                i += 1;
                keyed = true;
            }
        }

    }

    static {
        cache[0] = "";
        cache[2] = "";
        cache[4] = "";
        cache[6] = "";
        cache[8] = "";
        cache[10] = "";
    }



}
