package com.google.android.ads.support;

import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;

import java.util.List;

/**
 * Presenter of the quote lists: one section's quotes (store, else server), or with isFavSection
 * the liked quotes of all sections; search, like and share.
 */
public class FavQuotesPresenter extends SectionItemsPresenter<Quote> {

    private final FavQuotesView view;

    public FavQuotesPresenter(AppActivity activity, Section section, FavQuotesView view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadQuotes() {
        loadItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    /** Flips the quote's like, stores it and tells the view which row changed. */
    public void toggleLike(Quote quote, int position) {
        quote.setLiked(!quote.isLiked());
        AppManager.getInstance().getDataModule().insertQuote(quote);
        onLikeChanged(quote.isLiked(), "Quote", quote.getUuid());
        view.setLiked(quote.isLiked(), position);
    }

    public void share(Quote quote) {
        shareText("Share Quote", shareSubject(), ErrorReporter.fromHtml(quote.getContent()).toString());
    }

    @Override
    protected List<Quote> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getQuotesBySection(sectionUuid);
    }

    @Override
    protected List<Quote> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedQuotes();
    }

    @Override
    protected List<Quote> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchQuotes(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<Quote> callback) {
        AppManager.getInstance().getNetworkModule().getQuotes2(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<Quote> items) {
        view.onQuotesLoaded(items);
    }

    @Override
    protected String uuidOf(Quote item) {
        return item.getUuid();
    }
}
