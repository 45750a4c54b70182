/*
 * Template bot card holder that, on its first bind, replaces the common_content ViewStub with the
 * layout registered under template id 39 in TemplateBotMsgViewHolder's map, or with
 * layout_msg_bot_common_detail when that id is missing. The base class calls loadTemplateView
 * before filling the header, so the template exists before the rest of the card is bound. The
 * inflated view is kept in commonContent, and clearing virgin makes later binds of a recycled
 * holder skip inflation.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class CommonListBotMsgViewHolder extends TemplateBotMsgViewHolder {
   private View commonContent;

   public CommonListBotMsgViewHolder(Context context, ViewGroup group) {
      super(context, group);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public void configureTemplateContent(LMMessage msg, CommonBotMessagePayload payload) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
   }

   // Inflates the template layout into the stub only once per holder.
   @Override
   public void loadTemplateView(LMMessage msg, CommonBotMessagePayload payload) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // A ViewStub can be inflated only once, because inflation replaces the stub in its parent,
      // so this flag keeps later binds from trying again.
      if(this.getVirgin()) {
         ViewStub stub = (ViewStub)this.getMsgContentView().findViewById(ViewIds.common_content);
         Intrinsics.checkExpressionValueIsNotNull(stub, "msgContentView.common_content");
         Integer layout = TemplateBotMsgViewHolder.Companion.getTemplateLayouts().get(Integer.valueOf(39));
         int layoutRes;
         if(layout != null) {
            layoutRes = layout.intValue();
         } else {
            layoutRes = R.layout.layout_msg_bot_common_detail;
         }

         // The layout resource must be set before inflate for the chosen layout to be used.
         stub.setLayoutResource(layoutRes);
         View view = ((ViewStub)this.getMsgContentView().findViewById(ViewIds.common_content)).inflate();
         // A null inflate result ends in a NullPointerException before the flag is cleared.
         if(view == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         this.commonContent = view;
         this.setVirgin(false);
      }

   }
}
