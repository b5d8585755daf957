package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.textsmileypro.fragment.main.FancyTextFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class FancyTextTest extends AppTestCase {

    static RecyclerView cards(Activity main) {
        View input = main.findViewById(R.id.fragment_fancy_text_layout_input);
        return ((View) input.getParent()).findViewById(R.id.recycler_view);
    }

    /** The card of a style, scrolled into view. */
    static View card(RecyclerView cards, TextStyle style) {
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) cards.getAdapter();
        cards.scrollToPosition(adapter.getHeaderCount() + style.ordinal() - 1);
        idleFor(1);
        String title = cards.getContext().getString(style.getTitleRes());
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView titleView = cards.getChildAt(i).findViewById(R.id.fragment_fancy_text_item_title);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return cards.getChildAt(i);
            }
        }
        throw new AssertionError("no card for " + style);
    }

    static String content(View card) {
        return ((TextView) card.findViewById(R.id.fragment_fancy_text_item_content)).getText().toString();
    }

    static String convert(TextStyle style, String text) {
        return TextStyleManager.getInstance().applyStyle(style, text).toString();
    }

    static void generate(Activity main, String text) {
        ((EditText) main.findViewById(R.id.fragment_fancy_text_layout_input)).setText(text);
        main.findViewById(R.id.fragment_fancy_text_layout_generate).performClick();
        idleFor(1);
    }

    /** What a pull on a fragment's refresh layout calls. */
    static void pull(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
            pull(fragment.getChildFragmentManager(), type);
        }
        idleFor(1);
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void fancyTabConvertsTypedTextAndCopiesAndShares() {
        FragmentActivity main = openMain();
        RecyclerView cards = cards(main);
        EditText input = main.findViewById(R.id.fragment_fancy_text_layout_input);
        String hint = input.getHint().toString();
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) cards.getAdapter();
        assertEquals(TextStyle.values().length - 1, adapter.getItemCount() - adapter.getHeaderCount() - adapter.getFooterCount());
        for (TextStyle style : new TextStyle[]{TextStyle.values()[1], TextStyle.bubble, TextStyle.zalgo}) {
            assertEquals(convert(style, hint), content(card(cards, style)));
        }

        generate(main, "");
        assertEquals(convert(TextStyle.bubble, hint), content(card(cards, TextStyle.bubble)));
        generate(main, "abc");
        assertEquals("ⓐⓑⓒ", content(card(cards, TextStyle.bubble)));
        assertEquals("a\u0336b\u0336c\u0336", content(card(cards, TextStyle.strikethrough)));

        View zalgo = card(cards, TextStyle.zalgo);
        ((SeekBar) zalgo.findViewById(R.id.fragment_fancy_text_item_seek)).setProgress(0);
        assertEquals("abc".length() * 2, content(zalgo).length());
        ((SeekBar) zalgo.findViewById(R.id.fragment_fancy_text_item_seek)).setProgress(24);
        assertEquals("abc".length() * (2 + 24), content(zalgo).length());

        View bubble = card(cards, TextStyle.bubble);
        bubble.findViewById(R.id.fragment_fancy_text_item_copy).performClick();
        assertEquals("ⓐⓑⓒ", clipboard());
        assertEquals(List.of("ⓐⓑⓒ"), HistoryRepository.loadHistory(main, "fancy"));

        bubble.findViewById(R.id.fragment_fancy_text_item_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ⓐⓑⓒ", send.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.fragment_fancy_text_layout_clear).performClick();
        idleFor(1);
        assertEquals("", input.getText().toString());
        assertEquals(convert(TextStyle.bubble, hint), content(card(cards, TextStyle.bubble)));

        pull(main.getSupportFragmentManager(), FancyTextFragment.class);
        assertEquals(TextStyle.values().length - 1, adapter.getItemCount() - adapter.getHeaderCount() - adapter.getFooterCount());
    }

    @Test
    public void stylesConvertLettersAndKeepTheRest() {
        assertEquals("ⓐⓑⓒ ⓧ!", convert(TextStyle.bubble, "abc x!"));
        assertEquals("", convert(TextStyle.bubble, ""));
        assertEquals("a\u0489b\u0489", convert(TextStyle.invisibleInk, "ab"));
        assertEquals("【a】 【b】", convert(TextStyle.blackBracket, "a b"));
        assertEquals("\u224ba\u224bb\u224b", convert(TextStyle.fancyStyle48, "ab"));
    }

    @Test
    public void upsideDownReversesWordsAndLetters() {
        String a = convert(TextStyle.upsideDown, "a");
        String b = convert(TextStyle.upsideDown, "b");
        assertNotEquals("a", a);
        assertEquals(b + " " + a, convert(TextStyle.upsideDown, "a b"));
        assertEquals(b + a, convert(TextStyle.upsideDown, "ab"));
    }

    @Test
    public void withoutTrailingSpaceTheLastSuffixIsDropped() {
        assertEquals("a♥b", convert(TextStyle.love, "ab"));
        assertEquals("a♥ b", convert(TextStyle.love, "a b"));
        assertEquals("a\u0336b\u0336", convert(TextStyle.strikethrough, "ab"));
    }

    @Test
    public void zalgoLevelSetsTheMarksPerLetter() {
        DiacriticStyle zalgo = DiacriticStyle.getInstance();
        zalgo.setLevel(0);
        assertEquals(4, convert(TextStyle.zalgo, "ab").length());
        zalgo.setLevel(7);
        assertEquals(2 * (2 + 6), convert(TextStyle.zalgo, "ab").length());
        zalgo.setLevel(24);
        String marked = convert(TextStyle.zalgo, "a b");
        assertEquals(2 * (2 + 24) + 1, marked.length());
        assertEquals('a', marked.charAt(0));
    }
}
