// Stand-in for the emoji library's EmojiProvider (com.vanniktech:emoji is not served).
package com.vanniktech.emoji;

public interface EmojiProvider {
    EmojiCategory[] getCategories();
}
