/*
 * Supplies the user id for an AboutUserFragment by reading "user_id" from the fragment's arguments
 * on each call.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

final class UserIdProvider extends Lambda<String> implements Function0<String> {
   final AboutUserFragment fragment;


   UserIdProvider(AboutUserFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final String invoke() {
      Bundle arguments;
      // Falls back to an empty string when the arguments or the key are missing, so this never
      // returns null.
      if((arguments = this.fragment.getArguments()) != null) {
         String userId;
         if((userId = arguments.getString("user_id")) != null) {
            return userId;
         }
      }

      return "";
   }
}
