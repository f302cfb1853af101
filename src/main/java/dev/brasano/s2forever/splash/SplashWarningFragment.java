/*
 * Shows one page of guide text, chosen from the arr_wz_guide string array by the section number
 * passed in the fragment's arguments.
 */
package dev.brasano.s2forever.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.sub4sub2.R;

import unnamed.BaseFragment;

public class SplashWarningFragment extends BaseFragment {

    @BindView(R.id.tvGuide)public TextView tvGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash_warning, container, false);
        // Binding against the inflated view sets tvGuide before onViewCreated reads it.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments must not be null. A Bundle without the key gives 0, which is the first
        // entry, and a number at or past the array length throws ArrayIndexOutOfBoundsException.
        int sectionNumber = getArguments().getInt("ARG_SECTION_NUMBER");
        String[] arrText = getResources().getStringArray(R.array.arr_wz_guide);
        tvGuide.setText(arrText[sectionNumber]);
    }

}
