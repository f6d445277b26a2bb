/*
 * Holds four strings and renders them in toString between text pieces from table z. The setters
 * a(String) to d(String) write fields a to d. The getter a() returns a, b() returns c and c()
 * returns d, and no getter reads field b.
 */
package cn.jiguang.a.a.a;

public final class b_2 {
    /**
     * Four text pieces filled by the static block, in the order toString uses them.
     */
    private static final String[] z;
    private String a;
    private String b;
    private String c;
    private String d;

    // Decodes the string table
    static {
        // Uses the same scheme as in a_2 with its own five-key cycle: each character is XORed with
        // the key chosen by its position modulo 5, then the text is interned. stage -1 fills index
        // 0 and stages 0 and 1 fill indices 1 and 2. Stage 2 fills index 3 and publishes the table
        // as z.
        String[] strings = new String[4];
        String encoded = "";
        int stage = -1;
        int index = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decoding;
            if (length <= 1) {
                pos = 0;
                decoding = 1;
            } else {
                pos = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    // Handles a single character per pass; the outer check repeats passes until
                    // pos reaches the length.
                    while (true) {
                        char value = chars[pos];
                        int key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 105;
                                break;
                            case 1:
                                key = 1;
                                break;
                            case 2:
                                key = 64;
                                break;
                            case 3:
                                key = 78;
                                break;
                            default:
                                key = 36;
                                break;
                        }
                        chars[pos] = (char) (value ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 1;
                            index = 2;
                            continue outer;
                        case 1:
                            strings[index] = decoded;
                            index = 3;
                            encoded = "";
                            stage = 2;
                            continue outer;
                        case 2:
                            strings[index] = decoded;
                            z = strings;
                            break outer;
                        default:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 0;
                            index = 1;
                            continue outer;
                    }
                }
                decoding = 1;
            }
        }
    }

    public final String a() {
        return a;
    }

    public final void a(String a) {
        this.a = a;
    }

    public final String b() {
        return c;
    }

    public final void b(String b) {
        this.b = b;
    }

    public final String c() {
        return d;
    }

    public final void c(String c) {
        this.c = c;
    }

    public final void d(String d) {
        this.d = d;
    }

    @Override
    public final String toString() {
        // Joins the pieces in the order z[0], a, z[3], b, z[2], c, z[1], d, puts a single quote
        // after each value and closes with a brace. A null field appears as the text null.
        return new StringBuilder(z[0]).append(a).append('\'').append(z[3]).append(b).append('\'').append(z[2]).append(c)
                .append('\'').append(z[1]).append(d).append('\'').append('}').toString();
    }
}
