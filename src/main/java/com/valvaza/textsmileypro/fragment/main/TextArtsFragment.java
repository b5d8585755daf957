/*
 * Builds a tabbed pager of text-art categories. initFragments adds one TextArtsChildFragment for
 * each of eight ArtCategory values to the presenter, with tab labels taken from
 * array_text_art_tab. Selecting a tab also scrolls the horizontal tab strip to that tab's offset.
 * loadData opens the first page and runs the tab selection for it directly.
 */
package com.valvaza.textsmileypro.fragment.main;

import android.os.Bundle;
import android.widget.HorizontalScrollView;

import com.valvaza.textsmileypro.ArtCategory;
import com.valvaza.textsmileypro.BasePagerFragment;
import com.valvaza.textsmileypro.TextArtsPagerView;
import com.valvaza.textsmileypro.R;
import com.valvaza.textsmileypro.TextArtsChildFragment;
import com.valvaza.textsmileypro.TextArtsHost;

import java.util.ArrayList;
import java.util.List;

import ken.android.view.FindView;

public class TextArtsFragment extends BasePagerFragment<TextArtsPagerView> implements TextArtsHost {

  private List<ArtCategory> categories = new ArrayList<>();

  @FindView(R.id.fragment_text_arts_layout_scroll) public HorizontalScrollView artScrollView;

  @Override
  public void initFragments() {
    // Page i holds the fragment for categories.get(i), so the order of these additions sets the
    // page order.
    categories.add(ArtCategory.BIRTHDAY);
    categories.add(ArtCategory.GREETINGS);
    categories.add(ArtCategory.CELEBRATION);
    categories.add(ArtCategory.ROMANCE);
    categories.add(ArtCategory.ANIMAL);
    categories.add(ArtCategory.WEAPONS);
    categories.add(ArtCategory.FACES);
    categories.add(ArtCategory.OTHER);

    tabArrayRes = R.array.array_text_art_tab;
    // Each child gets has_title=false in its arguments, while its category is set by a direct call
    // rather than through the Bundle.
    for (int i = 0; i < categories.size(); i++) {
      ArtCategory category = categories.get(i);
      TextArtsChildFragment childFragment = new TextArtsChildFragment();
      Bundle arguments = new Bundle();
      arguments.putBoolean("has_title", false);
      childFragment.setArguments(arguments);
      childFragment.setCategory(category);
      presenter.addFragment(childFragment);
    }
  }

  @Override
  public void onTabSelected(int position) {
    try {
      // The strip scroll is posted 150 ms later, and any exception from posting it is swallowed,
      // so the base selection handling below still runs.
      postDelayed(new Runnable() {
        @Override
        public void run() {
          artScrollView.smoothScrollTo(tabBar.getItemOffset(position), 0);
        }
      }, 150L);
    } catch (Exception e) {
    }
    super.onTabSelected(position);
  }

  @Override
  public void loadData() {
    super.loadData();
    // onTabSelected(0) is called directly, so the strip scroll and the base selection logic both
    // run for the first page on load.
    setCurrentItem(0);
    onTabSelected(0);
  }

  @Override
  public String getName() {
    return "TextArtsFragment";
  }

  @Override
  public int resolveLayoutId() {
    return R.layout.fragment_text_arts_layout;
  }
}
