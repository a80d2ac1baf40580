package source;

/**
 * Holds the regular expression a TextMatcher checks text against.
 */
public interface PatternSource {
    String getSource();
}
