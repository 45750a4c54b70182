package unnamed;

import com.tencent.wetalk.eventreport.PendingQoSEvent;

import java.util.Collections;

/** The timed QoS event of one web page load, with the URL as its only parameter. */
public final class LoadWebPageEvent extends PendingQoSEvent {
  public LoadWebPageEvent(String url) {
    super("load_web_page", Collections.<String, Object>singletonMap("url", url));
  }
}
