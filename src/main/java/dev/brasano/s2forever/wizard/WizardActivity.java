/*
 * Shows one guide page per arr_wz_guide entry in a ViewPager, with a single Next button handled by
 * onClick. Next moves to the following page; on the last page it opens LoginActivity and finishes
 * this one.
 */
package dev.brasano.s2forever.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import dev.brasano.s2forever.LoginActivity;
import dev.brasano.sub4sub2.R;

import unnamed.BaseActivity;

/**
 * The guide shown on a first start: one page per arr_wz_guide entry. Next turns the page, and on
 * the last page goes on to the login screen.
 */
public class WizardActivity extends BaseActivity implements View.OnClickListener {
    public ViewPager vpGuide;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_wizard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vpGuide = (ViewPager) findViewById(R.id.vpGuide);
        // The page count is the length of arr_wz_guide, so adding an entry to that array adds a
        // page.
        vpGuide.setAdapter(new WizardPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.arr_wz_guide).length));
        findViewById(R.id.btnNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int page = vpGuide.getCurrentItem();
        // Pages run from 0 to count−1: with 3 pages, Next on page 0 or 1 moves forward, and Next
        // on page 2 goes to login.
        if (page < vpGuide.getAdapter().getCount() - 1) {
            vpGuide.setCurrentItem(page + 1);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            // finish takes the guide off the back stack, so Back on the login screen does not
            // return to it.
            finish();
        }
    }
}
