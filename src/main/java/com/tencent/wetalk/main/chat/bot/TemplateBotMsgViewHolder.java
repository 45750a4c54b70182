/*
 * Base holder for template bot cards built on layout_msg_bot_common. configureMsgContent sets the
 * card width from the screen, then has the subclass inflate its template through loadTemplateView.
 * It then fills the shared header (cover image, title, and a corner tag whose badge is colored to
 * match) from the payload's header, and finally hands over to configureTemplateContent for the
 * template body. The virgin flag starts true until a subclass clears it, which lets subclasses
 * inflate their template once per holder across rebinds. Any header part whose value is null is
 * hidden, so a null payload or header shows none of them.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.tencent.latte.im.message.LMMessage;
import kotlin.Pair;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.StringUtils;
import kotlin.TuplesKt;

public abstract class TemplateBotMsgViewHolder extends BaseMsgViewHolder<CommonBotMessagePayload> {
   /**
    * Gives subclasses read access to the template-id-to-layout map without touching the private
    * field.
    */
   public static final TemplateBotMsgViewHolder.Companion Companion = new TemplateBotMsgViewHolder.Companion((DefaultConstructorMarker)null);
   // Template id to the layout inflated for it.
   private static final Map<Integer, Integer> mapTemplateLayout = MapsKt.mapOf(new kotlin.Pair[]{TuplesKt.to(Integer.valueOf(38), Integer.valueOf(R.layout.layout_msg_bot_common_detail)), TuplesKt.to(Integer.valueOf(39), Integer.valueOf(R.layout.layout_msg_bot_common_detail))});
   /**
    * Starts true for a new holder. Subclasses set it false after inflating their template, and
    * nothing here sets it back.
    */
   private boolean virgin = true;

   public TemplateBotMsgViewHolder(Context context, ViewGroup group) {
      super(context, group, R.layout.layout_msg_bot_common);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   public final boolean getVirgin() {
      return this.virgin;
   }

   /**
    * Called on every bind before the header is filled, so implementations must handle repeated
    * calls on a recycled holder.
    */
   public abstract void loadTemplateView(LMMessage msg, CommonBotMessagePayload payload);

   public final void setVirgin(boolean virgin) {
      this.virgin = virgin;
   }

   @Override
   public void configureMsgContent(LMMessage msg, CommonBotMessagePayload payload) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // Screen width less 60dp and 48dp of surrounding space.
      int screenWidth = DisplayUtils.getScreenWidth(CoreApplication.get());
      Resources system = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
      // Density is kept fractional. At 2.75 a 1080px screen gets 1080 - 165 - 132 = 783px.
      float density = system.getDisplayMetrics().density;
      Resources system1 = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(system1, "Resources.getSystem()");
      // The int cast drops the fraction: at density 2.625, a 1080px screen gives 1080 - 157.5 -
      // 126 = 796.5, stored as 796.
      this.setContentWidth((int)(screenWidth - density * 60 - 48 * system1.getDisplayMetrics().density));
      // Template inflation comes before the header binding and before configureTemplateContent, so
      // the template's views exist when the subclass fills them.
      this.loadTemplateView(msg, payload);
      ImageView coverView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_header_cover);
      Intrinsics.checkExpressionValueIsNotNull(coverView, "msgContentView.iv_header_cover");
      Header header;
      String image;
      if(payload != null && (header = payload.getHeader()) != null) {
         image = header.getImage();
      } else {
         image = null;
      }

      // The cover is shown only when the header image is non-null; an empty string still counts as
      // present.
      ViewProfileExtensionsKt.setVisibleOrGone(coverView, image != null);
      coverView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_header_cover);
      Intrinsics.checkExpressionValueIsNotNull(coverView, "msgContentView.iv_header_cover");
      // The load runs only when isVisibleOrGone reports true for the view just toggled, which ties
      // the request to the visibility set above.
      if(ViewProfileExtensionsKt.isVisibleOrGone(coverView)) {
         // Only the top edge is rounded, with radius card_msg_radius in pixels and a zero margin.
         RoundedCornersTransformation transformation = new RoundedCornersTransformation(this.getContext(), this.getContext().getResources().getDimensionPixelSize(R.dimen.card_msg_radius), 0, RoundedCornersTransformation.CornerType.TOP);
         ImageLoader<Drawable> loader = ImageLoader.of(this.getContext());
         String headerImage;
         if(payload != null && (header = payload.getHeader()) != null) {
            headerImage = header.getImage();
         } else {
            headerImage = null;
         }

         ImageLoader.ImageRequest request = loader.load((Object)headerImage);
         request.dontTransform();
         request.transform(new Transformation[]{transformation});
         ImageView targetView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_header_cover);
         Intrinsics.checkExpressionValueIsNotNull(targetView, "msgContentView.iv_header_cover");
         request.into(targetView);
      }

      String title;
      if(payload != null && (header = payload.getHeader()) != null) {
         title = header.getTitle();
      } else {
         title = null;
      }

      // A null title hides tv_cover_title. In the else branch the payload is non-null, since a
      // non-null title can only come from its header.
      if(title == null) {
         TextView titleView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_cover_title);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "msgContentView.tv_cover_title");
         ViewProfileExtensionsKt.setVisibleOrGone(titleView, false);
      } else {
         TextView titleView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_cover_title);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "msgContentView.tv_cover_title");
         ViewProfileExtensionsKt.setVisibleOrGone(titleView, true);
         titleView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_cover_title);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "msgContentView.tv_cover_title");
         header = payload.getHeader();
         titleView.setText(header != null ? header.getTitle() : null);
      }

      String corner;
      if(payload != null && (header = payload.getHeader()) != null) {
         corner = header.getCorner();
      } else {
         corner = null;
      }

      // A null corner hides both the badge and the corner text; otherwise both are shown and
      // colored the same.
      if(corner == null) {
         View badgeView = this.getMsgContentView().findViewById(ViewIds.iv_badge);
         Intrinsics.checkExpressionValueIsNotNull(badgeView, "msgContentView.iv_badge");
         ViewProfileExtensionsKt.setVisibleOrGone(badgeView, false);
         TextView cornerView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_corner);
         Intrinsics.checkExpressionValueIsNotNull(cornerView, "msgContentView.tv_corner");
         ViewProfileExtensionsKt.setVisibleOrGone(cornerView, false);
      } else {
         View badgeView = this.getMsgContentView().findViewById(ViewIds.iv_badge);
         Intrinsics.checkExpressionValueIsNotNull(badgeView, "msgContentView.iv_badge");
         ViewProfileExtensionsKt.setVisibleOrGone(badgeView, true);
         TextView cornerView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_corner);
         Intrinsics.checkExpressionValueIsNotNull(cornerView, "msgContentView.tv_corner");
         ViewProfileExtensionsKt.setVisibleOrGone(cornerView, true);
         cornerView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_corner);
         Intrinsics.checkExpressionValueIsNotNull(cornerView, "msgContentView.tv_corner");
         header = payload.getHeader();
         cornerView.setText(header != null ? header.getCorner() : null);
         badgeView = this.getMsgContentView().findViewById(ViewIds.iv_badge);
         Intrinsics.checkExpressionValueIsNotNull(badgeView, "msgContentView.iv_badge");
         Drawable badgeBackground = badgeView.getBackground();
         // Each background is recolored only when it has the expected drawable type; any other
         // background is left unchanged.
         RotateDrawable badgeDrawable = (RotateDrawable)(badgeBackground instanceof RotateDrawable ? badgeBackground : null);
         cornerView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_corner);
         Intrinsics.checkExpressionValueIsNotNull(cornerView, "msgContentView.tv_corner");
         Drawable cornerBackground = cornerView.getBackground();
         GradientDrawable cornerDrawable = (GradientDrawable)(cornerBackground instanceof GradientDrawable ? cornerBackground : null);
         header = payload.getHeader();
         String cornerColor;
         if(header != null) {
            cornerColor = header.getCornerColor();
         } else {
            cornerColor = null;
         }

         // Only "#RRGGBB" colors are used; anything else falls back to the default orange.
         int color;
         // For example, "#1E90FF" is parsed, while "#FFF", "blue" or null take the fallback.
         if(cornerColor != null && cornerColor.length() == 7 && cornerColor.startsWith("#")) {
            color = Color.parseColor(cornerColor);
         } else {
            color = Color.parseColor("#ff9c00");
         }

         // The badge receives the color as a tint, while the corner shape receives it as its fill.
         if(badgeDrawable != null) {
            badgeDrawable.setTint(color);
         }

         if(cornerDrawable != null) {
            cornerDrawable.setColor(color);
         }
      }

      // The subclass binds its body last, after the shared header is complete.
      this.configureTemplateContent(msg, payload);
   }

   public abstract void configureTemplateContent(LMMessage msg, CommonBotMessagePayload payload);

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the static map field itself; CommonListBotMsgViewHolder looks up id 39 here.
       */
      public final Map<Integer, Integer> getTemplateLayouts() {
         return TemplateBotMsgViewHolder.mapTemplateLayout;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
