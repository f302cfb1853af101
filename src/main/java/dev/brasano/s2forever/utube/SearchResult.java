/*
 * Holder types for YouTube search results; VideoResult has plain public fields that callers set
 * and read directly.
 */
package dev.brasano.s2forever.utube;

/**
 * Results of a YouTube search.
 */
public class SearchResult {

    /**
     * One video found: its id, title and thumbnail URL.
     */
    public static class VideoResult {
        public String id;
        public String name;
        public String thumbUrl;
    }
}
