/*
 * Abstract fragment that combines BaseFragment with refresh, click and campaign-action callbacks
 * and adds no members of its own.
 */
package dev.brasano.s2forever.my_account;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import unnamed.BaseFragment;
import unnamed.CampaignActionListener;

public abstract class MyCpFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, CampaignActionListener {
}
