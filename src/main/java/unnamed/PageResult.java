/*
 * Holds the token for fetching the next page. The selectedChannel argument is accepted but not
 * stored.
 */
package unnamed;

public class PageResult {
  public String nextPageToken;

  public PageResult(String selectedChannel, String token) {
    this.nextPageToken = token;
  }
}
