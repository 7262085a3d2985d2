package account.setup.bank;

import net.unethicalite.client.Static;

/**
 * Item names as the client knows them, for the Grand Exchange orders.
 */
public class ItemNameLookup {
    public static String lookupName(int itemId) {
        return Static.getClient().getItemComposition(itemId).getName();
    }
}
