package com.sydato.chameleon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The compiled style hierarchy. The build writes {@code resources.txt} beside this class with
 * {@code aapt dump --values resources} of the linked resources; each style's parent is read from
 * it (explicit {@code parent=} and dotted-name parents alike, as aapt compiled them).
 */
public final class ChameleonStyleGraph {

    private static final Pattern RESOURCE = Pattern.compile("^\\s+resource 0x([0-9a-f]{8}) \\S+: <bag>");
    private static final Pattern PARENT = Pattern.compile("^\\s+Parent=0x([0-9a-f]{8})");

    public static final ChameleonStyleGraph INSTANCE =
            new ChameleonStyleGraph(ChameleonStyleGraph.class.getResourceAsStream("resources.txt"));

    private final Map<Integer, Integer> parents = new HashMap<>();

    ChameleonStyleGraph(InputStream dump) {
        Objects.requireNonNull(dump, "resources.txt is missing: the build writes it beside this class");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(dump, StandardCharsets.UTF_8))) {
            int bag = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher resource = RESOURCE.matcher(line);
                Matcher parent = PARENT.matcher(line);
                if (resource.find()) {
                    bag = Integer.parseUnsignedInt(resource.group(1), 16);
                } else if (bag != 0 && parent.find()) {
                    // The default configuration comes first; it gives the parent.
                    parents.putIfAbsent(bag, Integer.parseUnsignedInt(parent.group(1), 16));
                    bag = 0;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Walks from {@code style} itself up through its parents and returns the first of
     * {@code candidates} met, or 0 when none is.
     */
    public int findClosestParent(int style, int... candidates) {
        for (int current = style; current != 0; current = parents.getOrDefault(current, 0)) {
            for (int candidate : candidates) {
                if (candidate == current) {
                    return current;
                }
            }
        }
        return 0;
    }
}
