/*
 * Builds the group-info and member-info update options that applyTo writes into a native
 * GroupSettings. Each option holds a flag value and a list of custom tags, which are converted to
 * UTF-8 bytes.
 */
package com.tencent;

import com.tencent.imcore.BytesVec;
import com.tencent.imcore.GroupSettings;
import com.tencent.imcore.UpdateInfoOpt;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GroupSettingsBuilder {

    /**
     * Starts from -32769 for group info and -1 for member info; applyTo restores these defaults
     * when the flags have been set to -2147483648.
     */
    UpdateOptions groupInfoOpt = new UpdateOptions(-32769);
    UpdateOptions memberInfoOpt = new UpdateOptions(-1);

    protected GroupSettings applyTo(GroupSettings groupSettings) {
        if (groupInfoOpt.flags == -2147483648) {
            // has no changed
            groupInfoOpt.setFlags(-32769);
        }
        groupSettings.setGroupInfoOpt(groupInfoOpt.toUpdateInfoOpt());
        if (memberInfoOpt.flags == -2147483648) {
            // has no changed
            memberInfoOpt.setFlags(-1);
        }
        groupSettings.setMemberInfoOpt(memberInfoOpt.toUpdateInfoOpt());
        return groupSettings;
    }

    public class UpdateOptions {
        /**
         * The constructor always replaces this initializer, so the value only reappears if
         * setFlags stores it, and applyTo then swaps it back to the default.
         */
        long flags = -2147483648;
        List<String> customTags =  new ArrayList<>();

        protected UpdateOptions(long flags) {
            this.flags = flags;
        }

        UpdateInfoOpt toUpdateInfoOpt() {

            UpdateInfoOpt updateInfoOpt = new UpdateInfoOpt(flags);
            BytesVec v = new BytesVec();
            // A tag that fails UTF-8 encoding is skipped, and an empty or null tag list yields an
            // empty BytesVec.
            if (customTags != null) {
                for (String tag : customTags) {
                    try {
                        v.add(tag.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            updateInfoOpt.setCustomInfoTags(v);

            return updateInfoOpt;
        }

        public void setFlags(long flags) {
            this.flags = flags;
        }
    }
}
