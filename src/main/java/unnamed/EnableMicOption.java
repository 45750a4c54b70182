package unnamed;

public final class EnableMicOption extends BaseCommand {

    public EnableMicOption() {
        // Command named enable_mic, with null passed as BaseCommand's second argument.
        super("enable_mic", null);
    }
}
