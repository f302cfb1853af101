/*
 * Supplies the wizard's pages: count is fixed at construction, and each page is a
 * SplashWarningFragment that is told its position through its arguments.
 */
package dev.brasano.s2forever.wizard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import dev.brasano.s2forever.splash.SplashWarningFragment;

/**
 * One SplashWarningFragment per guide entry, its position as the section number.
 */
public class WizardPagerAdapter extends FragmentPagerAdapter {
    public final int count;

    public WizardPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment on every call; FragmentPagerAdapter calls getItem only when its
        // FragmentManager does not already hold a fragment for that position.
        SplashWarningFragment fragment = new SplashWarningFragment();
        Bundle args = new Bundle();
        // The position is stored 0-based under the key ARG_SECTION_NUMBER: the first guide page
        // gets 0.
        args.putInt("ARG_SECTION_NUMBER", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
