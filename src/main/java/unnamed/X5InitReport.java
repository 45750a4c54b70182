package unnamed;

/** Times the X5 web core initialisation, with the TBS SDK and core versions. */
public final class X5InitReport extends ReportEvent {
    public X5InitReport(int tbsSdkVersion, int tbsVersion) {
        super("x5_init", tbsSdkVersion, tbsVersion);
    }
}
