package unnamed;

/** Load timings of a web page: the web view's start-up, the first paint and the full load, in ms. */
public final class WebPagePerformanceEvent extends ReportEvent {
    public WebPagePerformanceEvent(String url, int webViewCost, int whiteScreenCost, int pageLoadCost) {
        super("web_page_performance", url, webViewCost, whiteScreenCost, pageLoadCost);
    }
}
