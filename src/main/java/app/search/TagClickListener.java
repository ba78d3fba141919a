package app.search;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagView;

/**
 * A tapped suggestion tag goes into the search bar and is searched at once. It is not marked for
 * saving, so a tag search is never added to the history. The other tag events do nothing.
 */
public final class TagClickListener implements TagView.OnTagClickListener {
    public final SearchFragment fragment;

    public TagClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onTagClick(int position, String text) {
        ViewUtils.setTextSafely((this.fragment.binding).edtSearch, text);
        this.fragment.getDataSearch();
    }

    @Override
    public final void onTagLongClick(int position, String text) {
    }

    @Override
    public final void onSelectedTagDrag(int position, String text) {
    }

    @Override
    public final void onTagCrossClick(int position) {
    }
}
