package com.evsavex.etc.stub.obu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Part of the OBU device stand-in: the APDU list container of the 0x33-frame OBU protocols: tag 80
 * (commands) or 81 (answers), a BER length, then entries index(1, from 1) | length(1) | APDU.
 */
public final class Tlv {
    private Tlv() {
    }

    /** Entries of a container (either tag). */
    public static List<String> parse(String hex) {
        byte[] b = Hex.bytes(hex);
        List<String> out = new ArrayList<>();
        if (b.length < 2) {
            return out;
        }
        int i = 1, len = b[i++] & 0xFF;
        if (len > 0x80) {
            int n = len - 0x80;
            len = (int) Hex.value(b, i, n);
            i += n;
        }
        int end = Math.min(b.length, i + len);
        while (i + 2 <= end) {
            int n = b[i + 1] & 0xFF;
            if (i + 2 + n > end) {
                break;
            }
            out.add(Hex.str(b, i + 2, n));
            i += 2 + n;
        }
        return out;
    }

    /** Builds a container with the given tag ("80" or "81"). */
    public static String build(String tag, List<String> items) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            String it = items.get(i);
            body.append(Hex.str(new byte[]{(byte) (i + 1), (byte) (it.length() / 2)})).append(it);
        }
        int n = body.length() / 2;
        String len = n < 0x80 ? Hex.str(new byte[]{(byte) n})
                : n < 0x100 ? "81" + Hex.str(new byte[]{(byte) n}) : "82" + Hex.str(Hex.num(n, 2));
        return tag + len + body;
    }

    /**
     * Runs the commands of a tag-80 container on chip in order, stopping after the first answer that
     * is not 9000; returns the tag-81 container of the answers, or null when chip gives none.
     */
    public static String run(String commands, Function<String, String> chip) {
        List<String> answers = new ArrayList<>();
        for (String apdu : parse(commands)) {
            String r = chip.apply(apdu);
            if (r == null) {
                return null;
            }
            answers.add(r);
            if (!r.endsWith("9000")) {
                break;
            }
        }
        return build("81", answers);
    }
}
