/*
 * Tests the chain inside AnimalMagnetismQuest and the quest's own bank step. While varp 1010 is 0,
 * execute() runs the step of the first earlier task whose goal is not yet reached, and the state
 * lines decide which one. With varbit 1893 at 60 the quest's own step runs, withdrawing its kit
 * or, from an empty bank, queuing Grand Exchange orders. Static flags and order lists carry over
 * between runs, so noPendingPurchases() clears them first.
 */
package account.setup.bank;

import static account.setup.bank.States.clearOrders;
import static account.setup.bank.States.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderRogues;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 6: the account-builder chain in AnimalMagnetismQuest and the quest's own bank step. */
class AnimalMagnetismChainTest {
    /**
     * A booth next to the player's start tile offering the Exchange, Bank and Collect options, so
     * one object serves both banking and buying.
     */
    private static final String GE_BANK = "object.1=10060:Grand Exchange booth:3164,3489,0:Exchange|Bank|Collect";
    private static final String STACK = "stackable=8007,8010,19615,19621";
    /** The quest at stage 0; the quiz (varp 1010) open, so only the chain's step runs. */
    private static final String QUEST = "varbit.3185=0";
    private static final String QUIZ_OPEN = "varp.1010=0";
    /** The dwarf quest's varbit at its end, as the chain tests it before the quest's own step. */
    private static final String DWARF_DONE = "varbit.1893=60";
    private static final String ROGUES_BANK = "bank=8007:Varrock teleport:20, 1925:Bucket:5, 7936:Pure essence:20, "
            + "12625:Stamina potion(4):8, 379:Lobster:20, 1331:Dagger:1";
    private static final String QUEST_BANK = "bank=8007:Varrock teleport:20, 1355:Mithril axe:1, 2351:Iron bar:10, "
            + "2347:Hammer:1, 526:Bones:10, 12625:Stamina potion(4):8, 1743:Hard leather:1, 1718:Holy symbol:1, "
            + "10496:Polished buttons:1, 19615:Ardougne teleport:20, 19621:Mort'ton teleport:20, 1931:Pot:10, "
            + "8010:Camelot teleport:10, 552:Ghostspeak amulet:1, 995:Coins:100000";

    @BeforeEach
    void noPendingPurchases() {
        // Every flag that would make a task resume buying is cleared, so each test starts from
        // banking.
        AnimalMagnetismQuest.running = RoguesAccountTask.active = BankRoutineScript.buyingSupplies = false;
        HunterBankTask.restockRequested = false;
        AnimalMagnetismQuest.pendingItems.clear();
        clearOrders();
    }

    @Test
    void chainRunsTheStepOfTheFirstTaskWhoseGoalIsNotReached() {
        // With varps 302 and 32 at 0, the first chained step withdraws 10 teleports, the dagger
        // and a bucket.
        GameState s = state(QUEST, QUIZ_OPEN, "varp.302=0", "varp.32=0", GE_BANK, STACK, ROGUES_BANK);
        new AnimalMagnetismQuest().execute();
        assertEquals(List.of(10, 1, 1), List.of(s.inventoryCount(8007), s.inventoryCount(1331), s.inventoryCount(1925)));

        // With varp 302 left out, the chain moves on: the spade is withdrawn and the player walks
        // to 3110,3329.
        s = state(QUEST, QUIZ_OPEN, "varp.32=0", GE_BANK, STACK, "bank=8007:Varrock teleport:20, "
                + "19615:Ardougne teleport:20, 952:Spade:1, 273:Poison:1, 272:Fish food:1, 379:Lobster:20");
        new AnimalMagnetismQuest().execute();
        assertEquals(1, s.inventoryCount(952));
        assertEquals(new WorldPoint(3110, 3329, 0), s.getLocation());

        // With neither varp set, a later step takes 10 teleports and 5 potions and ends at
        // 1758,4955.
        s = state(QUEST, QUIZ_OPEN, GE_BANK, STACK, "bank=8007:Varrock teleport:20, 12625:Stamina potion(4):8");
        new AnimalMagnetismQuest().execute();
        assertEquals(List.of(10, 5), List.of(s.inventoryCount(8007), s.inventoryCount(12625)));
        assertEquals(new WorldPoint(1758, 4955, 0), s.getLocation());
    }

    @Test
    void ownQuestWithdrawsItsKitThroughThePluginLoopThenWalksToTheStart() throws Exception {
        // This run goes through the plugin loop, so the task list order decides that this quest is
        // the one running.
        Client client = Client.start(States.done(QUEST, DWARF_DONE, GE_BANK, STACK, QUEST_BANK));
        client.loop();
        GameState s = GameState.get();
        // From the quest bank: 4 of the 8 potions, 10 of the 20 Varrock teleports, 15 of the 20
        // Mort'ton teleports, the buttons, and 5000 of the 100000 coins.
        assertEquals(List.of(4, 10, 15, 1, 5000), List.of(s.inventoryCount(12625), s.inventoryCount(8007),
                s.inventoryCount(19621), s.inventoryCount(10496), s.inventoryCount(995)));
        assertEquals(new WorldPoint(3093, 3358, 0), s.getLocation());
    }

    @Test
    void ownQuestFromAnEmptyBankQueuesItsOrdersThenStartsBuying() {
        state(QUEST, DWARF_DONE, GE_BANK, "bank=");
        new AnimalMagnetismQuest().execute();
        List<Integer> ids = AnimalMagnetismQuest.pendingItems.stream().map(IntTriple::getItemId).collect(Collectors.toList());
        // Orders are queued in this fixed order. Index 13 is the stamina potion (12625), which is
        // priced at Constants.offerPrice.
        assertEquals(List.of(8010, 19615, 19621, 3853, 1355, 526, 2351, 1931, 1743, 2347, 1718, 10496, 11980, 12625, 8007), ids);
        assertEquals(Constants.offerPrice, AnimalMagnetismQuest.pendingItems.get(13).getPrice());
        // A second run, with the orders queued, starts buying by withdrawing all coins.
        new AnimalMagnetismQuest().execute();
        assertTrue(GameState.get().getActionLog().contains("bank withdraw 995 xAll DEFAULT"));
    }

    @Test
    void belowVarp65TenOnlyTheMissingStepIsNamed() {
        // With varp 65 below 10, the chain stops at the varp 65 step that BankSetupData.runRoutine
        // handles.
        GameState s = state(QUEST, QUIZ_OPEN, "varp.65=0", "varp.302=0", GE_BANK, ROGUES_BANK);
        new AnimalMagnetismQuest().execute();
        assertTrue(AccBuilderRogues.currentAction.contains("not in this build"));
        // That step only sets currentAction, so nothing is withdrawn and the player stays at the
        // start tile beside the booth.
        assertEquals(0, s.inventoryCount(8007));
        assertEquals(new WorldPoint(3164, 3487, 0), s.getLocation());
    }
}
