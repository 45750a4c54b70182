// Stand-in for the maker's analytics SDK: a game role of the user, as reported.
package com.tencent.stat;

public class StatGameUser implements Cloneable {
    private final String worldName;
    private final String account;
    private final String level;

    public StatGameUser(String worldName, String account, String level) {
        this.worldName = worldName;
        this.account = account;
        this.level = level;
    }

    public String getWorldName() {
        return worldName;
    }

    public String getAccount() {
        return account;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public StatGameUser clone() {
        return new StatGameUser(worldName, account, level);
    }
}
