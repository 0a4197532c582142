// Stand-in for the emoji library's EmojiManager (com.vanniktech:emoji is not served): install()
// takes the provider's categories and builds one pattern that matches every emoji, longest
// first, so that a multi-character emoji is found whole.
package com.vanniktech.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * install replaces the static map, categories and pattern that getCategories and findEmojiEndingAt
 * read, and all three lock the class; before any install, getCategories throws while
 * findEmojiEndingAt gives null.
 */
public final class EmojiManager {
    private static final Map<String, Emoji> emojiMap = new LinkedHashMap<>();
    private static EmojiCategory[] categories;
    private static Pattern emojiPattern;

    private EmojiManager() {
    }

    public static synchronized void install(EmojiProvider provider) {
        categories = provider.getCategories();
        emojiMap.clear();
        List<String> unicodes = new ArrayList<>();
        for (EmojiCategory category : categories) {
            for (Emoji emoji : category.getEmojis()) {
                emojiMap.put(emoji.getUnicode(), emoji);
                unicodes.add(emoji.getUnicode());
                for (Emoji variant : emoji.getVariants()) {
                    emojiMap.put(variant.getUnicode(), variant);
                    unicodes.add(variant.getUnicode());
                }
            }
        }
        if (unicodes.isEmpty()) {
            throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
        }
        Collections.sort(unicodes, (a, b) -> b.length() - a.length());
        StringBuilder builder = new StringBuilder();
        for (String unicode : unicodes) builder.append(Pattern.quote(unicode)).append('|');
        builder.deleteCharAt(builder.length() - 1);
        emojiPattern = Pattern.compile(builder.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    static synchronized EmojiCategory[] getCategories() {
        if (categories == null) throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.");
        return categories;
    }

    // The emoji that ends exactly at end, or null.
    static synchronized Emoji findEmojiEndingAt(CharSequence text, int end) {
        if (emojiPattern == null) return null;
        Matcher matcher = emojiPattern.matcher(text.subSequence(0, end));
        Emoji found = null;
        while (matcher.find()) {
            if (matcher.end() == end) found = emojiMap.get(matcher.group());
        }
        return found;
    }
}
