package contracts;

import listener.PriceChangeHandler;

/** A jodi-market cart screen that hears of a row being removed through onCartUpdated. */
public interface CartRowRemovedListener extends PriceChangeHandler {
    void onCartUpdated(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onCartUpdated(id, position, amount);
    }
}
