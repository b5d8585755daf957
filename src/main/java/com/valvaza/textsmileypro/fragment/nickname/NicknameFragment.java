/*
 * Shows nickname symbols in an eight-column grid, with a recently used group above the symbol
 * group, and inserts a tapped symbol into an EditText at its cursor. Group titles fill a whole row
 * and symbols take one cell each. A tap also pushes the symbol to the front of the recent group,
 * which is capped at MAX_RECENT, and holding the delete button repeats a backspace through
 * mHandler. setEditText must be called before any tap or delete, since both read editText.
 */
package com.valvaza.textsmileypro.fragment.nickname;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvaza.textsmileypro.ApiResponse;
import com.valvaza.textsmileypro.BaseRecyclerAdapter;
import com.valvaza.textsmileypro.HandlerUtils;
import com.valvaza.textsmileypro.LinearListFragment;
import com.valvaza.textsmileypro.NicknamePresenter;
import com.valvaza.textsmileypro.NicknameItemAdapter;
import com.valvaza.textsmileypro.NicknameItem;
import com.valvaza.textsmileypro.NicknameItemView;
import com.valvaza.textsmileypro.PagedResult;
import com.valvaza.textsmileypro.R;

import java.util.ArrayList;
import java.util.List;

import ken.android.view.FindView;

public class NicknameFragment extends LinearListFragment<NicknamePresenter, NicknameItem> implements NicknameItemView {

    /**
     * Title rows, labelled by initGroupTitles and placed at positions 0 and 1 by onDataLoaded.
     */
    NicknameItem recentGroup = new NicknameItem();
    NicknameItem symbolGroup = new NicknameItem();

    EditText editText;
    @FindView(R.id.fragment_nickname_layout_del)
    public View deleteButton;

    private static final int SPAN_COUNT = 8;
    private static final int MAX_RECENT = 32;

    private List<NicknameItem> recentEmoticons = new ArrayList<>();
    GridLayoutManager layoutManager;

    @Override
    public String getName() {
        return "NicknameFragment";
    }

    @Override
    public int resolveLayoutId() {
        return R.layout.fragment_nickname_layout;
    }

    @Override
    public BaseRecyclerAdapter<NicknameItem> createAdapter() {
        return new NicknameItemAdapter().setListener(this);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        // Kept in a field so initViews can attach the span lookup; it must exist once
        // super.initViews returns.
        return layoutManager = new GridLayoutManager(activity, SPAN_COUNT);
    }

    @Override
    public void initViews(LayoutInflater inflater, View parent) {
        super.initViews(inflater, parent);

        recyclerView.setDividerHeightDp(0f);
        recyclerView.setVerticalDivider(null);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                NicknameItem item = items.get(position);
                try {
                    // Titles span all columns so each group starts on a new row; a failure reading
                    // the type falls back to one cell.
                    return NicknameItem.TYPE_TITLE == item.getType() ? SPAN_COUNT : 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });

        deleteButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press only schedules repeating after REPEAT_DELAY_MS; release or
                        // cancel deletes one character right away and then clears pending
                        // callbacks, so a quick tap still removes a character.
                        HandlerUtils.postDelayed(mHandler, backspaceRepeater, REPEAT_DELAY_MS);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        backspaceRepeater.run();
                        HandlerUtils.removeCallbacks(mHandler);
                        break;
                    default:
                }
                return true;
            }
        });

    }

    @Override
    public void initGroupTitles() {
        super.initGroupTitles();
        recentGroup.content = getResources().getString(R.string.text_recently_used);
        recentGroup.setType(NicknameItem.TYPE_TITLE);
        symbolGroup.content = getResources().getString(R.string.text_symbols);
        symbolGroup.setType(NicknameItem.TYPE_TITLE);
    }

    @Override
    public void onItemClick(View item, int position, NicknameItem data) {
        int index = editText.getSelectionStart();
        // With 32 recent entries, items holds the recent title at 0, recent symbols at 1 to 32
        // with the newest at 1, and the symbol title at 33. Index MAX_RECENT is therefore the
        // oldest entry, which is dropped before the new one goes in at 1. A symbol that is already
        // listed is not moved.
        if (!recentEmoticons.contains(data)) {
            if (recentEmoticons.size() >= MAX_RECENT) {
                NicknameItem removed = items.remove(MAX_RECENT);
                adapter.notifyItemRemoved(MAX_RECENT);
                recentEmoticons.remove(removed);
            }
            recentEmoticons.add(data);
            items.add(1, data);
            adapter.notifyItemInserted(1);
        }
        // Inserts at the cursor position read before the list changed.
        editText.getText().insert(index, data.content);
    }

    @Override
    public void onDataLoaded(ApiResponse<PagedResult<NicknameItem>> response, boolean loadMore) {
        super.onDataLoaded(response, loadMore);
        // The recent title goes to 0 and the symbol title to 1, ahead of the loaded symbols.
        items.add(0, recentGroup);
        items.add(1, symbolGroup);
    }

    //delete button callback

    protected static final long REPEAT_DELAY_MS = 150;
    private Runnable backspaceRepeater = new Runnable() {
        @Override
        public void run() {
            int index = editText.getSelectionStart();
            // Nothing precedes the cursor, and returning here also ends the repeat loop.
            if (index == 0) return;

            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            editText.onKeyDown(KeyEvent.KEYCODE_DEL, down);
            editText.onKeyUp(KeyEvent.KEYCODE_DEL, up);
            // Reposts itself so a held button keeps deleting every REPEAT_DELAY_MS.
            HandlerUtils.postDelayed(mHandler, this, REPEAT_DELAY_MS);
        }
    };

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
