/*
 * Value holder for an error code, a message and an optional detail, whose identity rests on the
 * code alone.
 */
package unnamed;

public class BaseError {

   protected int errorCode;
   protected String message;
   protected String detail;


   public BaseError(int errorCode, String message) {
      // The detail defaults to null.
      this(errorCode, message, (String)null);
   }

   public BaseError(int errorCode, String message, String detail) {
      this.errorCode = errorCode;
      this.message = message;
      this.detail = detail;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   public String getDetail() {
      return this.detail;
   }

   public String getMessage() {
      return this.message;
   }

   public ErrorResult toResult() {
      return new ErrorResult(this);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = false;
      if(other != null) {
         if(other instanceof BaseError) {
            if(this.errorCode == ((BaseError)other).errorCode) {
                same = true;
            }
         }
      }

      return same;
   }

   @Override
   public int hashCode() {
      return this.errorCode;
   }

   @Override
   public String toString() {
      return "BaseError[" + this.message + ", " + NumberFormatter.format(this.errorCode) + "]";
   }
}
