/*
 * Lists six fixed rule strings in a vertical RecyclerView. Each string resource is added to an
 * AppRuleAdapter after the adapter is attached.
 */
package dev.brasano.s2forever.terms;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dev.brasano.sub4sub2.R;

import unnamed.AppRuleAdapter;
import unnamed.BaseActivity;

public class AppRuleActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public AppRuleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must contain R.id.recyclerView. Otherwise findViewById returns null and
        // setLayoutManager throws NullPointerException.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AppRuleAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.addRule(getString(R.string.app_rule_1));
        adapter.addRule(getString(R.string.app_rule_2));
        adapter.addRule(getString(R.string.app_rule_3));
        adapter.addRule(getString(R.string.app_rule_4));
        adapter.addRule(getString(R.string.app_rule_5));
        adapter.addRule(getString(R.string.app_rule_6));

    }

    /**
     * This screen reports that it has a toolbar; the splash screen reports that it has none.
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_app_rules;
    }
}
