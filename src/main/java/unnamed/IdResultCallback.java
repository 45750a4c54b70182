/*
 * Callback that receives either one string or a list of strings, each tagged with an int id.
 */
package unnamed;

import java.util.ArrayList;

public interface IdResultCallback {
    void onStringResult(int id, String result);
    void onListResult(int id, ArrayList<String> results);
}
