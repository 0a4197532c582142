/*
 * invoke from CartRowRemoveHandler forwards straight to onItemRemoved, keeping the argument order,
 * so a screen needs only that one method.
 */
package core;

import listener.CartRowRemoveHandler;

/** A cart screen that hears of a row being removed through onItemRemoved. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void onItemRemoved(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onItemRemoved(id, position, amount);
    }
}
