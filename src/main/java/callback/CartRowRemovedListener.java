package callback;

import listener.PriceChangeHandler;

/** The jodi-market red bracket screen, which hears of a cart row being removed through onBetAdded. */
public interface CartRowRemovedListener extends PriceChangeHandler {
    void onBetAdded(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onBetAdded(id, position, amount);
    }
}
