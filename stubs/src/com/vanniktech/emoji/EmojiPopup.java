// Stand-in for the emoji library's EmojiPopup (com.vanniktech:emoji is not served): a panel over
// the keyboard area of the root view with a tab per category of the installed provider, a grid
// of that category's emoji and a backspace key; a tapped emoji is inserted into the edit text.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class EmojiPopup {
    private final View rootView;
    private final EditText editText;
    private final PopupWindow popupWindow;
    private final GridView grid;

    public EmojiPopup(View rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
        Context context = rootView.getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(236, 239, 241));
        LinearLayout tabs = new LinearLayout(context);
        grid = new GridView(context);
        grid.setNumColumns(8);
        EmojiCategory[] categories = EmojiManager.getCategories();
        // No recent-emoji tab is built, while the library puts one ahead of the categories.
        for (EmojiCategory category : categories) {
            TextView tab = cell(context, category.getEmojis().get(0).getUnicode());
            tab.setContentDescription(category.getCategoryName());
            tab.setOnClickListener(v -> showCategory(category));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        TextView backspace = cell(context, "\u232B");
        backspace.setContentDescription("backspace");
        backspace.setOnClickListener(v -> backspace());
        tabs.addView(backspace, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        panel.addView(tabs);
        panel.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        showCategory(categories[0]);
        // Fixed at 250 dp here, whereas the library's popup takes the measured height of the soft
        // keyboard.
        int height = (int) (250 * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, height, false);
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            // Shown straight at the bottom of the root view, whereas the library's toggle opens
            // the soft keyboard first if it is closed and lays the popup over it.
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void showCategory(EmojiCategory category) {
        List<Emoji> emojis = category.getEmojis();
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Emoji emoji = emojis.get(position);
                TextView view = cell(parent.getContext(), emoji.getUnicode());
                // Only a tap is handled; the library also opens a skin-tone chooser on long press
                // for emoji with variants.
                view.setOnClickListener(v -> input(emoji));
                return view;
            }
        });
    }

    private void input(Emoji emoji) {
        if (editText instanceof EmojiEditText) {
            ((EmojiEditText) editText).input(emoji);
        } else {
            int start = Math.max(editText.getSelectionStart(), 0);
            editText.getText().insert(start, emoji.getUnicode());
        }
    }

    private void backspace() {
        if (editText instanceof EmojiEditText) {
            ((EmojiEditText) editText).backspace();
        } else {
            int end = editText.getSelectionEnd();
            if (end > 0) editText.getText().delete(end - 1, end);
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
