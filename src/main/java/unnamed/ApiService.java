/*
 * Declares the app's backend calls as a Retrofit interface. Each method sends a form-encoded POST
 * to its own path, relative to the base URL of the Retrofit instance that builds the interface.
 * The caller's map supplies every request field. Each method returns an unexecuted Call, which the
 * caller must execute or enqueue. The response body is converted into the declared type. Several
 * calls share one response type, so the same model has to fit the reply from each of those paths.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Returns the same CampaignListResponse type as getAllUnSubed, so both campaign lists are
     * parsed by one model.
     */
    @FormUrlEncoded
    @POST("campaign.getAllMyCampaigns")
    Call<CampaignListResponse> getAllMyCampaigns(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("iapv2")
    Call<PurchaseResult> iapV2(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getIAPItems")
    Call<IapItemsResponse> getIapItems(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("campaign.getAllUnSubed")
    Call<CampaignListResponse> getAllUnSubed(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getIAPHistory")
    Call<IapHistoryResponse> getIapHistory(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getUserProfile")
    Call<ProfileResponse> getUserProfile(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("addUserToBlackList")
    Call<BlackListResponse> addUserToBlackList(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getTopLastMonth")
    Call<TopLastMonthResponse> getTopLastMonth(
            @FieldMap Map<String, String> parameters);

    /**
     * The path string is used exactly as written. A login response comes back as LoginResponse,
     * unlike the generic BaseResponse calls.
     */
    @FormUrlEncoded
    @POST("users.logInvaaa3")
    Call<LoginResponse> logInUser(
            @FieldMap Map<String, String> parameters);

    /**
     * Calls typed as BaseResponse get only the common result fields back.
     */
    @FormUrlEncoded
    @POST("updateUserInfo")
    Call<BaseResponse> updateUserInfo(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getUpdateApp")
    Call<UpdateAppResult> getUpdateApp(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getRewards")
    Call<RewardResult> getRewards(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("campaign.createNewvaaa3")
    Call<CreateCampaignResponse> createNewCampaign(
            @FieldMap Map<String, String> parameters);

    /**
     * Like updateUserInfo, deleteCampaign and updateCampaignProgress, this call yields only a
     * BaseResponse, so the callback can check the result but gets no payload.
     */
    @FormUrlEncoded
    @POST("turnOffRewardNoti")
    Call<BaseResponse> turnOffRewardNotification(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("getTopSubsViewsMonth")
    Call<RankRewardResult> getTopSubsViewsMonth(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("campaign.deletevaaa3")
    Call<BaseResponse> deleteCampaign(
            @FieldMap Map<String, String> parameters);

    /**
     * Reuses the field-map pattern. The result is parsed as SubOrViewResponse, a type no other
     * call here returns.
     */
    @FormUrlEncoded
    @POST("campaign.subOrView")
    Call<SubOrViewResponse> subOrView(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("campaign.updateCampaignProgress")
    Call<BaseResponse> updateCampaignProgress(
            @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("campaign.getListViewers")
    Call<ViewersResponse> getListViewers(
            @FieldMap Map<String, String> parameters);

}
