/*
 * Reads and changes the display size and density by sending wm commands through a function the
 * caller passes in, which runs one shell command and returns its output text. read parses the
 * output of "wm size" and "wm density" into physical values plus optional overrides. The setters
 * and resets only send commands and ignore what comes back. No state is kept beyond two compiled
 * patterns.
 */
package com.ixderix.nexres.display;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DisplayController {
    public static final int $stable = 0;
    public static final DisplayController INSTANCE = new DisplayController();
    /**
     * Matches WIDTHxHEIGHT with optional spaces around the x, so "1080x2400" and "1080 x 2400"
     * both fill groups 1 and 2.
     */
    private static final Regex sizeRegex = new Regex("(\\d+)\\s*x\\s*(\\d+)");
    private static final Regex densityRegex = new Regex("(\\d+)");

    private DisplayController() {
    }

    public final DisplayState read(Function1<String, String> shellRun) {
        String raw = (String) shellRun.invoke("wm size");
        String densityRaw = (String) shellRun.invoke("wm density");
        Pair<Integer, Integer> parsedPhys = new Pair<>(0, 0);
        // The first size match anywhere in the output is taken as the physical size, e.g.
        // "Physical size: 1080x2400\nOverride size: 720x1600" gives (1080, 2400). With no match,
        // both stay 0. A digit run too large for an int makes parseInt throw
        // NumberFormatException.
        MatchResult sizeAllDigits = sizeRegex.find(raw, 0);
        if (sizeAllDigits != null) {
            int width = Integer.parseInt(sizeAllDigits.getGroupValues().get(1));
            int height = Integer.parseInt(sizeAllDigits.getGroupValues().get(2));
            parsedPhys = new Pair<>(width, height);
        }
        // The override, if any, is reported on its own line.
        Iterator<String> sizeIter = StringsKt.lineSequence(raw).iterator();
        Object sizeInvoke = null;
        while (true) {
            if (sizeIter.hasNext()) {
                Object obj = sizeIter.next();
                String it = (String) obj;
                // The check is case-sensitive, so only lines containing "Override" with a capital
                // O count, and the first such line wins.
                if (StringsKt.contains(it, "Override", false)) {
                    sizeInvoke = obj;
                    break;
                }
            } else {
                break;
            }
        }
        String str = (String) sizeInvoke;
        Pair<Integer, Integer> parsedOver = null;
        MatchResult overrideSize;
        // Without an Override line, or if that line holds no WxH, both override values come back
        // as null.
        if (str != null && (overrideSize = sizeRegex.find(str, 0)) != null) {
            int width = Integer.parseInt(overrideSize.getGroupValues().get(1));
            int height = Integer.parseInt(overrideSize.getGroupValues().get(2));
            parsedOver = new Pair<>(width, height);
        }
        // Searching after the first "density" skips any digits before that word; if the word is
        // absent, the whole text is searched. For "Physical density: 420\nOverride density: 320"
        // this yields 420, and no digits at all leaves 0.
        MatchResult val1 = densityRegex.find(StringsKt.substringAfter(densityRaw, "density", densityRaw), 0);
        int physDensity = 0;
        if (val1 != null) {
            String it2 = val1.getGroupValues().get(1);
            if (it2 != null) {
                physDensity = Integer.parseInt(it2);
            }
        }
        int density = physDensity;
        Iterator<String> densityIter = StringsKt.lineSequence(densityRaw).iterator();
        Object densityInvoke = null;
        while (true) {
            if (densityIter.hasNext()) {
                Object obj2 = densityIter.next();
                String it4 = (String) obj2;
                if (StringsKt.contains(it4, "Override", false)) {
                    densityInvoke = obj2;
                    break;
                }
            } else {
                break;
            }
        }
        String str2 = (String) densityInvoke;
        Integer num = null;
        MatchResult overrideDensity;
        String it5;
        if (str2 != null && (overrideDensity = densityRegex.find(str2, 0)) != null
                && (it5 = overrideDensity.getGroupValues().get(1)) != null) {
            num = Integer.parseInt(it5);
        }
        return new DisplayState(parsedPhys.getFirst(), parsedPhys.getSecond(), parsedOver != null ? parsedOver.getFirst() : null, parsedOver != null ? parsedOver.getSecond() : null, density, num);
    }

    public final void setSize(Function1<String, String> shellRun, int width, int height) {
        // Values pass through unchecked, e.g. (720, 1600) sends "wm size 720x1600".
        shellRun.invoke("wm size " + width + "x" + height);
    }

    public final void resetSize(Function1<String, String> shellRun) {
        shellRun.invoke("wm size reset");
    }

    public final void setDensity(Function1<String, String> shellRun, int densityDpi) {
        shellRun.invoke("wm density " + densityDpi);
    }

    public final void resetDensity(Function1<String, String> shellRun) {
        shellRun.invoke("wm density reset");
    }
}
