/*
 * Turns CartRowRemoveHandler's invoke into onCartUpdated, forwarding id, position and amount
 * unchanged, so implementers write only onCartUpdated.
 */
package contracts;

import listener.CartRowRemoveHandler;

/** A jodi-market cart screen that hears of a row being removed through onCartUpdated. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void onCartUpdated(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onCartUpdated(id, position, amount);
    }
}
