// Stand-in for the emoji library's EmojiEditText (com.vanniktech:emoji is not served): an edit
// text that takes emoji from the popup and deletes a whole emoji on backspace.
package com.vanniktech.emoji;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void input(Emoji emoji) {
        Editable text = getText();
        if (text == null || emoji == null) return;
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
    }

    /**
     * Deletes just before the selection end and keeps any selected text, whereas the library's
     * backspace sends a delete key event, which removes a selection.
     */
    public void backspace() {
        Editable text = getText();
        int end = getSelectionEnd();
        if (text == null || end <= 0) return;
        Emoji emoji = EmojiManager.findEmojiEndingAt(text, end);
        int length = emoji != null ? emoji.getUnicode().length() : Character.charCount(Character.codePointBefore(text, end));
        text.delete(end - length, end);
    }
}
