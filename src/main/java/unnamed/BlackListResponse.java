package unnamed;

/**
 * Answer of addUserToBlackList.
 */
public class BlackListResponse extends BaseResponse {
}
