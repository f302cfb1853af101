package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one ApiService proxy shared by all callers, built once in the static initializer.
 */
public abstract class ApiClient {
  public static ApiService api;

  // Builds the pinned HTTP client and the proxy that implements ApiService.
  static {
    // The initializer runs once when the class loads, and api starts null, so this branch always
    // builds the client.
    if (api == null) {
      CertificatePinner.CertificatePinnerBuilder certificatePinnerBuilder = new CertificatePinner.CertificatePinnerBuilder();
      // All three pins are for the same host; the pinner is attached to the client below.
      certificatePinnerBuilder.add("api.example", "sha256/7Y3xIqOLAbAqNvvlSPhrIn6NAbxOPuimv/I3Sm4AC6U=");
      certificatePinnerBuilder.add("api.example", "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=");
      certificatePinnerBuilder.add("api.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=");
      CertificatePinner certificatePinner = certificatePinnerBuilder.build();
      HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
      // Level NONE means the interceptor logs nothing, though it is still added to the chain.
      HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
      if (level == null) {
        throw new NullPointerException("level == null. Use Level.NONE instead.");
      }
      httpLoggingInterceptor.level = level;

      HttpClient.HttpClientBuilder clientBuilder = new HttpClient.HttpClientBuilder();
      clientBuilder.certificatePinner = certificatePinner;
      // Connect, read and write timeouts are each 60 seconds.
      clientBuilder.connectTimeout = HttpUtil.checkDuration("timeout", 60L, TimeUnit.SECONDS);
      clientBuilder.readTimeout = HttpUtil.checkDuration("timeout", 60L, TimeUnit.SECONDS);
      clientBuilder.writeTimeout = HttpUtil.checkDuration("timeout", 60L, TimeUnit.SECONDS);
      clientBuilder.interceptors.add(httpLoggingInterceptor);
      clientBuilder.retryOnConnectionFailure = true;

      HttpClient client = new HttpClient(clientBuilder);
      Platform platform = Platform.PLATFORM;
      List converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      RetrofitUtils.checkNotNull("https://api.example", "baseUrl == null");
      HttpUrl baseUrl = HttpUrl.parse("https://api.example");
      if (baseUrl == null) {
        throw new IllegalArgumentException(RxHelper.concat("Illegal URL: ", "https://api.example"));
      }
      RetrofitUtils.checkNotNull(baseUrl, "baseUrl == null");
      List<String> pathSegments = baseUrl.pathSegments;
      // A trailing slash leaves an empty last path segment. Without it, relative endpoint paths
      // would replace the final segment, so construction fails instead.
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException(RxHelper.concatObject("baseUrl must end in /: ", baseUrl));
      }
      JsonEngine jsonEngine = new JsonEngine();
      JsonConverterFactory converterFactory = new JsonConverterFactory(jsonEngine);
      RetrofitUtils.checkNotNull(converterFactory, "factory == null");
      converterFactories.add(converterFactory);
      RetrofitUtils.checkNotNull(client, "client == null");
      RetrofitUtils.checkNotNull(client, "factory == null");
      Executor callbackExecutor = platform.defaultCallbackExecutor();
      // The platform's default call adapter goes last, after any custom adapters; none are added
      // here.
      List adapterFactories = new ArrayList<>(callAdapterFactories);
      adapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
      List allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
      // BuiltInConverters sit first, so they are tried before the JSON converter.
      allConverterFactories.add(new BuiltInConverters());
      allConverterFactories.addAll(converterFactories);
      Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
          Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
      RetrofitUtils.validateServiceInterface(ApiService.class);
      // Only when validateEagerly is true are ApiService methods loaded here; otherwise none are.
      if (retrofit.validateEagerly) {
        Platform eagerPlatform = Platform.PLATFORM;
        for (Method method : ApiService.class.getDeclaredMethods()) {
          if (!eagerPlatform.isDefaultMethod(method)) {
            retrofit.loadServiceMethod(method);
          }
        }
      }
      // Every ApiService call goes through ServiceInvocationHandler, backed by the retrofit
      // instance above.
      api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
          new ServiceInvocationHandler(retrofit, ApiService.class));
    }
    api = api;
  }

  /**
   * With no stored Google token, this reports code 400 and makes no network call. accessToken and
   * userId are sent only when non-empty.
   */
  public static void logInUser(String email, String millis, String checksum, Callback<LoginResult> callback) {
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
    if (!TextUtils.isEmpty(token))
      params.put("accessToken", token);
    String userId = PrefsHelper.getString("pref_user_id");
    if (!TextUtils.isEmpty(userId))
      params.put("userId", userId);
    RxHelper.subscribe(callback, api.logInUser(params));
  }

  /**
   * All three keys are always put, even when the stored value is empty. Each call returns a new
   * map that callers extend.
   */
  public static Map<String, String> getDefaults() {
    Map<String, String> params = new HashMap<>();
    params.put("accessToken", PrefsHelper.getString("pref_app_token"));
    params.put("userId", PrefsHelper.getString("pref_user_id"));
    params.put("version", PrefsHelper.getString("pref_versioncode"));
    return params;
  }

  public static void subOrView(String millis, String checkSum, String campaignId, String channelTitle, String youtubeId, String thumb, Callback<CampaignResult> callback) {
    Map<String, String> params = getDefaults();
    params.put("campaignId", campaignId);
    params.put("millis", millis);
    params.put("checksum", checkSum);
    params.put("channelId", youtubeId);
    params.put("thumbUrl", thumb);
    params.put("channelName", channelTitle);

    RxHelper.subscribe(callback, api.subOrView(params));
  }

  public static void iapV2(String email, String purchaseType, PurchaseData data, Callback<PurchaseResult> callback) {
    Map<String, String> params = getDefaults();
    params.put("email", email);
    params.put("coinType", purchaseType);
    // Missing purchase fields are sent as empty strings; orderId is taken from getOrderId() as is.
    params.put("packageName", data.packageName != null ? data.packageName : "");
    params.put("productId", data.productId != null ? data.productId : "");
    params.put("token", data.token != null ? data.token : "");
    params.put("purchaseTime", data.purchaseTime != null ? data.purchaseTime : "");
    params.put("orderId", data.getOrderId());
    params.put("payload", data.payload != null ? data.payload : "");
    params.put("signature", data.signature != null ? data.signature : "");
    RxHelper.subscribe(callback, api.iapV2(params));
  }

  public static void getUpdateApp(Callback<UpdateAppResult> callback) {
    // Sends an empty parameter map, without the getDefaults() keys.
    HashMap<String, String> params = new HashMap<>();
    RxHelper.subscribe(callback, api.getUpdateApp(params));
  }
}
