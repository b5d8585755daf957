package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.textsmileypro.fragment.nickname.NicknameFragment;

import org.junit.Test;

/** The nickname tab, its hot list and its symbol keyboard sharing one input. */
public class NicknameTest extends AppTestCase {

    private static final String SYMBOLS = "/app_info/com.example.textsmileypro/nickname/nickname.json";

    private FragmentActivity main;
    private EditText input;

    @Test
    public void hotNicknameSymbolsAndCopy() {
        openTab();
        RecyclerView hot = list(NicknameHotFragment.class);
        waitUntil("hot list", () -> texts(hot).contains("♡Sweetie♡"));
        click(hot, "♡Sweetie♡");
        assertEquals("♡Sweetie♡", input.getText().toString());
        assertEquals(9, input.getSelectionStart());

        RecyclerView symbols = showSymbols();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(8, ((GridLayoutManager) symbols.getLayoutManager()).getSpanCount());
        assertTrue(texts(symbols).startsWith("Recently used\nSymbols\n★\n☆\n"));
        click(symbols, "☃");
        assertEquals("♡Sweetie♡☃", input.getText().toString());
        assertTrue(texts(symbols).startsWith("Recently used\n☃\nSymbols\n★\n"));
        tapDelete();
        assertEquals("♡Sweetie♡", input.getText().toString());

        main.findViewById(R.id.fragment_nickname_pager_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("♡Sweetie♡", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("♡Sweetie♡", HistoryRepository.loadHistory(main, "nickname").get(0));

        CustomToolbar toolbar = main.findViewById(AppResources.ViewIds.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_nickname_hot).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.menu_nickname_hot, 0);
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void recentGroupKeepsTheNewest32() {
        StringBuilder json = new StringBuilder("{\"code\":200,\"msg\":\"ok\",\"data\":[\"a0\"");
        for (int i = 1; i < 40; i++) {
            json.append(",\"a").append(i).append('"');
        }
        StubServer.replace(SYMBOLS, json.append("]}").toString());
        openTab();
        showSymbols();
        NicknameFragment page = (NicknameFragment) find(main.getSupportFragmentManager(), NicknameFragment.class);
        assertEquals(42, page.items.size());
        for (int i = 0; i <= 32; i++) {
            tapSymbol(page, "a" + i);
        }
        tapSymbol(page, "a32");
        assertEquals("Symbols", page.items.get(33).content);
        assertEquals("a32", page.items.get(1).content);
        assertEquals("a1", page.items.get(32).content);
        assertEquals(40, page.items.size() - 34);
        assertTrue(input.getText().toString().startsWith("a0a1a2") && input.getText().toString().endsWith("a32a32"));
    }

    @Test
    public void symbolGoesInAtTheCursorAndDeleteErasesBeforeIt() {
        openTab();
        RecyclerView symbols = showSymbols();
        input.setText("ab");
        input.setSelection(1);
        click(symbols, "★");
        assertEquals("a★b", input.getText().toString());
        tapDelete();
        tapDelete();
        assertEquals("b", input.getText().toString());
        tapDelete();
        assertEquals("b", input.getText().toString());

        input.setText("abcdefghij");
        input.setSelection(10);
        View delete = main.findViewById(R.id.fragment_nickname_layout_del);
        touch(delete, MotionEvent.ACTION_DOWN, 0);
        idleFor(1);
        int held = input.length();
        assertTrue(held < 9);
        touch(delete, MotionEvent.ACTION_UP, 0);
        idleFor(1);
        assertEquals(held - 1, input.length());
    }

    @Test
    public void failedServerLeavesBothListsInTheirErrorState() {
        StubServer.setDown(true);
        openTab();
        View hot = find(main.getSupportFragmentManager(), NicknameHotFragment.class).getView();
        waitUntil("hot error", () -> texts(hot).contains("Loading failed, tap to retry"));
        pager().setCurrentItem(1);
        View symbols = find(main.getSupportFragmentManager(), NicknameFragment.class).getView();
        waitUntil("symbol error", () -> texts(symbols).contains("Loading failed, tap to retry"));

        StubServer.setDown(false);
        symbols.findViewById(AppResources.ViewIds.messageView).performClick();
        waitUntil("symbols", () -> texts(symbols).contains("Recently used\nSymbols\n★"));
    }

    private void openTab() {
        main = openMain();
        ((ViewGroup) main.findViewById(R.id.fragment_main_tab)).getChildAt(1).performClick();
        idleFor(1);
        input = main.findViewById(R.id.fragment_nickname_pager_input);
    }

    private ViewPager pager() {
        return (ViewPager) find(main.getSupportFragmentManager(), NicknamePagerFragment.class)
                .getView().findViewById(R.id.custom_view_pager);
    }

    private RecyclerView list(Class<? extends Fragment> page) {
        return find(main.getSupportFragmentManager(), page).getView().findViewById(R.id.recycler_view);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).equals(text + "\n")) {
                list.getChildAt(i).performClick();
                idleFor(1);
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    private static void tapSymbol(NicknameFragment page, String symbol) {
        int position = page.items.size() - 1;
        while (!symbol.equals(page.items.get(position).content)) {
            position--;
        }
        page.recyclerView.scrollToPosition(position);
        idleFor(1);
        page.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(1);
    }

    private void tapDelete() {
        View delete = main.findViewById(R.id.fragment_nickname_layout_del);
        touch(delete, MotionEvent.ACTION_DOWN, 0);
        touch(delete, MotionEvent.ACTION_UP, 0);
    }

    /** Taps the right half of the page bar, drawn first as the screen would (it hit-tests what it drew). */
    private RecyclerView showSymbols() {
        View bar = main.findViewById(R.id.selectable_text_bar);
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 3 / 4f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 3 / 4f);
        idleFor(1);
        RecyclerView symbols = list(NicknameFragment.class);
        waitUntil("symbols", () -> texts(symbols).contains("Symbols\n"));
        return symbols;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }
}
