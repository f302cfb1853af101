package unnamed;

import java.util.Map;

/**
 * Each call posts a form-encoded body built from a flat string map, so every value must already be
 * a string. Paths are resolved against the client's base URL.
 */
public interface ApiService {
    @FormEncoded
    @Endpoint("/campaign.getAllMyCampaigns")
    ApiCall<CampaignListResponse> getAllMyCampaigns(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/iapv2")
    ApiCall<IapV2Response> iapV2(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getIAPItems")
    ApiCall<IapItemsResponse> getIapItems(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.getAllUnSubed")
    ApiCall<CampaignListResponse> getAllUnSubed(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getIAPHistory")
    ApiCall<IapHistoryResponse> getIapHistory(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getUserProfile")
    ApiCall<UserProfileResponse> getUserProfile(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/addUserToBlackList")
    ApiCall<BlackListResponse> addUserToBlackList(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getTopLastMonth")
    ApiCall<TopLastMonthResponse> getTopLastMonth(
            @FormParams Map<String, String> parameters);

    /**
     * The path strings, including suffixed ones like logInvaaa3, must match the server exactly.
     * Method names can change freely.
     */
    @FormEncoded
    @Endpoint("/users.logInvaaa3")
    ApiCall<LoginResponse> logInUser(
            @FormParams Map<String, String> parameters);

    /**
     * Calls typed as SubscribeResult get only the common result fields back.
     */
    @FormEncoded
    @Endpoint("/updateUserInfo")
    ApiCall<SubscribeResult> updateUserInfo(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getUpdateApp")
    ApiCall<UpdateAppResponse> getUpdateApp(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getRewards")
    ApiCall<RewardsResponse> getRewards(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.createNewvaaa3")
    ApiCall<CreateCampaignResponse> createNewCampaign(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/turnOffRewardNoti")
    ApiCall<SubscribeResult> turnOffRewardNotification(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/getTopSubsViewsMonth")
    ApiCall<TopSubsViewsResponse> getTopSubsViewsMonth(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.deletevaaa3")
    ApiCall<SubscribeResult> deleteCampaign(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.subOrView")
    ApiCall<SubOrViewResponse> subOrView(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.updateCampaignProgress")
    ApiCall<SubscribeResult> updateCampaignProgress(
            @FormParams Map<String, String> parameters);

    @FormEncoded
    @Endpoint("/campaign.getListViewers")
    ApiCall<ViewerListResponse> getListViewers(
            @FormParams Map<String, String> parameters);

}
