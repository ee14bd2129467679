/*
 * Callback that receives a result event paired with a key event request.
 */
package unnamed;

public interface ResultListener2 {
   void onEvent(ResultEvent event, KeyEventRequest request);
}
