/*
 * Wraps a ViewDriver and turns view-side actions into Event objects that it forwards through that
 * driver. Each send method builds an Event with its own fixed code, attaches the target, or a
 * target paired with content, as data and dispatches it. The dispatchEvent variants pass view
 * events straight to the driver. ContentHolder pairs a target with typed content.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 用于从View层派发指令的类.
 */
public class ViewActionBuilder {

   private ViewDriver driver;
   private Context context;

   public ViewActionBuilder(ViewSource source) {
      // Builds a fresh driver over the source and then runs the driver constructor.
      this(new ViewDriver(source));
   }

   private void setDriver(ViewDriver driver) {
      this.driver = driver;
   }

   public void sendPrimary(ActionTarget centric) {
      // The send methods differ only in event code; receivers tell actions apart by that code
      // alone.
      Event wevent = new Event(-16777214);
      wevent.setData(centric);
      dispatchAction(wevent);
   }

   public void sendSecondary(ActionTarget nestingBase) {
      Event patternEvent = new Event(-16777211);
      patternEvent.setData(nestingBase);
      dispatchAction(patternEvent);
   }

   public void sendTertiary(ActionTarget focusTarget) {
      Event formEvent = new Event(-16777210);
      formEvent.setData(focusTarget);
      dispatchAction(formEvent);
   }

   public void sendQuaternary(ActionTarget centric) {
      Event signalEvent = new Event(-16777213);
      signalEvent.setData(centric);
      dispatchAction(signalEvent);
   }

   public void sendQuinary(ActionTarget centric) {
      Event finalEvent = new Event(-16777212);
      finalEvent.setData(centric);
      dispatchAction(finalEvent);
   }

   public ViewActionBuilder(ViewDriver driver) {
      // The context is read from the driver once, here, and is not refreshed if the driver
      // changes.
      context = driver.getContext();
      setDriver(driver);
   }

   /**
    * 返回用于派发指令的{@link ViewDriver}.
    */
   public ViewDriver getContent() {
      return driver;
   }

   /**
    * 发送不携带数据的指令.
    * @param centric    关联目标.
    */
   public void sendPlain(ActionTarget centric) {
      Event event = new Event(-16777215);
      event.setData(centric);
      dispatchAction(event);
   }


   /**
    * 发送携带数据的指令.
    * @param centric    关联目标.
    * @param data 携带数据.
    */
   public void sendWithContent(ActionTarget centric, ContentItem data) {
      Event event = new Event(-16777209);
      // Unlike the other send methods, the data is a ContentEntry, so receivers of this code must
      // unpack both target and content from it.
      event.setData(new ContentEntry(centric, data));
      dispatchAction(event);
   }

   /**
    *
    * @param event 待发动指令.
    */
   public void dispatchAction(Event event) {
      // Every send method ends here, so all actions reach the same driver.
      driver.dispatchAction(event);
   }

   public void dispatchEventWithCode(ViewEvent topic, int code) {
      driver.dispatchEventWithCode(topic, code);
   }

   public void dispatchEventOnView(ViewEvent topic, View area) {
      driver.dispatchEventOnView(topic, area);
   }

   public void dispatchEvent(ViewEvent topic) {
      driver.dispatchEvent(topic);
   }

   public static class ContentEntry extends ContentHolder<ContentItem> {
      public ContentEntry(ActionTarget centric, ContentItem data) {
         super(centric, data);
      }
   }

   /**
    * Target and content are fixed at construction and have no setters.
    */
   public static class ContentHolder<CONTENT> {
      private ActionTarget target;
      private CONTENT content;

      public ContentHolder(ActionTarget target, CONTENT content) {
         this.target = target;
         this.content = content;
      }

      public CONTENT getContent() {
         return content;
      }

      public ActionTarget getTarget() {
         return target;
      }

   }
}
