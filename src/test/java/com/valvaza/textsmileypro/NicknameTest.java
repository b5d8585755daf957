package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.textsmileypro.fragment.nickname.NicknameFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the nickname tab, its hot list and its symbol keyboard sharing one input. */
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

        pager().setCurrentItem(1);
        RecyclerView symbols = list(NicknameFragment.class);
        waitUntil("symbols", () -> texts(symbols).contains("★"));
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

    private void openTab() {
        main = openMain();
        ((android.view.ViewGroup) main.findViewById(R.id.fragment_main_tab)).getChildAt(1).performClick();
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

    private void tapDelete() {
        View delete = main.findViewById(R.id.fragment_nickname_layout_del);
        long now = SystemClock.uptimeMillis();
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idleFor(1);
    }
}
