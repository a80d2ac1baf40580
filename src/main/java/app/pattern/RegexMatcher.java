/*
 * Implements TextMatcher with java.util.regex and compiles each pattern source once through a
 * per-instance cache of 100 entries. An empty source never matches. Otherwise the text must match
 * in full, or only at its start when searchMode is true.
 */
package app.pattern;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import source.PatternSource;

public final class RegexMatcher implements TextMatcher {
    private final PatternCache patternCache = new PatternCache(100);

    private RegexMatcher() {}

    // A prefix match is accepted only when searchMode is set; otherwise the whole text must match.
    private static boolean matchesPattern(CharSequence text, Pattern pattern, boolean searchMode) {
        Matcher matcher = pattern.matcher(text);
        if (!matcher.lookingAt()) {
            return false;
        }
        // With pattern a+ and text aab, lookingAt succeeds on aa but matches fails, so the result
        // equals searchMode.
        return matcher.matches() || searchMode;
    }

    public static TextMatcher create() {
        return new RegexMatcher();
    }

    @Override
    public boolean matches(CharSequence text, PatternSource source, boolean searchMode) {
        String src = source.getSource();
        if (src.length() == 0) {
            return false;
        }
        return matchesPattern(text, patternCache.getPattern(src), searchMode);
    }
}
