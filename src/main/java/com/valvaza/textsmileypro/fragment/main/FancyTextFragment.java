/*
 * Shows one row per TextStyle except the first, and FancyTextAdapter renders every row from the
 * same text, with this fragment given to it as text provider. getLabelText returns currentText.
 * That text starts as the input's hint, becomes the typed input when Generate is pressed with
 * non-empty text, and goes back to the hint whenever the input is emptied, for instance by Clear.
 * Each change only sets currentText and calls notifyDataSetChanged, so the rows rebind with the
 * new text.
 */
package com.valvaza.textsmileypro.fragment.main;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valvaza.textsmileypro.BaseRecyclerAdapter;
import com.valvaza.textsmileypro.DisplayUtils;
import com.valvaza.textsmileypro.FancyTextAdapter;
import com.valvaza.textsmileypro.ItemData;
import com.valvaza.textsmileypro.LinearListFragment;
import com.valvaza.textsmileypro.FancyTextListLoader;
import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.SimpleTextWatcher;
import com.valvaza.textsmileypro.FancyTextListView;
import com.valvaza.textsmileypro.TextStyle;

import ken.android.view.FindView;
import ken.android.view.ViewClick;

public class FancyTextFragment extends LinearListFragment<FancyTextListLoader, ItemData>
        implements FancyTextListView {

    /**
     * Set by loadData, by Generate and by the empty-input watcher; it is null until one of them
     * runs.
     */
    private String currentText;

    @FindView(R.id.fragment_fancy_text_layout_input)
    public EditText inputEditText;

    @ViewClick(R.id.fragment_fancy_text_layout_generate)
    public void onGenerateClick() {
        String input = inputEditText.getText().toString();
        // Empty input leaves the list showing its previous text.
        if (TextUtils.isEmpty(input)) {
            return;
        }

        currentText = input;
        adapter.notifyDataSetChanged();
    }

    @ViewClick(R.id.fragment_fancy_text_layout_clear)
    public void onClearClick() {
        inputEditText.getText().clear();
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootLayout) {
        super.initViews(inflater, rootLayout);

        inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case is handled: typing does not refresh the list until Generate
                // is pressed, but emptying the field brings back the hint text at once.
                if (TextUtils.isEmpty(s)) {
                    String text = inputEditText.getHint().toString();
                    currentText = text;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        recyclerView.setDividerHeightDp(0.0f);
        int padding = DisplayUtils.dp2px(5f);
        recyclerView.setPadding(0, padding, 0, 0);
    }

    @Override
    public String getLabelText() {
        return currentText;
    }

    @Override
    public void loadData() {
        super.loadData();
        TextStyle[] values = TextStyle.copyValues();
        // The rows are rebuilt from scratch, so calling loadData again does not duplicate them.
        items.clear();

        // The loop starts at index 1, so the first TextStyle value gets no row; with 10 values, 9
        // rows are built.
        for (int i = 1, len = values.length; i < len; i++) {
            TextStyle style = values[i];
            ItemData item = new ItemData();
            item.style = style;
            items.add(item);
        }

        // This resets the shown text to the hint even if the user had generated text before the
        // reload.
        currentText = inputEditText.getHint().toString();
        adapter.notifyDataSetChanged();
        onRefreshComplete();
    }

    @Override
    public BaseRecyclerAdapter<ItemData> createAdapter() {
        FancyTextAdapter adapter = new FancyTextAdapter();
        // The fragment serves both as the source of the label text and as the item listener.
        return adapter.setTextProvider(this)
                .setListener(this);
    }

    @Override
    public String getName() {
        return "FancyTextFragment";
    }

    @Override
    public int resolveLayoutId() {
        return R.layout.fragment_fancy_text_layout;
    }
}
