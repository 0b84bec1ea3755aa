package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.utils.ErrorCodes;

/**
 * Presenter of one story: fetches its body from the server (the server call stores it with the
 * story), and shares it. When the fetch fails the story is shown with the body it has.
 */
public class StoriesDetailPresenter {

    private final AppActivity activity;
    private final StoriesDetailView view;
    private final StoriesListPresenter items;
    private Story story;

    public StoriesDetailPresenter(AppActivity activity, Section section, StoriesDetailView view, Story story) {
        this.activity = activity;
        this.view = view;
        this.story = story;
        this.items = new StoriesListPresenter(activity, section, stories -> { }, false);
    }

    public void loadDetails() {
        if (story == null) {
            // no story given: the section's first one, with whatever body it has
            items.reloadItem(null, loaded -> {
                story = loaded;
                if (loaded != null) {
                    loadDetails();
                } else {
                    view.onStoryLoaded(null);
                }
            });
            return;
        }
        final String storyUuid = story.getUuid();
        AppManager.getInstance().getNetworkModule().getStoryContent2(storyUuid, new StoryResultListener<StoryContent>() {
            @Override
            public void onStart() {
                activity.showProgress();
            }

            @Override
            public void onResult(boolean success, StoryContent content, String message, ErrorCodes errorCode) {
                activity.hideProgress();
                ErrorReporter.report(activity, errorCode, message);
                if (success && content != null) {
                    story.setContent(content.getContent());
                }
                view.onStoryLoaded(story);
            }
        });
    }

    public void share(Story story) {
        items.share(story);
    }
}
