package unnamed;

/** The discovery entry of the side menu was opened. */
public final class DiscoveryClickEvent extends ReportEvent {
    public DiscoveryClickEvent() {
        super("discovery_click");
    }
}
