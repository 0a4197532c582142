/*
 * Lets the red bracket screen serve as a CartRowRemoveHandler by implementing onBetRemoved alone.
 */
package callback;

import listener.CartRowRemoveHandler;

/** The jodi-market red bracket screen, which hears of a cart row being removed through onBetRemoved. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void onBetRemoved(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        // The arguments pass through in the same order.
        onBetRemoved(id, position, amount);
    }
}
