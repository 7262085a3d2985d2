package account.setup.bank;

/**
 * One Grand Exchange buy order: the item id, the quantity and the price to offer.
 */
public class IntTriple {
    private final int itemId;
    private final int quantity;
    private final int price;

    public IntTriple(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }

    public int getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPrice() {
        return price;
    }
}
