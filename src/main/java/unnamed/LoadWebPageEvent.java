package unnamed;

public final class LoadWebPageEvent extends BaseCommand {
  public LoadWebPageEvent(String url) {
    // Sends command load_web_page with the URL as its only argument.
    super("load_web_page", new Object[] {url}, null);
  }
}
