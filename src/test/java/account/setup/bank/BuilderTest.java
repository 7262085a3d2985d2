/*
 * Tests the plugin loop, Grand Exchange buying, progress reporting, BankingTask and
 * BankRestockTask. Game state is loaded from key=value lines and checked through inventory counts,
 * location and the action log. GrandExchangeBot.processOffers removes the orders it settles from
 * the caller's list, so the tests call it repeatedly until the list is empty.
 */
package account.setup.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderRogues;
import java.util.ArrayList;
import java.util.List;
import net.unethicalite.api.widgets.Dialog;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** The plug-in's loop, buying on the Grand Exchange, the progress report, BankingTask and BankRestockTask. */
class BuilderTest {
    private static final String GE_BANK = "npc.1=2897:Banker:3163,3489,0:Talk-to|Bank";

    private static GameState state() {
        return GameState.get();
    }

    private static boolean logged(String line) {
        return state().getActionLog().contains(line);
    }

    @Test
    void loopRunsTheFirstTaskWhoseGoalIsNotReachedThenTheNext() throws Exception {
        // varp 29 at 0 with Ranged at 98 makes BankingTask the first task whose goal is not
        // reached.
        Client client = Client.start(States.done("varp.29=0", "skill.RANGED=98", GE_BANK,
                "bank=1927:Bucket of milk:1, 1944:Egg:1, 1933:Pot of flour:1, 8008:Lumbridge teleport:10, 379:Lobster:30"));
        client.loop();
        assertEquals(1, state().inventoryCount(1927), "BankingTask withdrew its items");
        assertEquals(0, state().inventoryCount(379));

        // Setting varp 29 to 2 meets BankingTask's goal, so the next loop falls through to
        // BankRestockTask.
        state().varps.put(29, 2);
        client.loop();
        assertEquals(24, state().inventoryCount(379), "BankRestockTask runs next and banks for its food");
    }

    @Test
    void grandExchangeBuysEveryOrderOfTheList() throws Exception {
        GameState.load(States.of("player=3164,3487,0", "inventory=995:Coins:100000",
                "name.1927=Bucket of milk", "name.1944=Egg", "name.1933=Pot of flour",
                "price.1927=100", "price.1944=50", "price.1933=80"));
        List<IntTriple> orders = new ArrayList<>(List.of(new IntTriple(1927, 2, 200),
                new IntTriple(1944, 3, 100), new IntTriple(1933, 1, 160)));
        // Each call advances the offers by some amount, and six calls is the cap before the list
        // must be empty.
        for (int call = 0; call < 6 && !orders.isEmpty(); call++) {
            GrandExchangeBot.processOffers(orders);
        }
        assertTrue(orders.isEmpty());
        assertEquals(2, state().inventoryCount(1927));
        assertEquals(3, state().inventoryCount(1944));
        assertEquals(1, state().inventoryCount(1933));
        // Payment is at the listed market price, not the offer: 100000 - 200 - 150 - 80 = 99570.
        assertEquals(100000 - 2 * 100 - 3 * 50 - 80, state().inventoryCount(995), "paid at the market price");
        // The log records the offer price, 100, while the amount paid is 3 × 50.
        assertTrue(logged("ge buy 1944 x3 @100"));
    }

    @Test
    void grandExchangeLeavesAnOrderThatAnotherItemSatisfiesAndKeepsTheNext() {
        GameState.load(States.of("player=3164,3487,0", "inventory=995:Coins:100000, 3019:Bait:1, 1918:Glass:1",
                "name.1917=Beer", "name.1927=Bucket of milk", "price.1917=100", "price.1927=100"));
        List<IntTriple> orders = new ArrayList<>(List.of(new IntTriple(3019, 1, 100), new IntTriple(1927, 2, 200)));
        GrandExchangeBot.processOffers(orders);
        // The bait already held settles the first order without a purchase, and the milk order
        // stays for the next call.
        assertEquals(List.of(1927), States.ids(orders), "the order already held goes, the next one stays");
        GrandExchangeBot.processOffers(orders);
        assertEquals(2, state().inventoryCount(1927));

        List<IntTriple> beer = new ArrayList<>(List.of(new IntTriple(1917, 1, 5)));
        GrandExchangeBot.processOffers(beer);
        assertTrue(beer.isEmpty(), "the glass in the inventory stands for the beer");
    }

    @Test
    void dialogHelperStopsWhenNoOptionMatches() {
        GameState.load(States.of("player=3164,3487,0", "dialog.open=true", "dialog.options=Yes|No"));
        // Maybe is not among the offered options, so the helper tries it once and returns rather
        // than looping, leaving the options open.
        NpcDialogHelper.talkToNpcUntilDone("Banker", new String[]{"Maybe"});
        assertTrue(Dialog.isViewingOptions());
        assertTrue(logged("dialog choose \"Maybe\""));
    }

    @Test
    void bankingTaskWithdrawsItsItemsThenReportsAtTheKitchen() throws Exception {
        Client client = Client.start(States.done("varp.29=0", "skill.RANGED=98", GE_BANK,
                "bank=1927:Bucket of milk:1, 1944:Egg:1, 1933:Pot of flour:1, 8008:Lumbridge teleport:10"));
        client.loop();
        assertEquals(1, state().inventoryCount(1944));
        assertEquals(1, state().inventoryCount(8008));
        // Three loops in turn: withdraw the items, walk to BankingTask.bankSpot, then hand in and
        // report.
        client.loop();
        assertEquals(BankingTask.bankSpot, state().getLocation());
        client.loop();
        // The report adds Tracker.pending to completedCount, which reaches 1 after this one
        // hand-in.
        assertEquals(1, AccBuilderRogues.completedCount, "the hand-in is reported once");
    }

    @Test
    void bankRestockTaskBanksForFoodThenFightsAtItsSpot() {
        GameState.load(States.of("player=3164,3487,0", GE_BANK, "skill.RANGED=50",
                "bank=379:Lobster:30, 12625:Stamina potion(4):3, 8009:Falador teleport:20", "stackable=8009"));
        new BankRestockTask().execute();
        // The task withdraws 24 of 30 lobsters, 1 of 3 potions and 10 of 20 Falador teleports.
        assertEquals(24, state().inventoryCount(379));
        assertEquals(1, state().inventoryCount(12625));
        assertEquals(10, state().inventoryCount(8009));

        // Hitpoints are boosted to 10 of 50, or 20%, with another player at 1777,3468.
        GameState.load(States.of("player=1700,3500,0", "inventory=379:Lobster:24", "skill.HITPOINTS=50",
                "skill.HITPOINTS.boosted=10", "other.1=1777,3468,0"));
        // The first run only walks to BankRestockTask.currentStart; the second, now at that spot,
        // eats.
        new BankRestockTask().execute();
        assertEquals(BankRestockTask.currentStart, state().getLocation());
        new BankRestockTask().execute();
        assertTrue(logged("interact ITEM 379 null"), "eats below 45% hitpoints");
    }
}
