/*
 * Base for events that carry an id, a parameter map, a nanosecond timer and error details;
 * subclasses implement send. The varargs constructor turns values into keys such as int_1 or
 * str_1. The timer moves one way: start works only before the first start, stop only while
 * running. getDuration reports milliseconds minus an offset. The setError overloads turn error
 * codes or exceptions into a code and message.
 */
package unnamed;


import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class BaseEvent2 {
   private final String eventId;
   private Map<String, ? extends Object> params;
   private Long startTime;
   private Long endTime;
   /**
    * running and paused together form the state: both false means not started, running alone means
    * timing, paused alone means stopped.
    */
   private boolean running;
   private boolean paused;
   /**
    * Kept in nanoseconds; setOffset converts from milliseconds, and getDuration subtracts it.
    */
   private long offset;
   private int errorCode;
   private String errorMessage = "";
   private String errorType;

   public final int getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getEventId() {
      return this.eventId;
   }

   public final String getErrorType() {
      return this.errorType;
   }

   public final Map<String, Object> getParams() {
      // Null for events built with the single-argument constructor, since only the varargs
      // constructor assigns params.
      return (Map<String, Object>) this.params;
   }

   public final boolean isStopped() {
      // True whenever not running, so it holds both before start and after stop.
      return !this.running && this.paused || !this.running && !this.paused;
   }

   /**
    * Records the end time once; setting paused blocks any later start, so an event cannot be timed
    * twice.
    */
   public final void stop() {
      if (this.running && !this.paused) {
         this.endTime = System.nanoTime();
         this.running = false;
         this.paused = true;
      }

   }

   /**
    * Has no effect once the event has started or stopped.
    */
   public final void start() {
      if (!this.running && !this.paused) {
         this.startTime = System.nanoTime();
         this.running = true;
         this.paused = false;
      }

   }

   public BaseEvent2(String eventId) {
      Intrinsics.checkParameterIsNotNull(eventId, "eventId");
      this.eventId = eventId;
      this.errorMessage = "";
   }

   /**
    * Example: ("login", 3, "abc", 7) gives {int_1=3, str_1="abc", int_2=7}. Integers and other
    * values are counted separately; other values are stored with toString, so a null element
    * throws.
    */
   public BaseEvent2(String eventId, Object... params) {
      this(eventId);
      Intrinsics.checkParameterIsNotNull(params, "params");
      Collection<Pair> pairs = new ArrayList<>(params.length);
      int strIndex = 1;
      int intIndex = 1;

      for (Object obj : params) {
         Pair pair;
         if (obj instanceof Integer) {
            pair = TuplesKt.to("int_" + intIndex, obj);
            ++intIndex;
         } else {
            pair = TuplesKt.to("str_" + strIndex, obj.toString());
            ++strIndex;
         }

         pairs.add(pair);
      }

      this.params = MapsKt.toMap((Iterable) pairs);
   }

   public abstract void send();

   /**
    * Copies the enum's code and message.
    */
   public final BaseEvent2 setError(ErrorCode err) {
      Intrinsics.checkParameterIsNotNull(err, "err");
      this.setError(err.getCode(), err.getMessage());
      return this;
   }

   public final BaseEvent2 setError(int errCode, String errMsg) {
      Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
      this.errorCode = errCode;
      this.errorMessage = errMsg;
      return this;
   }

   /**
    * Picks a code and message for each known exception type; errorType is set to the canonical
    * class name in every branch, which is null for anonymous or local classes.
    */
   public final BaseEvent2 setError(Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      if (throwable instanceof ErrorResult) {
         ErrorResult result = (ErrorResult) throwable;
         int code = result.getError().getErrorCode();
         String message = result.getError().getDetail();
         // Falls back to the error message when there is no detail.
         if (message == null) {
            message = result.getError().getMessage();
            Intrinsics.checkExpressionValueIsNotNull(message, "throwable.error.message");
         }

         this.setError(code, message);
      } else if (throwable instanceof com.tencent.ResponseFailedException) {
         com.tencent.ResponseFailedException failure = (com.tencent.ResponseFailedException) throwable;
         int code = failure.getCode();
         String message = failure.getMessage();
         this.setError(code, message == null ? "ResponseFailedException: " + failure.getCode() : message);
      } else if (throwable instanceof com.tencent.IMException) {
         com.tencent.IMException imError = (com.tencent.IMException) throwable;
         int code = imError.getCode();
         String message = throwable.getMessage();
         this.setError(code, message == null ? "IMException: " + imError.getCode() : message);
      } else if (throwable instanceof com.tencent.wglogin.wgaccess.WGAException) {
         com.tencent.wglogin.wgaccess.WGAException accessError = (com.tencent.wglogin.wgaccess.WGAException) throwable;
         com.tencent.wglogin.wgaccess.WGAError.ErrorCode error = accessError.getError();
         // Uses the error's code and its toString form as the message.
         this.setError(error.getCode(), accessError.getError().toString());
      } else {
         String message = throwable.getMessage();
         // Unknown types get code -999 with the throwable's message, or "unknown error" when it
         // has none.
         this.setError(ErrorCode.Unknown.getCode(), message != null ? message : ErrorCode.Unknown.getMessage());
      }

      this.errorType = throwable.getClass().getCanonicalName();
      return this;
   }

   /**
    * Milliseconds to nanoseconds: setOffset(5) stores 5,000,000.
    */
   public final void setOffset(long time) {
      this.offset = (long)((double)time * (double)1000000.0F);
   }

   /**
    * Null until both start and stop have run. Example: start at 0 ns, stop at 12,000,000 ns,
    * offset 2 ms gives (12,000,000 - 2,000,000) / 1,000,000 = 10 ms.
    */
   public final Long getDuration() {
      Long duration = null;
      Long start = this.startTime;
      if(start != null) {
         long requestStart = start;
         Long stopTime = this.endTime;
         if(stopTime != null) {
            duration = (long)((double)((stopTime - requestStart - offset)) / (double)1000000.0F);
         }
      }

      return duration;
   }

   /**
    * Negative codes for local failures; Unknown uses -999.
    */
   public static enum ErrorCode {
      EmptyData(-1, "empty data"),
      PermissionDenied(-2, "permission denied"),
      NetworkError(-3, "network error"),
      ServerError(-4, "server error"),
      Unknown(-999, "unknown error");

      private final int code;

      private final String msg;

      public final int getCode() {
         return this.code;
      }

      public final String getMessage() {
         return this.msg;
      }

      private ErrorCode(int code, String msg) {
         this.code = code;
         this.msg = msg;
      }
   }
}
