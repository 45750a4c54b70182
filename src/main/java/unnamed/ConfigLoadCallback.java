/*
 * Relays one config load to its ConfigLoader: a non-null result sends the store's value for key,
 * and a null result sends an EMPTY_RESULT error.
 */
package unnamed;

class ConfigLoadCallback implements ResultCallback<ConfigResult> {

    final ConfigLoader owner;

    final String key;

    ConfigLoadCallback(ConfigLoader owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onResult(ConfigResult resp) {
        if (resp != null) {
            this.owner.notifyResult(this.owner.getStore().get(this.key));
        } else {
            this.owner.notifyError(this.key, ConfigError.EMPTY_RESULT);
        }
    }

}
