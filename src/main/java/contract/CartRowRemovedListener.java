package contract;

import listener.PriceChangeHandler;

/** A cart screen that hears of a row being removed through onCartItemAdded. */
public interface CartRowRemovedListener extends PriceChangeHandler {
    void onCartItemAdded(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onCartItemAdded(id, position, amount);
    }
}
