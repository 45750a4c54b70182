/*
 * Server connection settings built through the nested Builder. Builder starts with the host from
 * ConfigProvider, the http scheme and debug off. Its setters return the builder for chaining, and
 * build copies the values into a new ServerConfig.
 */
package unnamed;

public class ServerConfig {

    /**
     * Read once from ConfigProvider when the class initializes, and reused by every Builder.
     */
    public static final String DEFAULT_HOST = ConfigProvider.getDefaultHost();

    private String key;
    private String secret;
    private String scheme;
    private String host;
    private boolean debug;
    private String extra;

    /**
     * Values are copied when the object is built, so later Builder changes do not affect an
     * existing config.
     */
    public ServerConfig(Builder builder) {
        scheme = builder.scheme;
        host = builder.host;
        key = builder.key;
        secret = builder.secret;
        debug = builder.debug;
        extra = builder.extra;
    }

    public String getKey() {
        return key;
    }

    public String getExtra() {
        return extra;
    }

    public String getScheme() {
        return scheme;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {

        private String host = DEFAULT_HOST;
        private String extra;
        private String key;
        private String secret;
        private String scheme = "http";
        private boolean debug = false;

        /**
         * The last call wins: true sets "https" and false returns the scheme to "http".
         */
        public Builder setHttps(boolean https) {
            if (https) {
                scheme = "https";
            } else {
                scheme = "http";
            }
            return this;
        }

        public Builder setDebug(boolean isDebug) {
            debug = isDebug;
            return this;
        }

        /**
         * Key and secret are always set together as one pair.
         */
        public Builder setCredentials(String key, String secret) {
            this.key = key;
            this.secret = secret;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs.
         */
        public ServerConfig build() {
            return new ServerConfig(this);
        }
    }
}
