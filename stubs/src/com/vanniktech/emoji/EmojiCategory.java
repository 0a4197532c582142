// Stand-in for the emoji library's EmojiCategory (com.vanniktech:emoji is not served).
package com.vanniktech.emoji;

import java.util.List;

public interface EmojiCategory {
    List<Emoji> getEmojis();

    String getCategoryName();
}
