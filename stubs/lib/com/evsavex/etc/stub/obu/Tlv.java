package com.evsavex.etc.stub.obu;

import com.altator.development.artcblelib.tools.ArtcTools;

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

    /** Builds a container with the given tag ("80" or "81") the way the ARTC SDK builds its tag-80 one. */
    public static String build(String tag, List<String> items) {
        return tag + ArtcTools.makeTLV(new ArrayList<>(items)).substring(2);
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
