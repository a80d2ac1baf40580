/*
 * Caches compiled regular expressions by their source string so repeated lookups skip
 * Pattern.compile. getPattern checks the bounded LruMap first, and on a miss it compiles the regex
 * and stores the result. Each hit refreshes that entry's place in the access order.
 */
package app.pattern;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    private LruMap cache;

    public PatternCache(int size) {
        this.cache = new LruMap(size);
    }

    public Pattern getPattern(String regex) {
        Pattern pattern = (Pattern) this.cache.get(regex);
        if (pattern != null) {
            return pattern;
        }
        Pattern patternCompile = Pattern.compile(regex);
        this.cache.put(regex, patternCompile);
        return patternCompile;
    }

    private static class LruMap {
        private int maxSize;
        private LinkedHashMap map;

        public LruMap(int size) {
            this.maxSize = size;
            // Access-ordered map that drops the least recently used entry once maxSize is exceeded.
            this.map = new LinkedHashMap((size * 4) / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry entry) {
                    // removeEldestEntry runs after every put, so the map never holds more than
                    // maxSize entries. With size 100, the 101st distinct regex evicts the entry
                    // touched longest ago.
                    return size() > LruMap.this.maxSize;
                }
            };
        }

        /**
         * get needs the lock too, because in an access-ordered LinkedHashMap a successful get
         * reorders entries.
         */
        public synchronized Object get(Object key) {
            return this.map.get(key);
        }

        public synchronized void put(Object key, Object value) {
            this.map.put(key, value);
        }
    }
}
