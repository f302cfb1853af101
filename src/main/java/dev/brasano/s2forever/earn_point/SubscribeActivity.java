/*
 * Shows one campaign at a time, a channel with its name, id, owner and thumbnail, for the user to
 * subscribe to, and sends the user to the YouTube app or a browser to do it. onCreate either binds
 * a campaign passed in the intent or asks the server for one through requestCampaign. Opening
 * YouTube first needs the resume service to start, which on API 23+ needs overlay permission;
 * openYoutube then sets isWaitingForSubscribe and lastOpenTime. onResume reads those two fields to
 * choose between warning the user and asking YouTubeClient whether the subscription happened.
 * Listener and callback objects get this activity and reach its state through the static helpers
 * at the end.
 */
package dev.brasano.s2forever.earn_point;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.android_service.ResumeApplicationService;
import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import unnamed.ApiClient;
import unnamed.AccountCredential;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.LatestVideoCallback;
import unnamed.CreateCampaignAgreeListener;
import unnamed.CreateCampaignCancelListener;
import unnamed.PrefsHelper;
import unnamed.RequestCallback;
import unnamed.ApiCalls;
import unnamed.SubscribeCallback;
import unnamed.NextCampaignCallback;
import unnamed.SubscriptionCheckCallback;
import unnamed.SubscribeChannelListener;
import unnamed.SubscribeClickListener;
import unnamed.SubscribeButtonsListener;
import unnamed.SubscribeFailCloseListener;
import unnamed.YouTubeClient;
import unnamed.WatchVideoAgreeListener;
import unnamed.WatchVideoCancelListener;

public class SubscribeActivity extends BaseActivity {

	public Context mContext;
	
	
	/**
	 * Starts from the "isSubscribe" extra and is set true by openYoutube once the service starts.
	 * onActivityResult for request 100 clears it, and so does onResume after it starts a check;
	 * onResume does nothing past stopping the service while it is false.
	 */
	public boolean isWaitingForSubscribe;
	public boolean wasSubscribed;
	/**
	 * Stays empty until a campaign is bound, and onResume only checks a subscription when it is
	 * non-empty. openYoutube builds the channel URL from it when there is no usable video id.
	 */
	public String channelSourceId = "";
	public CircleImageView thumbnail;
	public TextView channelNameView;
	public TextView channelIdView;
	public TextView userNameView;
	public String campaignId;
	public TextView noteView;
	public boolean clickEnabled;
	public Button otherChannelButton;
	public Button subscribeButton;
	public Button tutorialButton;
	public CampaignInfo campaignInfo;

	public boolean isFirstRun = true;
	/**
	 * Paging cursor sent as "lastCampaignId", paired with orderBy. onCreate picks one of two
	 * starting pairs: MAX_VALUE with "1", or "-1" with "0".
	 */
	public String lastCampaignId = Integer.toString(Integer.MAX_VALUE);
	public String orderBy = "1";
    
    /**
     * loadQuickMode reports progress only when campaignId differs from this, so the same campaign
     * is not posted twice in a row. It is only set from outside through setPreviousCampaignId.
     */
    public String previousCampaignId = "";
    /**
     * "-1" means the campaign carries no video. Binding then asks PrefsHelper.requestChannelVideo
     * for one, with channelCallback.
     */
    public String videoId = "";
    
	/**
	 * bindCampaign skips any campaign whose channel is listed here. The lookup is a linear scan,
	 * and nothing in this class adds to the list.
	 */
	public ArrayList<String> checkedChannelIds = new ArrayList<>();
	/**
	 * Zero until YouTube is opened here, so a screen that the overlay reopens after the wait checks
	 * at once; reset each time YouTube is opened. The wait in onResume is measured from it.
	 */
	public long lastOpenTime;
	/**
	 * One listener serves the other-channel, subscribe and tutorial buttons.
	 */
	public View.OnClickListener clickListener = new SubscribeButtonsListener(this);
	public RequestCallback channelCallback = new LatestVideoCallback(this);
	/**
	 * Handed to checkSubscribed in onResume, so the outcome of each subscription check arrives
	 * here.
	 */
	public RequestCallback resumeCallback = new SubscriptionCheckCallback(this);
	
	@Override
	public boolean hasToolbar() {
		return true;
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_sub_channel;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		
		this.noteView = (TextView) findViewById(R.id.note);
		
		clickEnabled = true;

		this.thumbnail = (CircleImageView) findViewById(R.id.thumbnail);
		this.thumbnail.setBorderColor(Color.parseColor("#00695C"));
		this.thumbnail.setBorderWidth(8);

		this.channelNameView = (TextView) findViewById(R.id.channel_name);
		this.channelIdView = (TextView) findViewById(R.id.channel_id);
		this.userNameView = (TextView) findViewById(R.id.userName);

		this.otherChannelButton = (Button) findViewById(R.id.other_channel);
		this.subscribeButton = (Button) findViewById(R.id.subscribe);
		otherChannelButton.setOnClickListener(clickListener);
		subscribeButton.setOnClickListener(clickListener);

		tutorialButton = (Button)findViewById(R.id.btn_tutorial);
		tutorialButton.setOnClickListener(clickListener);
		
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		// Without extras isFirstStart defaults to true, so a bare intent makes the screen fetch
		// its own campaign.
		Intent intent = getIntent();
		isWaitingForSubscribe = intent.getBooleanExtra("isSubscribe", false);
		wasSubscribed = isWaitingForSubscribe;
		boolean isFirstStart = intent.getBooleanExtra("isFirstStart", true);
		if (!isFirstStart) {
			
			// With isFirstStart false the intent must carry a campaignInfo extra; without one,
			// getCampagnId fails on null. Its id also becomes the paging cursor.
			this.campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("campaignInfo");
			lastCampaignId = campaignInfo.getCampagnId();
			orderBy = getIntent().getStringExtra("orderBy");
			
			channelSourceId = campaignInfo.getSourceId();
			campaignId = campaignInfo.getCampagnId();
			channelNameView.setText(campaignInfo.getSourceName());
			channelIdView.setText(campaignInfo.getSourceId());
			userNameView.setText(campaignInfo.getUserName());
			if (!TextUtils.isEmpty(campaignInfo.getThumb())) {
				Picasso.with(mContext).load(campaignInfo.getThumb()).into(thumbnail, null);
			}
			videoId = campaignInfo.getVideoId();
	    	// Calls trim, so the campaign's video id must not be null.
	    	if(videoId.trim().equalsIgnoreCase("-1")){
	    		PrefsHelper.requestChannelVideo(S2Application.credential, channelSourceId, channelCallback);
	    	}
		} else {
			showProgress(getString(R.string.loading), false );
			Random r = new Random();
			// nextInt(2) returns 0 or 1 with equal chance, picking the starting order at random.
			int random = r.nextInt(2);
			if(random==0){
				lastCampaignId =Integer.toString(Integer.MAX_VALUE);
				orderBy = "1";
			}else{
				lastCampaignId = "-1";
				orderBy = "0";
			}
			
			requestCampaign(lastCampaignId);
		}
	}

	/**
	 * The parameter hides the field: the argument is sent as the cursor while the orderBy field
	 * supplies the order, and neither field changes here.
	 */
	public final void requestCampaign(String lastCampaignId) {
		String boostQuota = PrefsHelper.getString("pref_config_boostquota");
		// A quota of N gives a 1-in-N chance per request: rd falls in 1..N and must equal N. With
		// "5", about one request in five boosts. Zero skips the boost, and nextInt needs a
		// positive bound.
		if(AppUtils.isNumeric(boostQuota)){
			int quota = Integer.parseInt(boostQuota);
			if(quota!=0){
				Random r = new Random();
				int rd = r.nextInt(quota)+1;
				if(quota==rd){
					// thực hiện boost quota
					AccountCredential credential = S2Application.credential;
					String accountName = PrefsHelper.getString("accountName");
					// Skipped without a saved account name, since the YouTube client is tied to
					// that account.
					if (!TextUtils.isEmpty(accountName)) {
						S2Application.setAccountName(accountName);
						YouTubeClient.getInstance(credential).boostQuota("Something", "", null);
					}
				}
			}
		}
		String prefChannelId = PrefsHelper.getString("pref_channel_id");
		NextCampaignCallback callback = new NextCampaignCallback(this);
		Map<String, String> map = ApiClient.getDefaults();
		map.put("channelId", prefChannelId);
		// Asks for a single campaign per request, the one shown next.
		map.put("maxResult", "1");
		map.put("lastCampaignId", lastCampaignId);
		map.put("orderBy", orderBy);
		// Answered through a new NextCampaignCallback built with this activity.
		ApiCalls.subscribe(callback, ApiClient.api.getAllUnSubed(map));
	}
	

	/**
	 * Compares with equals on the argument, so a null channelId throws, while null entries in the
	 * list just fail to match.
	 */
	public final boolean containsCheckedChannel(String channelId) {
		for (int i = 0; i < checkedChannelIds.size(); i++) {
			if (channelId.equals(checkedChannelIds.get(i))) {
				return true;
			}
		}
		return false;
	}



	/**
	 * With quick mode "1" and a campaign not yet reported, progress is posted to the server first,
	 * with the campaign id and the user's own channel id, name and thumbnail. In every other case
	 * the progress dialog is closed and YouTube opens at once.
	 */
	public final void loadQuickMode() {
		 String quickMode = PrefsHelper.getString("pref_config_quickmode");
         if(!previousCampaignId.equals(campaignId) && quickMode.equals("1")){
	             // thực hiện vào sub liền.
        	 	if(!AppUtils.isNetworkAvailable(mContext)){
        	 		Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
					return;
        	 	}
        	 	showProgress(getString(R.string.loading), false );
	             // Receives the server reply to the progress update.
	             SubscribeCallback callback = new SubscribeCallback(this);
	     		Map<String, String> map = ApiClient.getDefaults();
	     		String prefChannelId = PrefsHelper.getString("pref_channel_id");
	     		String thumbUrl = PrefsHelper.getString("pref_thumb_url");
	     		String channelName = PrefsHelper.getString("pref_channel_name");
	     		map.put("campaignId", campaignId);
	     		map.put("thumbUrl", thumbUrl);
	     		map.put("channelId", prefChannelId);
	     		map.put("channelName", channelName);
	     		ApiCalls.subscribe(callback, ApiClient.api.updateCampaignProgress(map));
         }else{
        	 dismissProgress();
             openYoutube();
         }
	}
	
	/**
	 * The Agree and Cancel listeners get the dialog so they can dismiss it. They are attached
	 * after show, which works because the views belong to the inflated layout.
	 */
	public final void showCreateCampaignDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(SubscribeActivity.this);
		View view = LayoutInflater.from(SubscribeActivity.this).inflate(R.layout.dialog_create_campaign, null);
		Button btnAgree = (Button) view.findViewById(R.id.btnAgree);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		TextView tvContent = (TextView)view.findViewById(R.id.tvContent);
		tvContent.setText(R.string.before_sub_notice);

		builder.setTitle(R.string.attention);
		builder.setView(view);

		Dialog dialog = builder.create();
		dialog.show();

		btnAgree.setOnClickListener(new CreateCampaignAgreeListener(this, dialog));

		btnCancel.setOnClickListener(new CreateCampaignCancelListener(this, dialog));
	}

	/**
	 * Does nothing further when the service did not start: the user is on the overlay settings
	 * screen, and returning from it clears the waiting flag.
	 */
	public final void openYoutube() {
		boolean willStart = startResumeService(mContext, true);
		if (willStart) {
			isWaitingForSubscribe = true;
			lastOpenTime = System.currentTimeMillis();
			
			String url = "http://www.youtube.com/channel/%s";
			// A video id such as "abc" gives the video URL; an empty id or "-1" falls back to the
			// channel URL built from channelSourceId.
			if(!TextUtils.isEmpty(videoId) && !videoId.equalsIgnoreCase("-1")){
				url = "http://www.youtube.com/video/%s";
				url = String.format(url,videoId);
			}else{
				url = String.format(url,channelSourceId);
			}
			
			try{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Tries the YouTube app first. If it is not installed, ActivityNotFoundException
				// sends the same URL to any app that can view it, such as a browser.
				intent.setPackage("com.google.android.youtube");
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}catch(ActivityNotFoundException e ){
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
			
		}
	}

	/**
	 * The whole inflated layout is used as the custom title, so close, subscribe and sub-channel
	 * are its only controls. Each listener gets the dialog to dismiss it.
	 */
	public final void showSubscribeFailDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		LayoutInflater factory = LayoutInflater.from(mContext);
		final View contentView = factory.inflate(R.layout.dialog_sub_view_fail, null);
		ImageView close = (ImageView) contentView.findViewById(R.id.close);
		Button sub = (Button) contentView.findViewById(R.id.sub);
		Button subChannel = (Button)contentView.findViewById(R.id.btnSubChannel);
		TextView title = (TextView) contentView.findViewById(R.id.title);
		title.setText("Subscribe Channel Fail");
		TextView content = (TextView) contentView.findViewById(R.id.content);
		content.setText(R.string.subscribe_channel_fail_notice);

		builder.setCustomTitle(contentView);
		Dialog dialog = builder.create();
		dialog.show();

		close.setOnClickListener(new SubscribeFailCloseListener(this, dialog));

		sub.setOnClickListener(new SubscribeClickListener(this, dialog));

		subChannel.setOnClickListener(new SubscribeChannelListener(this,dialog));
		
	}
	/**
	 * Starts the resume service when overlays may be drawn; otherwise
	 * optionally opens the overlay permission settings.
	 *
	 * @param context
	 * @param askPermission whether to ask for the overlay permission
	 * @return true if the service was started
	 */
	@SuppressLint("NewApi")
	public final boolean startResumeService(Context context, boolean askPermission) {
		// Overlay permission is granted at install up to API 22, so the service starts without a
		// check. From API 23 Settings.canDrawOverlays decides.
		if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP_MR1){
			Intent i = new Intent(context,ResumeApplicationService.class);
			// The service gets the current campaign and order, which it needs to bring this screen
			// back.
			i.putExtra("campaignInfo", campaignInfo);
			i.putExtra("orderBy", orderBy);
			mContext.startService(i);
			return true;
		}else if (Settings.canDrawOverlays(context)) {
			Intent i = new Intent(context,ResumeApplicationService.class);
			i.putExtra("campaignInfo", campaignInfo);
			i.putExtra("orderBy", orderBy);
			mContext.startService(i);
			return true;
		} else {
			if (askPermission) {
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString()));
				// Request code 100 is matched in onActivityResult.
				startActivityForResult(intent, 100);
			}
		}
		return false;
	}

	/**
	 * A null campaign leaves the screen as it was. campaignInfo is replaced before the
	 * checked-channel test, so it follows the newest campaign received even when that one is
	 * skipped.
	 */
	public final void bindCampaign(CampaignResult campaign){
		if(campaign!=null){
			this.campaignInfo = campaign;
			if(containsCheckedChannel(campaign.getSourceId())){
            	// channel is sub
				requestCampaign(campaign.campaignId);
            }else{
            	
            	channelSourceId = campaign.getSourceId();
				campaignId = campaign.getCampagnId();
				channelNameView.setText(campaign.getSourceName());
				channelIdView.setText(campaign.getSourceId());
				userNameView.setText(campaign.getUserName());
				if (!TextUtils.isEmpty(campaign.getThumb())) {
					Picasso.with(mContext).load(campaign.getThumb()).into(thumbnail, null);
				}
				// Reads the field directly, unlike onCreate, which uses getVideoId.
				videoId = campaign.videoId;
	        	if(videoId.trim().equalsIgnoreCase("-1")){
	        		PrefsHelper.requestChannelVideo(S2Application.credential, channelSourceId, channelCallback);
	        	}
            }
		}
		
		
		
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from the overlay settings screen, granted or not, clears the wait. The
		// following onResume then neither warns nor checks, and the user has to tap again to open
		// YouTube.
		if (requestCode == 100) {
			isWaitingForSubscribe = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// stop the resume service
		Intent intent = new Intent(mContext, ResumeApplicationService.class);
		// The service only runs while the user is away in YouTube, so it is stopped each time this
		// screen returns.
		mContext.stopService(intent);
		stopService(new Intent(SubscribeActivity.this,ResumeApplicationService.class));
		if (isWaitingForSubscribe) {
			long now = System.currentTimeMillis();
			boolean isJustCheck = false;
			String timeCheck = PrefsHelper.getString("pref_config_time_wait_sub");
			// A missing or empty wait setting means every return is checked at once.
			if (timeCheck == null || timeCheck.length() <= 0) {
				isJustCheck = true;
			} else {
				// The setting is in seconds and must parse as an integer. With "30", a return
				// after 12 s gives 12000 < 30000 and shows the warning; after 45 s it checks.
				if (now - lastOpenTime < Integer.valueOf(timeCheck) * 1000) {
					isJustCheck = false;
				} else {
					isJustCheck = true;
				}
			}

			// returned before the wait time passed: ask the user to watch first
			if (!isJustCheck) {
				// The waiting flag stays true here, so each early return shows this dialog again
				// until the wait has passed.
				AlertDialog.Builder builder = new AlertDialog.Builder(SubscribeActivity.this);
				View view = LayoutInflater.from(SubscribeActivity.this).inflate(R.layout.dialog_create_campaign, null);
				Button btnAgree = (Button) view.findViewById(R.id.btnAgree);
				btnAgree.setText(R.string.watch);
				Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
				TextView tvContent = (TextView)view.findViewById(R.id.tvContent);
				tvContent.setText(R.string.no_watch_video);

				builder.setTitle(R.string.attention);
				builder.setView(view);

				Dialog dialog = builder.create();
				dialog.show();

				btnAgree.setOnClickListener(new WatchVideoAgreeListener(this, dialog));

				btnCancel.setOnClickListener(new WatchVideoCancelListener(this, dialog));
			} else {
				// The flag is cleared only when a channel is known. With no saved account name no
				// check is made, yet the flag is still cleared.
				if (channelSourceId != null && channelSourceId.length() > 0) {
					AccountCredential credential = S2Application.credential;
					String accountName = PrefsHelper.getString("accountName");
					if (!TextUtils.isEmpty(accountName)) {
						S2Application.setAccountName(accountName);
						YouTubeClient.getInstance(credential).checkSubscribed(channelSourceId, resumeCallback);
					}
					isWaitingForSubscribe = false;
				}
			}
		}
	}

	/**
	 * Static helpers that read, set or call members for the listener and callback objects, each
	 * taking the activity as its first argument.
	 */
	public static Context getContext(SubscribeActivity activity) {
		return activity.mContext;
	}

	public static String getCampaignId(SubscribeActivity activity) {
		return activity.campaignId;
	}

	public static String getChannelSourceId(SubscribeActivity activity) {
		return activity.channelSourceId;
	}

	public static String getVideoId(SubscribeActivity activity) {
		return activity.videoId;
	}

	public static String getLastCampaignId(SubscribeActivity activity) {
		return activity.lastCampaignId;
	}

	/**
	 * Lets a callback move the paging cursor that later requests start from.
	 */
	public static void setLastCampaignId(SubscribeActivity activity, String lastCampaignId) {
		activity.lastCampaignId = lastCampaignId;
	}

	public static void setPreviousCampaignId(SubscribeActivity activity, String previousCampaignId) {
		activity.previousCampaignId = previousCampaignId;
	}

	/**
	 * Pairs with setLastOpenTime so outside listeners can restart the wait timing used in
	 * onResume.
	 */
	public static void setIsWaitingForSubscribe(SubscribeActivity activity, boolean waiting) {
		activity.isWaitingForSubscribe = waiting;
	}

	public static void setLastOpenTime(SubscribeActivity activity, long time) {
		activity.lastOpenTime = time;
	}

	public static boolean getIsFirstRun(SubscribeActivity activity) {
		return activity.isFirstRun;
	}

	/**
	 * The ready flag the other-channel button flips is clickEnabled, set true in onCreate.
	 */
	public static boolean isClickEnabled(SubscribeActivity activity) {
		return activity.clickEnabled;
	}

	public static void setClickEnabled(SubscribeActivity activity, boolean ready) {
		activity.clickEnabled = ready;
	}

	public static TextView getNoteView(SubscribeActivity activity) {
		return activity.noteView;
	}

	public static Button getSubscribeButton(SubscribeActivity activity) {
		return activity.subscribeButton;
	}

	/**
	 * Runs requestCampaign with the given cursor and the activity's current orderBy.
	 */
	public static void callRequestCampaign(SubscribeActivity activity, String lastCampaignId) {
		activity.requestCampaign(lastCampaignId);
	}

	public static void callBindCampaign(SubscribeActivity activity, CampaignResult campaign) {
		activity.bindCampaign(campaign);
	}

	public static boolean callContainsCheckedChannel(SubscribeActivity activity, String channelId) {
		return activity.containsCheckedChannel(channelId);
	}

	public static void callLoadQuickMode(SubscribeActivity activity) {
		activity.loadQuickMode();
	}

	public static void callShowCreateCampaignDialog(SubscribeActivity activity) {
		activity.showCreateCampaignDialog();
	}

	public static void callOpenYoutube(SubscribeActivity activity) {
		activity.openYoutube();
	}

	public static void callShowSubscribeFailDialog(SubscribeActivity activity) {
		activity.showSubscribeFailDialog();
	}

	/**
	 * Returns whether the service started, with the same permission prompt as a direct call.
	 */
	public static boolean invokeStartResumeService(SubscribeActivity activity, Context context, boolean askPermission) {
		return activity.startResumeService(context, askPermission);
	}
}
