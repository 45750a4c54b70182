/*
 * Draws one tab button per VedioTapInfo. A selected tab gets the selected background and white
 * text; any other tab gets the normal background and a grey-blue text colour. Views are found
 * through ViewIds. The background is set only once setContext has supplied a context, while the
 * text colour and label are set either way.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import org.jetbrains.anko.Sdk25PropertiesKt;

public final class VoiceTapListAdapter extends BaseInflaterAdapter<VoiceTapListAdapter.ViewHolder>  {

    protected VoiceTapListAdapter() {
        super(null);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final Context getContext() {
            return this.context;
        }

        public final void setContext(Context context) {
            this.context = context;
        }

        /**
         * Views missing from the layout are skipped by the null checks rather than failing.
         */
        public final void setData(VedioTapInfo info, boolean selected) {

            int color = Color.parseColor("#a1afca");

            int bg;
            if (selected) {
                bg = R.drawable.bg_voicelist_tapbtn_selected;
                color = Color.WHITE;
            } else {
                bg = R.drawable.bg_voicelist_tapbtn_normal;
            }

            // Without a context no drawable is loaded, so the background keeps whatever it showed
            // before.
            if (this.context != null) {
                View view = this.itemView;
                RelativeLayout btnLayout = (RelativeLayout)view.findViewById(ViewIds.btnLayout);
                if (btnLayout != null) {
                    Sdk25PropertiesKt.setBackgroundDrawable(btnLayout, ContextCompat.getDrawable(this.context, bg));
                }
            }


            View view = this.itemView;
            TextView textView = (TextView)view.findViewById(ViewIds.text);
            if (textView != null) {
                Sdk25PropertiesKt.setTextColor(textView, color);
            }


            view = this.itemView;
            textView = (TextView)view.findViewById(ViewIds.text);
            if (textView != null) {
                // A null info and a null name both show an empty label.
                String result;
                if (info != null) {
                    result = info.getName();
                    if (result == null) {
                        result = "";
                    }
                } else {
                    result = "";
                }
                textView.setText(result);
            }

        }

        private Context context;
    }
}
