package com.google.android.ads.support;

import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;

/**
 * Presenter of one quote: loads it afresh from its section (server, else store), likes and shares
 * it.
 */
public class QuotesDetailPresenter {

    private final QuotesDetailView view;
    private final FavQuotesPresenter items;
    private Quote quote;

    public QuotesDetailPresenter(AppActivity activity, Section section, QuotesDetailView view, Quote quote) {
        this.view = view;
        this.quote = quote;
        this.items = new FavQuotesPresenter(activity, section, new FavQuotesView() {
            @Override
            public void onQuotesLoaded(java.util.List<Quote> quotes) {
            }

            @Override
            public void setLiked(boolean isLiked, int position) {
                QuotesDetailPresenter.this.view.setLiked(isLiked, position);
            }
        }, false);
    }

    /** The quote again, or the section's first quote when none was given. */
    public void loadQuote() {
        items.reloadItem(quote != null ? quote.getUuid() : null, loaded -> {
            if (loaded != null) {
                quote = loaded;
            }
            view.onQuoteLoaded(quote);
        });
    }

    public void toggleLike(Quote quote, int position) {
        items.toggleLike(quote, position);
    }

    public void share(Quote quote) {
        items.share(quote);
    }
}
