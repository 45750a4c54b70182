/*
 * Abstract holder of seven descriptive string fields with plain getters and setters. copyTo writes
 * each value into another instance through that instance's setters, so any setter a subclass
 * overrides is applied during the copy.
 */
package unnamed;

public abstract class BaseInfo {
    protected String name;
    protected String url;
    protected String path;
    protected String desc;
    protected String icon;
    protected String label;
    protected String tag;

    public String getLabel() {
        return label;
    }

    /**
     * A null target is ignored. Every field is overwritten, nulls included, and the strings are
     * shared, not cloned.
     */
    public void copyTo(BaseInfo info) {
        if (info == null) {
            return;
        }
        info.setName(this.getName());
        info.setLabel(getLabel());
        info.setTag(this.getTag());
        info.setDesc(this.getDesc());
        info.setUrl(this.getUrl());
        info.setPath(this.getPath());
        info.setIcon(this.getIcon());
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
