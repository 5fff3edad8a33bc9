// Stands in for the app's backend (the API and SMWay3img image servers named in ApiUtils), used by
// tests and the start command: a small multipart/form-data parser for the upload endpoints.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Multipart {
    private static final byte[] CRLFCRLF = {'\r', '\n', '\r', '\n'};

    record Part(byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** Parts by name, or null when the content type is not multipart/form-data with a boundary. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) return null;
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) return null;
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no CRLF before it; prefixing one lets one search find them all.
        byte[] buf = new byte[body.length + 2];
        buf[0] = '\r';
        buf[1] = '\n';
        System.arraycopy(body, 0, buf, 2, body.length);

        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(buf, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < buf.length && buf[start] == '-' && buf[start + 1] == '-') break; // closing delimiter
            int next = indexOf(buf, delim, start);
            if (next < 0) break; // no closing delimiter: ignore the unterminated part
            int headerEnd = indexOf(buf, CRLFCRLF, start);
            if (headerEnd >= 0 && headerEnd < next) {
                String disposition = null;
                for (String line : new String(buf, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Disposition"))
                        disposition = line.substring(colon + 1);
                }
                String name = disposition == null ? null : param(disposition, "name");
                if (name != null) {
                    byte[] data = java.util.Arrays.copyOfRange(buf, headerEnd + 4, next);
                    parts.putIfAbsent(name, new Part(data));
                }
            }
            pos = next;
        }
        return parts;
    }

    /** The value of {@code key} in a header like {@code form-data; name="a"; filename="b.jpg"}. */
    static String param(String header, String key) {
        for (String piece : header.split(";")) {
            int eq = piece.indexOf('=');
            if (eq < 0 || !piece.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String value = piece.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            return value;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
