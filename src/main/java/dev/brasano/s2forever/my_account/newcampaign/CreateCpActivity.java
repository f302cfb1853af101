/*
 * Lets the user review a campaign for the source passed in the intent under
 * "intent_key_camp_info", then submit it. onCreate fills the header views, loads a banner ad,
 * wires the save button and the amount field to listeners, and reads the balance, limits and
 * per-unit coin cost from PrefsHelper into fields. getValidationError checks input, network and
 * balance using coinCost. verifyAndCreate sends type "1" through requestChannelVideo with
 * VerifyCallback, and sends other types straight to createCampaign. createCampaign posts the
 * parameters to createNewCampaign with CreateCampaignCallback. The two dialog methods share one
 * inflated layout: one asks for confirmation, the other shows a notice with a single button.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

import java.math.BigInteger;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CampaignClickListener;
import unnamed.CancelClickListener;
import unnamed.CoinTextWatcher;
import unnamed.CreateCampaignCallback;
import unnamed.CreateClickListener;
import unnamed.PrefsHelper;
import unnamed.ApiCalls;
import unnamed.VerifyCallback;

public class CreateCpActivity extends BaseActivity {

    @BindView(R.id.btnSave)
    public Button btnSave;
    @BindView(R.id.edValue)
    public EditText edValue;
    @BindView(R.id.ivThumb)
    public CircleImageView ivThumb;
    @BindView(R.id.tvSourceName)
    public TextView tvSourceName;
    @BindView(R.id.tvSourceId)
    public TextView tvSourceId;
    @BindView(R.id.tvInputEstimate)
    public TextView tvInputEstimate;
    @BindView(R.id.tvCoinConverted)
    public TextView tvCoinConverted;
    @BindView(R.id.coin)
    public TextView tvCoin;
    @BindView(R.id.tvMaxMin)
    public TextView tvMaxMin;

    /**
     * Per-unit cost, multiplied by the campaign total in getValidationError; the 10 holds only
     * until onCreate replaces it from preferences.
     */
    public int coinCost = 10;
    /**
     * Both limits are overwritten in onCreate from preferences and shown in tvMaxMin; the defaults
     * apply only before that.
     */
    public int minCount = 0;
    public int maxCount = 1000;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_create_campaign;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind, so it must come before any of the view
        // accesses below.
        ButterKnife.bind(this);
        // Pan mode shifts the window so the focused amount field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and the next line would then
        // throw a NullPointerException, so callers must always supply this key.
        CampaignResult campaignResult = (CampaignResult) intent.getSerializableExtra("intent_key_camp_info");
        String type = getString(campaignResult.getCampagnType().equals("1") ? R.string.subscribers : R.string.views);
        tvInputEstimate.setText(getString(R.string.input_estimate, type));
        //set view:
        Picasso.with(this).load(campaignResult.getThumb()).into(ivThumb,null);
        tvSourceName.setText(campaignResult.getSourceName());
        tvSourceId.setText(new StringBuilder("Id : ").append(campaignResult.getSourceId()).toString());

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnSave.setOnClickListener(new CreateClickListener(this, campaignResult));
        edValue.addTextChangedListener(new CoinTextWatcher(this));

        // The balance is kept as a string; Long.valueOf throws NumberFormatException if it is not
        // a whole number, and BigInteger feeds the thousands formatter.
        String coin = PrefsHelper.getString("pref_user_point");
        tvCoin.setText(AppUtils.formatThousands(BigInteger.valueOf(Long.valueOf(coin))));
        // parseInt throws NumberFormatException if the stored limit is missing or not an integer;
        // with min 10 and max 1000 the label below reads "(min: 10, max: 1000)".
        maxCount = Integer.parseInt(PrefsHelper.getString("pref_config_campaign_max"));
        minCount = Integer.parseInt(PrefsHelper.getString("pref_config_campaign_min"));
        tvMaxMin.setText(new StringBuilder("(min: ").append(minCount).append(", max: ").append(maxCount).append(")").toString());

        coinCost = campaignResult.getCampagnType().equals("1") ? Integer.parseInt(PrefsHelper.getString("pref_config_coin_create_campaign_sub")) :
                Integer.parseInt(PrefsHelper.getString("pref_config_coin_create_campaign_view"));
    }

    /**
     * Returns "" when the campaign may be created, otherwise a message. Each later check
     * overwrites the earlier result, so priority runs: not enough coin, then no internet, then
     * invalid number. For example, empty input with no network and enough coins yields
     * no_internet.
     */
    public String getValidationError(CampaignResult campaignResult){
        // Input counts as valid only when tvCoinConverted is not showing the invalid_number text
        // and the trimmed amount field is non-empty.
        String result = !tvCoinConverted.getText().toString().equals(getString(R.string.invalid_number)) && !TextUtils.isEmpty(edValue.getText().toString().trim()) ? "" :
                getString(R.string.pls_input_valid_number);
        result = !AppUtils.isNetworkAvailable(this) ? getString(R.string.no_internet) : result;
        //check coin:
        String currentCoin = PrefsHelper.getString("pref_user_point");
        double coin = Double.parseDouble(currentCoin);
        // The cost comes from the campaign's total, not from the text field. For example, total
        // "100" with coinCost 10 gives 1000, and against a balance of 800 that yields
        // not_enough_coin.
        double cost = Double.parseDouble(campaignResult.getTotal()) * coinCost;
        result = cost > coin ?  getString(R.string.not_enough_coin) : result;
        return result;
    }

    /**
     * Type "1" is first looked up by sourceId, and VerifyCallback takes over from there; every
     * other type shows progress and submits with an empty video id.
     */
    public void verifyAndCreate(CampaignResult campaignResult){
        if(campaignResult.getCampagnType().equals("1"))
            PrefsHelper.requestChannelVideo(S2Application.credential, campaignResult.sourceId, new VerifyCallback(this, campaignResult));
        else {
            showProgress(getString(R.string.loading), false);
            createCampaign("",campaignResult);
        }
    }

    /**
     * Collects the request parameters on top of ApiClient.getDefaults() and subscribes
     * CreateCampaignCallback to the API call.
     */
    public void createCampaign(String videoId, CampaignResult campaignResult){
        String usrName = PrefsHelper.getString("pref_user_email");
        String currentTime = new StringBuilder("").append(System.currentTimeMillis()).toString();
        // The checksum is derived from the same millis string that is sent alongside it, so both
        // must come from this single timestamp.
        String checksum = AppUtils.computeChecksum(currentTime);
        String type = campaignResult.getCampagnType();
        String total = campaignResult.getTotal();
        String thumb = campaignResult.getThumb();
        String sourceName = campaignResult.getSourceName();
        String sourceId = campaignResult.getSourceId();

        CreateCampaignCallback callback = new CreateCampaignCallback(this, campaignResult);
        Map<String,String> param = ApiClient.getDefaults();
        param.put("millis",currentTime);
        param.put("checksum", checksum);
        param.put("type", type);
        param.put("total", total);
        param.put("thumbUrl", thumb);
        param.put("userName", usrName);
        param.put("sourceName", sourceName);
        param.put("sourceId", sourceId);
        // The videoId key is added only when non-empty; the direct path in verifyAndCreate passes
        // "", so the key is omitted there.
        if (!TextUtils.isEmpty(videoId))
            param.put("videoId", videoId);
        ApiCalls.subscribe(callback, ApiClient.api.createNewCampaign(param));
    }

    /**
     * The Agree button hands the dialog and campaign to CampaignClickListener, and Cancel hands
     * the dialog to CancelClickListener. The listeners are attached after show(), which works
     * because the buttons already exist in the inflated view.
     */
    public final void showConfirmDialog(CampaignResult campaignResult){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated with no parent because the AlertDialog supplies its own container
        // once setView is called.
        View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
        Button btnAgree = dialogView.findViewById(R.id.btnAgree);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        tvContent.setText(getString(R.string.confirm_create_campaign));

        dialogBuilder.setTitle(R.string.attention);
        // use the inflated layout as the dialog's custom view
        dialogBuilder.setView(dialogView);
        Dialog dialog = dialogBuilder.create();
        dialog.show();

        btnAgree.setOnClickListener(new CampaignClickListener(this, dialog, campaignResult));
        btnCancel.setOnClickListener(new CancelClickListener(this,dialog));
    }

    /**
     * Reuses the confirm layout as a single-button notice: Cancel is hidden, and Agree only closes
     * the dialog through CancelClickListener.
     */
    public final void showDuplicateDialog(CampaignResult cpResult){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
        Button btnAgree = dialogView.findViewById(R.id.btnAgree);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        btnCancel.setVisibility(View.GONE);
        // This reads the campaignType field directly: "2" gives the Video label and any other
        // value gives Channel.
        String type = cpResult.campaignType.equals("2") ? getString(R.string.Video) : getString(R.string.Channel);
        tvContent.setText(String.format(getString(R.string.create_duplicate_campaign), type));

        // use the inflated layout as the dialog's custom view
        dialogBuilder.setView(dialogView);
        Dialog dialog = dialogBuilder.create();
        dialog.show();

        btnAgree.setOnClickListener(new CancelClickListener(this, dialog));
        // A listener is still attached to the hidden Cancel button, so it behaves the same if it
        // is ever shown.
        btnCancel.setOnClickListener(new CancelClickListener(this, dialog));
    }

}
