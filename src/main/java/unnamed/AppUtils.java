/*
 * Static helpers for the app's screens: chance-based interstitial ads, text formatting of
 * durations, counts, timestamps and dates, input checks, a per-video checksum, network and
 * keyboard handling, logout, a limit dialog and API key rotation. Several methods read
 * S2Application.appContext, so it must be set before they run. logout wipes the default
 * SharedPreferences and then stores the version code again through saveVersionCode. rotateApiKey
 * reads the key list saved under "pref_api_keys" and moves the shared Constant.currentApiKey along
 * it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import dev.brasano.s2forever.LoginActivity;
import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.app_utils.Constant;
import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.helper.NativeCodeHelper;
import dev.brasano.sub4sub2.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;

public class AppUtils {

    /**
     * In each regex, group 1 captures a video id. The first reads a v or vi query parameter, the
     * second a watch URL, and the third an embed, v or vi path segment. The last takes a bare
     * leading run of letters, digits and hyphens.
     */
    private static String[] youtubePatterns = new String[] {
            "\\?vi?=([^&]*)",
            "watch\\?.*v=([^&]*)",
            "(?:embed|vi?)/([^/?]*)",
            "^([A-Za-z0-9\\-]*)"
    };

    /**
     * Shows an interstitial with a chance of 1 in rate. nextInt(rate) yields 0 to rate-1 and only
     * 1 triggers, so rate 5 gives 20%, rate 1 never shows an ad, and a rate of 0 or less makes
     * nextInt throw.
     */
    public static void showRandomAd(Context context, int rate) {
        Random random = new Random();
        int number = random.nextInt(rate);
        if (number == 1) {
            InterstitialAd mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest.Builder ad = new AdRequest.Builder();
            mInterstitialAd.loadAd(ad.build());
            // The listener is set after loadAd and is handed this same ad instance.
            mInterstitialAd.setAdListener(new InterstitialListener(mInterstitialAd));
        }
    }

    /**
     * Turns an ISO 8601 duration into clock text with two-digit fields, reading only its hour,
     * minute and second fields: PT1H2M5S gives 01:02:05, PT45S gives 00:45 with no hour part, and
     * PT10M gives 10:00. Null or empty input returns "", and text the ISO parser rejects makes
     * parsePeriod throw.
     */
    public static String formatDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        PeriodFormatter formatter = ISOPeriodFormat.standard();
        Period period = formatter.parsePeriod(duration);
        int hours = period.getHours();
        int min = period.getMinutes();
        int sec = period.getSeconds();
        // Hour counts of 24 or more are not formatted.
        if (hours >= 24) {
            return "> a day";
        }

        String hourStr = hours > 0 ? (hours > 9 ? "" : "0") + hours + ":" : "";
        String minStr = min > 0 ? (min > 9 ? "" : "0") + min + ":" : "00:";
        String secStr = (sec > 9 ? "" : "0") + sec;
        stringBuilder.append(hourStr).append(minStr).append(secStr);
        return stringBuilder.toString();
    }

    /**
     * Returns a 32-character lowercase hex MD5 of a key that NativeCodeHelper derives from the
     * video id and the app's signing certificate. It returns "" when no certificate string is
     * found, when the native key is empty, or when any exception occurs.
     */
    public static String computeChecksum(final String videoId) {
        try {
            PackageInfo info = S2Application.appContext.getPackageManager().getPackageInfo(S2Application.appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            String initialKey = "";
            // the key is built from the first and last ten characters of the signing certificate
            for (Signature signature : info.signatures) {
                String signString = signature.toCharsString();
                // Only the first non-empty signature string is used, because the break ends the
                // loop.
                if (!TextUtils.isEmpty(signString)) {
                    // A certificate string shorter than ten characters makes substring throw, and
                    // the catch below then returns "".
                    initialKey = signString.substring(0, 10) + signString.substring(signString.length() - 10);
                    String log1 = "string: "+signString;
                    String log2 = "sub string: "+initialKey;
                    break;
                }
            }
            if (TextUtils.isEmpty(initialKey)) {
                return "";
            }
            NativeCodeHelper helper = new NativeCodeHelper();
            String key = helper.getCheckSumKey(videoId, initialKey);
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII keys the digest depends
            // on that charset.
            md.update(key.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // aByte & 0xff lifts the signed byte into 0..255, so -1 prints as ff and every
                // byte yields exactly two hex digits, making 16 bytes into 32 characters.
                sb.append(String.format("%02x", aByte & 0xff));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Accepts an optional leading minus followed only by decimal digits: "-12" and "007" are true,
     * while "-", "", "--1" and "1.5" are false. Character.digit also accepts non-ASCII decimal
     * digits, and null input throws at isEmpty.
     */
    public static boolean isNumeric(String str)
    {
        if (str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (i == 0 && str.charAt(i) == '-') {
                if (str.length() == 1) {
                    return false;
                } else {
                    continue;
                }
            }
            if (Character.digit(str.charAt(i), 10) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for a URL that URLUtil accepts and that contains a /user/ or /channel/ segment
     * anywhere in it.
     */
    public static boolean isChannelUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            return false;
        }
        return url.contains("/user/") || url.contains("/channel/");
    }

    /**
     * Stores the app's versionCode as text under "pref_versioncode" through PrefsHelper, falling
     * back to "100" when the package lookup fails.
     */
    public static void saveVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int version = pInfo.versionCode;
            PrefsHelper.putString("pref_versioncode", version + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            PrefsHelper.putString("pref_versioncode", "100");
        }
    }

    public static boolean isNetworkAvailable(final Context context) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as offline; otherwise the result is that network's
        // connected state.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Wraps each record in a CampaignResult and keeps list order; an empty input list gives an
     * empty result.
     */
    public static List<CampaignResult> toCampaignResults(List<CampaignRecord> campaigns) {
        List<CampaignResult> campaignResults = new ArrayList<>();
        for (CampaignRecord campaignRecord : campaigns) {
            CampaignResult campaignResult = new CampaignResult(campaignRecord);
            campaignResults.add(campaignResult);
        }
        return campaignResults;
    }

    /**
     * Groups digits in threes with dots by walking the reversed digits: 1234567 reverses to
     * 7654321, becomes 765.432.1, and reverses back to 1.234.567. Numbers under four digits come
     * back unchanged.
     */
    public static String formatThousands(BigInteger number)
    {
        String value = String.valueOf(number);
        StringBuilder stringBuilder = new StringBuilder(value);
        StringBuilder formattedValue = new StringBuilder();
        stringBuilder.reverse();
        for (int i = 0; i < stringBuilder.length(); i++)
        {
            if (i != 0 && i%3 == 0)
            {
                formattedValue.append(".");
            }
            formattedValue.append(stringBuilder.charAt(i));
        }
        formattedValue = formattedValue.reverse();
        return formattedValue.toString();
    }

    /**
     * Formats epoch milliseconds as hour:minute - day/month/year in the device's default time zone
     * and locale. A new SimpleDateFormat is built per call, which keeps calls independent since
     * that class is not thread-safe.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return sdf.format(cal.getTime());
    }

    /**
     * Parses an ISO 8601 string with Joda DateTime, converts it to the default zone and prints
     * dd-MM-yyyy, adding HH:mm unless onlyDate is set. Null or empty input gives "", and
     * unparsable text throws.
     */
    public static String formatDate(String dateString, boolean onlyDate) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        DateTime dateTime = new DateTime(dateString);
        String pattern = onlyDate ? "dd-MM-yyyy" : "dd-MM-yyyy HH:mm";
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return dateTime.toString(formatter);
    }

    public static void hideKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the focused view's window token, so a missing input service, focus or token
        // means nothing is done.
        if (imm == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void logout(final Activity activity) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(S2Application.appContext);
        SharedPreferences.Editor ed = sharedPrefs.edit();
        // Every entry of the default preferences is removed, not only login data; apply() updates
        // memory at once and writes to disk in the background.
        ed.clear();
        ed.apply();
        // Runs after the clear, so the version code is stored again.
        saveVersionCode(activity);
        // Already on LoginActivity, the user stays where they are and no new screen is started.
        if (!(activity instanceof LoginActivity)) {
            Intent myIntent = new Intent(activity, LoginActivity.class);
            // With CLEAR_TOP, activities above an existing LoginActivity in its task are removed.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(myIntent);
            activity.finish();
        }
    }

    public static void showLimitDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.limit_dialog_new, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(message);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.show();
        // The listener is attached after create(), since it needs the built Dialog.
        btnCancel.setOnClickListener(new DialogDismissListener(dialog));
    }

    /**
     * Finds Constant.currentApiKey (ignoring case) in the JSON list stored under
     * "pref_api_keys" and makes the following key current. Example: with keys [a,b,c] and current
     * b, current becomes c and c is returned. With current c, current becomes a and "" is
     * returned. An empty list, a missing pref or an unknown current key also returns "".
     */
    public static String rotateApiKey() {
        // A missing pref yields "". That parses as an empty document, leaves parsed null, and so
        // the method returns "".
        String apiKeyJson = PreferenceManager.getDefaultSharedPreferences(S2Application.appContext).getString("pref_api_keys", "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        Object parsed = null;
        if (apiKeyJson != null) {
            JsonReader reader = gson.newJsonReader(new StringReader(apiKeyJson));
            // The reader's original leniency is saved so the finally block can restore it after
            // the lenient read.
            boolean lenient = reader.isLenient();
            reader.setLenient(true);
            boolean isEmpty = true;
            try {
                // peek() throws EOFException on empty input before isEmpty is cleared, so only a
                // truly empty document ends quietly as null. A failure midway through a value
                // becomes JsonSyntaxException, which this method does not catch.
                reader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(type)).read(reader);
            } catch (EOFException e) {
                // an empty document yields null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                reader.setLenient(lenient);
            }
            if (parsed != null) {
                try {
                    // Anything left after the parsed value makes this throw instead of using a
                    // partly read document.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // A top-level JSON value that is not an array already made the adapter throw above, so
        // this cast sees a list.
        List<String> apiKeys = (List<String>) parsed;
        if (apiKeys == null) {
            return "";
        }
        for (int i = 0; i < apiKeys.size(); i++) {
            // Matching ignores case, so a current key "ABC" finds "abc" in the list.
            if (!Constant.currentApiKey.equalsIgnoreCase(apiKeys.get(i))) {
                continue;
            }
            if ((i + 1) < apiKeys.size()) {
                // Not the last key: the next one becomes current and is returned. Because i + 1 <
                // size, the modulo leaves the index at i + 1.
                Constant.currentApiKey = apiKeys.get((i + 1) % apiKeys.size());
                return apiKeys.get((i + 1) % apiKeys.size());
            } else {
                // Last key: the rotation wraps to the first, but the break leads to the "" return.
                Constant.currentApiKey = apiKeys.get(0);
                break;
            }
        }
        return "";
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds the density-scaled value: at density 2.0, 16 dp gives 32 px; at 1.5, 15 dp gives
        // 22.5, which rounds to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
