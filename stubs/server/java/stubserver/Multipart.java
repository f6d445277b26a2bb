/*
 * Part of the backend stand-in (stubserver): reads a multipart/form-data body. Text parts become
 * request values; file parts are kept as uploads and their served paths listed on the request.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Walks the body between boundary delimiters until the closing one or a missing next one; each
 * part's headers end at the first blank line, its trailing CRLF is cut, and a part without that
 * blank line is skipped.
 */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, StubServer.Req r, Backend backend) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                return;
            }
            part(Arrays.copyOfRange(body, start, next), r, backend);
            at = next;
        }
    }

    private static void part(byte[] raw, StubServer.Req r, Backend backend) {
        int head = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (head < 0) {
            return;
        }
        String headers = new String(raw, 0, head, StandardCharsets.UTF_8);
        int end = raw.length;
        if (end >= 2 && raw[end - 2] == '\r' && raw[end - 1] == '\n') {
            end -= 2;
        }
        byte[] content = Arrays.copyOfRange(raw, head + 4, end);
        Matcher name = NAME.matcher(headers);
        Matcher file = FILE.matcher(headers);
        String field = name.find() ? name.group(1) : "file";
        if (file.find()) {
            r.files.add(backend.storeUpload(content, file.group(1)));
        } else {
            r.put(field, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
