package com.valvaza.textsmileypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.base.activity.MainActivity;
import com.valvaza.textsmileypro.fragment.main.TextArtsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class TextArtsTest extends AppTestCase {

    /** Robolectric measures a letter 1px wide, so the eight tabs overflow only a narrow screen. */
    @Test
    @Config(qualifiers = "w160dp")
    public void textArtsTabListsEachCategoryAndCopiesATappedArt() {
        TextArtsFragment arts = openArts();
        SelectableTextBar bar = arts.getView().findViewById(R.id.selectable_text_bar);
        List<String> titles = new ArrayList<>();
        for (SelectableTextBar.TextItem item : bar.items) {
            titles.add(item.text);
        }
        assertEquals("[Birthday, Greetings, Celebration, Romance, Animal, Weapons, Faces, Other]", titles.toString());

        View birthday = page(arts, 0);
        waitUntil("birthday arts", () -> texts(birthday).contains("(^o^)/ Happy Birthday!"));
        TextView art = art(birthday, "(^o^)/ Happy Birthday!");
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                art.getResources().getDisplayMetrics()), art.getTextSize(), 0.01f);

        art.performClick();
        ClipboardManager clipboard = art.getContext().getSystemService(ClipboardManager.class);
        assertEquals("(^o^)/ Happy Birthday!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        frame(arts.getView());
        tap(bar, 3);
        waitUntil("romance arts", () -> page(arts, 3) != null && texts(page(arts, 3)).contains("(♥ω♥*)"));
        idleFor(1);
        frame(arts.getView());
        HorizontalScrollView scroll = arts.getView().findViewById(R.id.fragment_text_arts_layout_scroll);
        assertTrue(bar.getItemOffset(3) > 0);
        assertEquals(bar.getItemOffset(3), scroll.getScrollX());
    }

    /** The server answers a missing file with 404 and no body: the page shows the list's error (tap to retry). */
    @Test
    public void missingCategoryFileShowsTheListError() {
        StubServer.remove("/app_info/com.example.textsmileypro/art/birthday.json");
        View birthday = page(openArts(), 0);
        waitUntil("the error state", () -> birthday.findViewById(R.id.message_view).getVisibility() == View.VISIBLE);
        assertEquals(birthday.getResources().getString(R.string.loading_text), texts(birthday).trim());
    }

    private static TextArtsFragment openArts() {
        MainActivity main = openMain();
        ((ViewGroup) main.findViewById(R.id.fragment_main_tab)).getChildAt(2).performClick();
        idleFor(1);
        return find(main.getSupportFragmentManager(), TextArtsFragment.class);
    }

    private static View page(TextArtsFragment arts, int index) {
        return ((Fragment) arts.presenter.getFragments().get(index)).getView();
    }

    private static TextView art(View page, String text) {
        ViewGroup list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no art " + text);
    }

    /** Draws the view once, as the screen would: Robolectric draws no frames by itself. */
    private static void frame(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps the middle of a tab of the bar, as a finger does. */
    private static void tap(SelectableTextBar bar, int index) {
        float x = bar.items.get(index).bounds.centerX();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
