package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.android.base.activity.BaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class HistoryTest extends AppTestCase {

    /** Saves are ordered by their millisecond: keep two saves apart. */
    private static void later() {
        try {
            Thread.sleep(3);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void copy(RecyclerView cards, TextStyle style) {
        later();
        FancyTextTest.card(cards, style).findViewById(R.id.fragment_fancy_text_item_copy).performClick();
        idleFor(1);
    }

    /** Chooses the history menu item and opens the history screen it asks for. */
    private static Activity openHistory(Activity main, String... shown) {
        main.findViewById(R.id.menu_nickname_his).performClick();
        Activity history = startNext(BaseActivity.class);
        waitUntil("history list", () -> texts(history.findViewById(android.R.id.content))
                .contains(shown.length > 0 ? shown[0] : main.getString(R.string.empty_text)));
        return history;
    }

    @Test
    public void historyShowsTheTabsCopiesNewestFirst() {
        Activity main = openMain();
        Activity empty = openHistory(main);
        assertEquals(main.getString(R.string.menu_his) + "\n" + main.getString(R.string.empty_text) + "\n", texts(empty.findViewById(android.R.id.content)));

        HistoryRepository.saveHistory(main, "nick", "nickname");
        RecyclerView cards = FancyTextTest.cards(main);
        FancyTextTest.generate(main, "abc");
        copy(cards, TextStyle.strikethrough);
        copy(cards, TextStyle.bubble);
        String struck = "a\u0336b\u0336c\u0336";
        Activity history = openHistory(main, "ⓐⓑⓒ");
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertEquals(main.getString(R.string.menu_his) + "\nⓐⓑⓒ\n" + struck + "\n", texts(history.findViewById(android.R.id.content)));

        list.getChildAt(1).performClick();
        assertEquals(struck, FancyTextTest.clipboard());

        copy(cards, TextStyle.strikethrough);
        history = openHistory(main, struck);
        assertEquals(main.getString(R.string.menu_his) + "\n" + struck + "\nⓐⓑⓒ\n", texts(history.findViewById(android.R.id.content)));
        later();
        HistoryRepository.saveHistory(main, "three", "fancy");
        FancyTextTest.pull(((FragmentActivity) history).getSupportFragmentManager(), GenerateHistoryFragment.class);
        View shown = history.findViewById(android.R.id.content);
        waitUntil("reload", () -> texts(shown).contains("three"));
        assertEquals(main.getString(R.string.menu_his) + "\nthree\n" + struck + "\nⓐⓑⓒ\n", texts(shown));

        ((ViewGroup) main.findViewById(R.id.fragment_main_tab)).getChildAt(1).performClick();
        idleFor(1);
        history = openHistory(main, "nick");
        assertEquals(main.getString(R.string.menu_his) + "\nnick\n", texts(history.findViewById(android.R.id.content)));
    }

    @Test
    public void providerQueriesOneTypeNewestFirstAndKeepsOneRowPerText() {
        Context context = RuntimeEnvironment.getApplication();
        HistoryRepository.saveHistory(context, "one", "fancy");
        later();
        HistoryRepository.saveHistory(context, "nick", "nickname");
        later();
        HistoryRepository.saveHistory(context, "two", "fancy");
        assertEquals(List.of("two", "one"), HistoryRepository.loadHistory(context, "fancy"));
        later();
        HistoryRepository.saveHistory(context, "one", "fancy");
        assertEquals(List.of("one", "two"), HistoryRepository.loadHistory(context, "fancy"));
        assertEquals(List.of("nick"), HistoryRepository.loadHistory(context, "nickname"));
        assertEquals(new ArrayList<String>(), HistoryRepository.loadHistory(context, "other"));
    }
}
