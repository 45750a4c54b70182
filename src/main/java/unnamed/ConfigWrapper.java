/*
 * Adapts a BaseInfo to the Throttle interface. getPolicy copies seven of its fields into a Config.
 * allow delegates the time-range check to RangeUtils, keyed by the info's name.
 */
package unnamed;

public class ConfigWrapper implements Throttle {
    private BaseInfo config;

    public ConfigWrapper(BaseInfo baseInfo) {
        this.config = baseInfo;
    }

    @Override
    public Config getPolicy() {
        // A new Config is built on every call, so changes to its fields are not written back to
        // the wrapped BaseInfo.
        Config config = new Config();
        config.setUrl(this.config.getUrl());
        config.setPath(this.config.getPath());
        config.setName(this.config.getName());
        config.setDesc(this.config.getDesc());
        config.setIcon(this.config.getIcon());
        config.setTag(this.config.getTag());
        config.setLabel(this.config.getLabel());
        return config;
    }

    @Override
    public boolean allow(long startTime, long endTime) {
        return RangeUtils.allow(this.config.getName(), startTime, endTime);
    }
}
