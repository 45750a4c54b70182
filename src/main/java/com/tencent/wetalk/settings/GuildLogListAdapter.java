/*
 * Shows operation records in a load-more list, one row per record with a formatted time and the
 * record's description. createItemViewHolder inflates each row, and bindItemViewHolder fills it
 * from the data item at that position. New data arrives through updateItems, which either diffs it
 * against the current items or appends it.
 */
package com.tencent.wetalk.settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.OperationRecord;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class GuildLogListAdapter extends LoadMoreAdapter<OperationRecord, GuildLogListAdapter.ViewHolder> {

    public GuildLogListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItemViewHolder(ViewHolder holder, int position) {
        OperationRecord operation = getDataItem(position);
        // A null item leaves the row's views showing whatever they were last bound with.
        if (operation != null) {
            // getOpTime is in seconds; casting to long before multiplying keeps the millisecond
            // value from overflowing int, so 1 becomes 1000.
            String timeStr = formatTimestamp((long) operation.getOpTime() * 1000);

            TextView dateText = holder.getDateText();
            if (dateText != null) {
                dateText.setText(timeStr);
            }

            TextView logText = holder.getLogText();
            if (logText != null) {
                logText.setText(operation.getDescription());
            }
        }
    }

    /**
     * With diff true the list is reconciled against data through diffUpdateItems; with false, data
     * is appended to the current items through addAll.
     */
    public final void updateItems(List<OperationRecord> data, boolean diff) {
        if (diff) {
            diffUpdateItems(data);
        } else {
            addAll(data);
        }
    }

    private String formatTimestamp(long timestampMillsec) {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. The zone is fixed at GMT+08 whatever the device setting, so a timestamp of
        // 0 prints as 08:00:00 01-01.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss MM-dd", Locale.ROOT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dateFormat.format(new Date(timestampMillsec));
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_guild_log, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 列表项ViewHolder
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView logText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Either lookup yields null if the layout lacks that id, which is why the bind step
            // checks each view before setting text.
            dateText = (TextView) itemView.findViewById(ViewIds.dateText);
            logText = (TextView) itemView.findViewById(ViewIds.logText);
        }

        public final TextView getDateText() {
            return dateText;
        }

        public final void setDateText(TextView dateText) {
            this.dateText = dateText;
        }

        public final TextView getLogText() {
            return logText;
        }

        public final void setLogText(TextView logText) {
            this.logText = logText;
        }
    }
}
