/*
 * Holder for the chat screen's views. Its constructor only stores the ten references it is given,
 * with no lookup or null check, so the caller decides where each comes from. The fields cover the
 * emoji text input, the attach, emoji and send icons, the voice record button and its record view,
 * and the message list.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.vanniktech.emoji.EmojiEditText;

import soup.neumorphism.NeumorphCardView;

/** View binding of the chat screen's layout (0x7f0d008c, fragment_chat). */
public final class FragmentChatBinding {
    public final ConstraintLayout root;
    public final NeumorphCardView inputCard;
    public final EmojiEditText messageInput;
    public final ImageView attachButton;
    public final ImageView emojiButton;
    public final ImageView sendButton;
    public final LinearLayout inputLayout;
    public final RecordButton recordButton;
    public final RecordView recordView;
    public final RecyclerView messagesList;

    /**
     * Public, unlike the other bindings' private constructors, because no inflate or bind method
     * here creates the binding.
     */
    public FragmentChatBinding(ConstraintLayout root, NeumorphCardView inputCard, EmojiEditText messageInput,
                               ImageView attachButton, ImageView emojiButton, ImageView sendButton,
                               LinearLayout inputLayout, RecordButton recordButton, RecordView recordView,
                               RecyclerView messagesList) {
        this.root = root;
        this.inputCard = inputCard;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
        this.inputLayout = inputLayout;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.messagesList = messagesList;
    }
}
