package com.ixderix.nexres.display;

import unnamed.GroupValueList;
import unnamed.LineIterator;
import unnamed.PatternRegex;
import unnamed.RegexMatch;
import unnamed.SingleArgFunction;
import unnamed.StringHelpers;
import unnamed.ValuePair;

public final class DisplayController {
    public static final int $stable = 0;
    public static final DisplayController INSTANCE = new DisplayController();
    private static final PatternRegex sizeRegex = new PatternRegex("(\\d+)\\s*x\\s*(\\d+)");
    private static final PatternRegex densityRegex = new PatternRegex("(\\d+)");

    private DisplayController() {
    }

    /**
     * Runs "wm size" and "wm density" through shellRun. The physical size falls back to 0x0 and
     * the density to 0 when nothing matches. Override fields stay null unless a line containing
     * "Override" yields digits.
     */
    public final DisplayState read(SingleArgFunction shellRun) {
        String raw = (String) shellRun.invoke("wm size");
        String densityRaw = (String) shellRun.invoke("wm density");
        ValuePair parsedPhys = new ValuePair(0, 0);
        // Finds the first "WxH" anywhere in the size output, which is taken as the physical size.
        RegexMatch sizeAllDigits = PatternRegex.find(sizeRegex, StringHelpers.normalized(raw));
        if (sizeAllDigits != null) {
            // \d+ guarantees digits, so parseInt only throws when a value overflows int.
            Integer parseInt = Integer.parseInt((String) ((GroupValueList) sizeAllDigits.groupValues()).get(1));
            Integer parseInt2 = Integer.parseInt((String) ((GroupValueList) sizeAllDigits.groupValues()).get(2));
            parsedPhys = new ValuePair(parseInt, parseInt2);
        }
        // The override, if any, is reported on its own line.
        LineIterator sizeIter = new LineIterator(raw);
        Object sizeInvoke = null;
        while (true) {
            if (sizeIter.hasNext()) {
                Object obj = sizeIter.next();
                String it = (String) obj;
                if (StringHelpers.contains(it, "Override")) {
                    sizeInvoke = obj;
                    break;
                }
            } else {
                break;
            }
        }
        String str = (String) sizeInvoke;
        ValuePair parsedOver = null;
        RegexMatch overrideSize;
        if (str != null && (overrideSize = PatternRegex.find(sizeRegex, str)) != null) {
            Integer parseInt3 = Integer.parseInt((String) ((GroupValueList) overrideSize.groupValues()).get(1));
            Integer parseInt4 = Integer.parseInt((String) ((GroupValueList) overrideSize.groupValues()).get(2));
            parsedOver = new ValuePair(parseInt3, parseInt4);
        }
        // Only the text after the first "density" is searched. For "Physical density:
        // 440\nOverride density: 320" that gives 440.
        RegexMatch val1 = PatternRegex.find(densityRegex, StringHelpers.substringAfter(StringHelpers.normalized(densityRaw), "density"));
        int physDensity = 0;
        if (val1 != null) {
            String it2 = (String) ((GroupValueList) val1.groupValues()).get(1);
            if (it2 != null) {
                physDensity = Integer.parseInt(it2);
            }
        }
        int density = physDensity;
        LineIterator densityIter = new LineIterator(densityRaw);
        Object densityInvoke = null;
        while (true) {
            if (densityIter.hasNext()) {
                Object obj2 = densityIter.next();
                String it4 = (String) obj2;
                if (StringHelpers.contains(it4, "Override")) {
                    densityInvoke = obj2;
                    break;
                }
            } else {
                break;
            }
        }
        String str2 = (String) densityInvoke;
        Integer num = null;
        RegexMatch overrideDensity;
        String it5;
        // The first digit run on the "Override" line wins, e.g. "Override density: 320" gives 320.
        if (str2 != null && (overrideDensity = PatternRegex.find(densityRegex, str2)) != null
                && (it5 = (String) ((GroupValueList) overrideDensity.groupValues()).get(1)) != null) {
            num = Integer.parseInt(it5);
        }
        Integer num2 = parsedOver != null ? (Integer) parsedOver.second : null;
        // Argument order is physical width, height, override width, height, physical density,
        // override density.
        return new DisplayState(((Number) parsedPhys.first).intValue(), ((Number) parsedPhys.second).intValue(), parsedOver != null ? (Integer) parsedOver.first : null, num2, density, num);
    }

    public final void setSize(SingleArgFunction shellRun, int width, int height) {
        // Produces e.g. "wm size 1080x2400". Width and height are passed through unchecked.
        shellRun.invoke("wm size " + width + "x" + height);
    }

    public final void resetSize(SingleArgFunction shellRun) {
        shellRun.invoke("wm size reset");
    }

    public final void setDensity(SingleArgFunction shellRun, int densityDpi) {
        shellRun.invoke("wm density " + densityDpi);
    }

    public final void resetDensity(SingleArgFunction shellRun) {
        shellRun.invoke("wm density reset");
    }
}
