package unnamed;

public final class EnableMicOption extends BaseCommand {

    public EnableMicOption() {
        // Command named enable_mic, with no parameters.
        super("enable_mic");
    }
}
