/*
 * Builds one shared Retrofit proxy for ApiService when the class is first loaded. The static
 * helpers turn caller arguments and stored preference values into string form maps and send them
 * through that proxy. Each helper hands the service call and the caller's Callback to
 * ApiCalls.subscribe, which delivers the outcome. getDefaults supplies the common token, user id
 * and version fields, while logInUser adds token and user id only when they are set. Every helper
 * that sends a request reads api, which the static initializer assigns.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
  public static ApiService api;

  // Builds the pinned HTTP client and the proxy that implements ApiService.
  static {
    if (api == null) {
      CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
      // All three pins are for the same host, and OkHttp accepts the connection when the server
      // chain matches any one of them. Pins apply only to host api.example, so a base URL pointing
      // elsewhere through the property is not pinned.
      certificatePinnerBuilder.add("api.example", "sha256/7Y3xIqOLAbAqNvvlSPhrIn6NAbxOPuimv/I3Sm4AC6U=");
      certificatePinnerBuilder.add("api.example", "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=");
      certificatePinnerBuilder.add("api.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=");
      CertificatePinner certificatePinner = certificatePinnerBuilder.build();
      HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
      // Level NONE logs nothing, so the interceptor produces no output until its level is raised.
      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      clientBuilder.certificatePinner(certificatePinner);
      // Connect, read and write each wait up to 60 seconds before the call fails with a timeout.
      clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
      clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
      clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
      clientBuilder.addInterceptor(httpLoggingInterceptor);
      // Lets OkHttp retry certain connection failures itself before an error reaches the callback.
      clientBuilder.retryOnConnectionFailure(true);

      OkHttpClient client = clientBuilder.build();
      // The base URL comes from the api.base.url property and must end in "/", so the relative
      // endpoint paths resolve under it.
      String baseUrl = System.getProperty("api.base.url", "https://api.example/");
      Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
          .addConverterFactory(GsonConverterFactory.create()).build();
      api = retrofit.create(ApiService.class);
    }
  }

  /**
   * With no token stored under pref_google_token, fails at once with code 400 and the stored
   * message for that code, and makes no network call. Otherwise it sends email, checksum and
   * millis together with the stored version code.
   */
  public static void logInUser(String email, String millis, String checksum, Callback<LoginResponse> callback) {
    String googleToken = PrefsHelper.getString("pref_google_token");
    if (googleToken == null || googleToken.isEmpty()) {
      callback.onError(PrefsHelper.getErrorMessage(400), 400);
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("email", email);
    params.put("checksum", checksum);
    params.put("millis", millis);
    params.put("version", PrefsHelper.getString("pref_versioncode"));
    String token = PrefsHelper.getString("pref_app_token");
    // TextUtils.isEmpty treats both null and "" as unset, so a user with no stored token or id
    // sends the request without these keys.
    if (!TextUtils.isEmpty(token))
      params.put("accessToken", token);
    String userId = PrefsHelper.getString("pref_user_id");
    if (!TextUtils.isEmpty(userId))
      params.put("userId", userId);
    ApiCalls.subscribe(callback, api.logInUser(params));
  }

  /**
   * Returns a new mutable map on each call so callers can add their own fields. Unlike logInUser,
   * it always puts all three keys, even when the stored value is empty, and any null from
   * PrefsHelper goes in as is.
   */
  public static Map<String, String> getDefaults() {
    Map<String, String> params = new HashMap<>();
    params.put("accessToken", PrefsHelper.getString("pref_app_token"));
    params.put("userId", PrefsHelper.getString("pref_user_id"));
    params.put("version", PrefsHelper.getString("pref_versioncode"));
    return params;
  }

  /**
   * The youtubeId argument is sent under key channelId and channelTitle under channelName. All
   * campaign fields are added on top of the defaults.
   */
  public static void subOrView(String millis, String checkSum, String campaignId, String channelTitle, String youtubeId, String thumb, Callback<SubOrViewResponse> callback) {
    Map<String, String> params = getDefaults();
    params.put("campaignId", campaignId);
    params.put("millis", millis);
    params.put("checksum", checkSum);
    params.put("channelId", youtubeId);
    params.put("thumbUrl", thumb);
    params.put("channelName", channelTitle);

    ApiCalls.subscribe(callback, api.subOrView(params));
  }

  public static void iapV2(String email, String purchaseType, PurchaseData data, Callback<PurchaseResult> callback) {
    Map<String, String> params = getDefaults();
    params.put("email", email);
    params.put("coinType", purchaseType);
    // Null purchase fields are replaced with "" so each of these keys is always present with a
    // non-null value.
    params.put("packageName", data.packageName != null ? data.packageName : "");
    params.put("productId", data.productId != null ? data.productId : "");
    params.put("token", data.token != null ? data.token : "");
    params.put("purchaseTime", data.purchaseTime != null ? data.purchaseTime : "");
    // Unlike the fields around it, orderId comes from getOrderId() and gets no null substitution.
    params.put("orderId", data.getOrderId());
    params.put("payload", data.payload != null ? data.payload : "");
    params.put("signature", data.signature != null ? data.signature : "");
    ApiCalls.subscribe(callback, api.iapV2(params));
  }

  /**
   * Sends an empty map, so unlike the other helpers no token, user id or version goes with this
   * request.
   */
  public static void getUpdateApp(Callback<UpdateAppResult> callback) {
    HashMap<String, String> params = new HashMap<>();
    ApiCalls.subscribe(callback, api.getUpdateApp(params));
  }
}
