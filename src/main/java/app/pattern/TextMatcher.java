/*
 * Contract for deciding whether text matches a pattern source, with a searchMode flag.
 */
package app.pattern;

import source.PatternSource;

public interface TextMatcher {
    boolean matches(CharSequence text, PatternSource source, boolean searchMode);
}
