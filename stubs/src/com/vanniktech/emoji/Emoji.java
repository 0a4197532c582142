// Stand-in for the emoji library's Emoji (com.vanniktech:emoji is not served): one emoji's
// text and its skin-tone variants.
package com.vanniktech.emoji;

import java.util.Collections;
import java.util.List;

public final class Emoji {
    private final String unicode;
    private final List<Emoji> variants;

    public Emoji(String unicode) {
        this(unicode, Collections.emptyList());
    }

    public Emoji(String unicode, List<Emoji> variants) {
        this.unicode = unicode;
        this.variants = variants;
    }

    public String getUnicode() {
        return unicode;
    }

    public List<Emoji> getVariants() {
        return variants;
    }
}
