/*
 * Lets the user find a source to build a campaign for. onCreate reads searchMode from preferences:
 * "0" accepts only channel URLs and shows a guide, while any other value also allows keyword
 * search. The editor action and the search button both go through listeners to performSearch. A
 * URL goes to YouTubeClient.searchByUrl with urlSearchCallback; a keyword is stored in searchQuery
 * and fetched with nextPageToken through pageSearchCallback, and LoadMoreScrollListener watches
 * the list. A chosen result is passed to openCreateCampaign, which starts CreateCpActivity.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;

import unnamed.AccountCredential;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CampaignListener;
import unnamed.LoadMoreScrollListener;
import unnamed.PrefsHelper;
import unnamed.RequestCallback;
import unnamed.SearchButtonListener;
import unnamed.SearchCallback;
import unnamed.SearchEditorListener;
import unnamed.SpacingItemDecoration;
import unnamed.YouTubeClient;
import unnamed.UrlSearchCallback;

public class SearchActivity extends BaseActivity {

    public SearchAdapter adapter;
    /**
     * The page token is sent with each keyword search; it starts empty and is not changed in this
     * class.
     */
    public String nextPageToken = "";
    public String searchQuery = "";
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.rcvCampaignResult)
    public RecyclerView recyclerView;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.tvGuide)
    public TextView tvGuide;

    public Context mContext;
    /**
     * Set true when a keyword page is requested and false when a URL is handled.
     */
    public boolean isLoading = false;
    /**
     * Only "0" is tested; the "1" default holds until onCreate reads the preference.
     */
    public String searchMode = "1";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_new_campaign;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        searchMode = PrefsHelper.getString("pref_search_mode");
        searchView.setFocusable(true);
        // A non-iconified SearchView stays expanded as a text field instead of collapsing to an
        // icon.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocusFromTouch();
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        if (searchMode.equals("0")){
            searchView.setQueryHint(getString(R.string.hint_new_channel_campaign));
            tvGuide.setText(getString(R.string.get_channel_url_guide));
            tvGuide.setVisibility(View.VISIBLE);
        }else {
            searchView.setQueryHint(getString(R.string.hint_new_channel_campaign_searchall));
            tvGuide.setVisibility(View.GONE);
        }
        // search_src_text is the EditText inside the SearchView; the listener on it lets the
        // keyboard's search action start a search.
        EditText edSearch = searchView.findViewById(R.id.search_src_text);
        edSearch.setOnEditorActionListener(new SearchEditorListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new SearchButtonListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(S2Application.appContext));
        // The scroll listener gets the layout manager so it can check scroll position against the
        // list.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
        adapter = new SearchAdapter(new ArrayList<>(), this);
        adapter.itemClickListener = new CampaignListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns true whenever the query is a channel URL, even when no account name is stored and so
     * no request is made. Callers use false to mean "not a URL".
     */
    public final boolean tryHandleUrl(String query){
        boolean handled = false;
        if (AppUtils.isChannelUrl(query)){
            handled = true;
            isLoading = false;
            AccountCredential credential =  S2Application.credential;
            String accName = PrefsHelper.getString("accountName");
            // Requests go out only with a stored account name, which is pushed to S2Application
            // first; otherwise nothing is sent and no message is shown.
            if (!TextUtils.isEmpty(accName)) {
                S2Application.setAccountName(accName);
                YouTubeClient.getInstance(credential).searchByUrl(query,urlSearchCallback);
            }
        }
        return handled;
    }

    public final void openCreateCampaign(CampaignResult cpResult){
        Intent intent = new Intent(this, CreateCpActivity.class);
        intent.putExtra("intent_key_camp_info", cpResult);
        startActivity(intent);
        // finish() removes this screen, so leaving CreateCpActivity does not return to the search
        // results.
        finish();
    }

    /**
     * These initializers run during construction, before onCreate, so both callbacks already exist
     * when the first search fires.
     */
    public RequestCallback urlSearchCallback = new UrlSearchCallback(this);
    public RequestCallback pageSearchCallback = new SearchCallback(this);

    public final void fetchNextPage(){
        isLoading = true;
        AccountCredential credential =  S2Application.credential;
        String accName = PrefsHelper.getString("accountName");
        if (!TextUtils.isEmpty(accName)) {
            S2Application.setAccountName(accName);
            // Sends the stored searchQuery and nextPageToken, so those fields must be set before
            // this is called.
            YouTubeClient.getInstance(credential).search(searchQuery, nextPageToken, pageSearchCallback);
        }
    }

    // In URL mode only channel URLs are accepted; otherwise non-URL input runs a keyword search.
    public static void performSearch(SearchActivity activity, String query){
        // Mode "0" with a keyword shows the invalid-URL toast; mode "1" with the same keyword
        // stores it and fetches a page; a channel URL is handled the same way in both modes.
        if (activity.searchMode.equals("0")){
            if (!activity.tryHandleUrl(query))
                activity.showToast(R.string.invalid_channel_url);
        } else if (!activity.tryHandleUrl(query)) {
            // searchQuery is set before fetchNextPage because that method reads the field, not a
            // parameter.
            activity.searchQuery = query;
            activity.fetchNextPage();
        }
    }
}
