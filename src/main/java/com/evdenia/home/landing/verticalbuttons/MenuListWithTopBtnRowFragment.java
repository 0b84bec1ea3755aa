/*
 * Shows the menus loaded by MenuListPresenter in two parts: menus whose uuid is in topButtonUuids
 * become fixed-size buttons in a table, three per row, and all others become items in a vertical
 * list. The presenter is built in onCreateView and calls back into showMenus after a load or a
 * search. showMenus sorts the data into topMenus and otherMenus, removes the old views, and calls
 * renderMenus, which inflates one view per menu. Every click goes back to presenter.onMenuClick.
 * The options menu shows a search field only when the current menu has the SEARCH_BAR tag; typing
 * searches, and closing the field reloads the full list.
 */
package com.evdenia.home.landing.verticalbuttons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.MenuListPresenter;
import com.google.android.ads.support.MenuListView;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuListWithTopBtnRowFragment extends BaseFragment implements MenuListView {

    private final String tag = "MenuListWithTopBtnRowFragment";

    View rootView;
    AppActivity activity;
    SearchView searchView;

    @BindView(R.id.mainPanelButtons)
    TableLayout mainPanelButtons;
    @BindView(R.id.mainPanelMenus)
    LinearLayout mainPanelMenus;

    /**
     * Menus whose uuid is in this list become table buttons; the order here plays no part, since
     * buttons follow the order of the loaded data.
     */
    List<String> topButtonUuids = Arrays.asList(
            "14446a04-946c-11eb-ab7d-005056910262",
            "17ae5ff8-946d-11eb-ab7d-005056910262",
            "58d86286-9471-11eb-ab7d-005056910262",
            "c3abbe56-96af-11ed-a1eb-0242ac120002",
            "7bcdee0c-96b3-11ed-a1eb-0242ac120002",
            "3b905a58-9f48-11ed-a8fc-0242ac120002"
    );

    /**
     * Keyed by uuid in the order first seen; a later menu with the same uuid replaces the value
     * but keeps the first one's place, so each id yields at most one button.
     */
    Map<String, Menu> topMenus = new LinkedHashMap<>();
    /**
     * Unlike topMenus, duplicates are kept in this list. Each showMenus call clears and refills
     * it.
     */
    List<Menu> otherMenus = new ArrayList<>();

    private MenuListPresenter presenter;

    public MenuListWithTopBtnRowFragment() {}

    public static MenuListWithTopBtnRowFragment newInstance(Bundle args) {
        MenuListWithTopBtnRowFragment fragment = new MenuListWithTopBtnRowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the fragment adds its own options menu
        setHasOptionsMenu(true);
    }

    private void setupViews(){

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_list_with_top_btn_row, container, false);
        activity = (AppActivity) getActivity();
        // Binding must come before anything that reads mainPanelButtons or mainPanelMenus, since
        // those fields stay null until bound.
        ButterKnife.bind(this, rootView);

        // The presenter is made with each new view, and loadMenus below needs it to report back
        // through showMenus.
        presenter = new MenuListPresenter(activity, AppManager.getInstance(), this);
        setupViews();

        // load the menus
        presenter.loadMenus();

        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, activity);

        return rootView;
    }


    /**
     * Called by the presenter after a load or a search. Null data leaves the screen as it is, apart
     * from hiding the progress indicator; an empty search result empties it.
     */
    @Override
    public void showMenus(List<Menu> data) {
        activity.hideProgress();

        if (data != null) {
            topMenus.clear();
            otherMenus.clear();
            mainPanelButtons.removeAllViews();
            mainPanelMenus.removeAllViews();

            for (Menu menu: data) {
                // A menu with a null uuid is not in the list, so it goes to otherMenus.
                if (topButtonUuids.contains(menu.getUuid())) {
                    topMenus.put(menu.getUuid(), menu);
                } else {
                    otherMenus.add(menu);
                }
            }
            // renderMenus appends views and never removes earlier ones, so the old rows and list
            // items are removed above before it runs.
            renderMenus();
        }

    }

    private void renderMenus() {
        // The inflater uses the root view's context, so renderMenus needs onCreateView to have run
        // first.
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // An empty map skips the button table entirely, leaving mainPanelButtons with no rows.
        if (topMenus != null && topMenus.size() > 0) {
            Collection<Menu> menuItems = topMenus.values();
            int i = 0;
            ViewGroup row = null;
            for (final Menu menu: menuItems) {
                // Inflated without a parent, so the size comes from the TableRow params set below.
                View view = inflater.inflate(R.layout.home_button_view, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.imgToolIcon);
                TextView textView = (TextView) view.findViewById(R.id.txtTool);


                String logo = AppManager.getInstance().getMediaShareManager().getImageUrl(rootView.getContext(), menu.getLogo());
                // A null URL or a null safe context leaves the image view as inflated, with no
                // placeholder.
                if (logo != null) {
                    Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                    if (context != null) {
                        Glide.with(context)
                                .load(logo)
                                .placeholder(R.drawable.progress_animation)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imageView);
                    }
                }

                textView.setText(menu.getTitle());

                int dimension = 120;
                // The same pixel value is used for width and height, so each button is square.
                int dimension_px = AppManager.getInstance().getAppFlowManager().dpToPx(dimension, rootView.getContext());
                TableRow.LayoutParams lp = new TableRow.LayoutParams(dimension_px, dimension_px);

                // setMargins takes pixels, so these 10 are not converted the way the size above
                // is.
                lp.setMargins(10,10,10,10);
                view.setLayoutParams(lp);

                // three buttons per table row
                if (i++ % 3 == 0) {
                    row = new TableRow(rootView.getContext());
                    TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT);
                    mainPanelButtons.addView(row, params);
                }

                // menu is final, so each listener keeps its own button's menu and passes it to the
                // presenter along with the clicked view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onMenuClick(view, menu);
                    }
                });



                row.addView(view);
            }
        }


        if (otherMenus != null && otherMenus.size() > 0) {
            // Every non-top menu becomes one list item, in the order of the data.
            for (final Menu menu: otherMenus) {
                View view = inflater.inflate(R.layout.menus_list_item, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.ImageView_logo);
                TextView textView = (TextView) view.findViewById(R.id.TextView_title);


                // Null or empty logos skip the URL lookup and leave the image view as inflated.
                if (menu.getLogo() != null && menu.getLogo().length() > 0 ) {
                    String logo = AppManager.getInstance().getMediaShareManager().getImageUrl(rootView.getContext(), menu.getLogo());
                    if (logo != null) {
                        Context context = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                        if (context != null) {
                            Glide.with(context)
                                    .load(logo)
                                    .placeholder(R.drawable.progress_animation)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(imageView);
                        }

                    }
                }

                textView.setText(menu.getTitle());

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onMenuClick(view, menu);
                    }
                });

                mainPanelMenus.addView(view);
            }
        }

    }


    /** SEARCH VIEW HANDLE **/
    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        // The search item is inflated each time, then shown or hidden depending on the current
        // menu's SEARCH_BAR tag.
        MenuItem searchItem = menu.findItem(R.id.action_search);

        com.evdenia.dtos.entity.Menu appMenu = AppManager.getInstance().getDataModule().getCurrentMenu();
        if (AppManager.getInstance().getAppFlowManager().hasMenuTag(appMenu, "SEARCH_BAR")) {
            searchItem.setVisible(true);
            // The action view is cast to the AndroidX SearchView, so the menu resource must
            // declare that class for it.
            searchView = (SearchView) searchItem.getActionView();

            searchView.setIconifiedByDefault(true);

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search reloads the full list; returning false lets SearchView go
                    // on with its own clear and collapse.
                    presenter.loadMenus();
                    return false;
                }
            });
            searchView.setOnQueryTextListener(
                    new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            // Every change in the text runs a search, so results follow typing;
                            // returning true marks the change as handled.
                            presenter.searchMenus(query);
                            return true;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            // Submitting drops focus from the field, then searches with the same
                            // query that typing has already sent.
                            searchView.clearFocus();
                            presenter.searchMenus(query);
                            return true;
                        }
                    }
            );

        } else {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // hide the search item unless the current menu has the search bar tag
    @Override
    public void onPrepareOptionsMenu(android.view.Menu menu) {
        // The tag is read again on each preparation, since the current menu can differ from the
        // one seen in onCreateOptionsMenu; this only hides the item and never shows it.
        com.evdenia.dtos.entity.Menu appMenu = AppManager.getInstance().getDataModule().getCurrentMenu();
        if (!AppManager.getInstance().getAppFlowManager().hasMenuTag(appMenu, "SEARCH_BAR")) {
            (menu.findItem(R.id.action_search)).setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public String getScreenTitle() {
        // The title is fixed and does not depend on the current menu.
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }
}
