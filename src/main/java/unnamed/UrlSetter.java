/*
 * Overwrites a VideoRequest's url with the one given at construction.
 */
package unnamed;

public final class UrlSetter implements Modifier {
  public final String url;

  @Override
  public final void modify(VideoRequest request) {
    request.url = url;
  }

  public UrlSetter(String url) {
    this.url = url;
  }
}
