package unnamed;

/** Process-wide settings, filled once from a Builder. */
public final class GlobalConfig {
    private static ContextProvider contextProvider;

    private GlobalConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A later call replaces the settings of an earlier one. */
    public static void init(Builder builder) {
        contextProvider = builder.contextProvider;
    }

    public static ContextProvider getContextProvider() {
        return contextProvider;
    }

    public static final class Builder {
        ContextProvider contextProvider;

        public Builder setContextProvider(ContextProvider provider) {
            this.contextProvider = provider;
            return this;
        }
    }
}
