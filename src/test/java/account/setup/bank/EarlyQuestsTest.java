/*
 * Tests that each early quest task withdraws its kit, walks to the tile for its stage, and, when
 * its bank is empty, queues purchase orders and then withdraws all coins. Each test loads the
 * all-done state from States with a few override lines, which reopen one goal. It then runs a
 * task's execute once or twice, or the plug-in loop, and checks the action log, inventory counts
 * and player location. The tasks keep their running flags and buy lists in static fields, so
 * noPendingPurchases resets them before every test and again between cases of the loop test.
 */
package account.setup.bank;

import static account.setup.bank.States.clearOrders;
import static account.setup.bank.States.ids;
import static account.setup.bank.States.log;
import static account.setup.bank.States.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 4: the early quests (bank step, the step after it, Rogues' stage 2, the two hand-overs). */
class EarlyQuestsTest {
    /**
     * Bank booth object at the Grand Exchange, written as id:name:x,y,plane, with its menu actions
     * separated by pipes.
     */
    private static final String GE_BANK = "object.1=10060:Grand Exchange booth:3164,3489,0:Exchange|Bank|Collect";
    /**
     * Item ids the loaded state treats as stackable: the teleports and the feathers.
     */
    private static final String TABLETS = "stackable=8007,8008,8009,314";
    /**
     * Bank contents as comma-separated id:name:quantity entries; the assertions below compare
     * against these quantities.
     */
    private static final String SETUP_BANK = "bank=11978:Amulet of glory(6):1, 8008:Lumbridge teleport:20, "
            + "12625:Stamina potion(4):5, 8007:Varrock teleport:20, 379:Lobster:30, 11980:Ring of wealth (5):1";
    /**
     * Same bank with a spade and Falador teleports added, which the X Marks step withdraws.
     */
    private static final String XMARKS_BANK = SETUP_BANK + ", 952:Spade:1, 8009:Falador teleport:20";

    /**
     * Runs before each test and is also called by hand inside the loop test; each chained
     * assignment sets all of its flags to false.
     */
    @BeforeEach
    void noPendingPurchases() {
        BankSetupTask.running = RoguesAccountTask.active = BankRoutineScript.buyingSupplies = BankTask.active = false;
        XMarksTheSpotTask.buyingSupplies = KourendQuestScript.running = PorcineQuestScript.running = false;
        BankSetupTask.requirements.clear();
        RoguesAccountTask.requirements.clear();
        BankRoutineScript.requirements.clear();
        BankTask.pendingItems.clear();
        XMarksTheSpotTask.buyList.clear();
        KourendQuestScript.pendingBankItems.clear();
        PorcineQuestScript.bankItems.clear();
        // Empties the item ids, quantities and prices that GrandExchangeBot kept from an earlier
        // test.
        clearOrders();
    }

    @Test
    void bankSetupWithdrawsThroughThePluginLoopThenWalksToTheQuestGiver() throws Exception {
        // varp.107=0 is the only goal reopened, so the plug-in loop reaches the bank setup task.
        Client client = Client.start(States.done("varp.107=0", GE_BANK, TABLETS, SETUP_BANK));
        client.loop();
        GameState s = GameState.get();
        // Only 10 of the 20 Lumbridge teleports and 1 glory are withdrawn, both with the DEFAULT
        // option.
        assertTrue(log().containsAll(List.of("bank withdraw 8008 x10 DEFAULT", "bank withdraw 11978 x1 DEFAULT")));
        // 10 of the bank's 30 lobsters.
        assertEquals(10, s.inventoryCount(379));
        assertEquals(1, s.inventoryCount(11980));
        assertEquals(new WorldPoint(3240, 3210, 0), s.getLocation());
    }

    @Test
    void bankSetupAtStageTwoUsesItsAmuletByIdAndWalksToTheDoor() {
        // The Ghostspeak amulet is already in the inventory and no bank is loaded, so no
        // withdrawal happens at this stage.
        GameState s = state("varp.107=2", "player=3200,3200,0", "inventory=552:Ghostspeak amulet:1");
        new BankSetupTask().execute();
        // The whole log in order: the amulet is used by its id with a null option before the walk
        // and the dialog choice.
        assertEquals(List.of("toggle run on", "interact ITEM 552 null", "walkTo 3249,3194,0", "dialog choose"), log());
        assertEquals(new WorldPoint(3249, 3194, 0), s.getLocation());
    }

    @Test
    void eachTaskFromAnEmptyBankQueuesItsOrdersThenStartsBuying() {
        // Each row holds the task, its static order list, the state line that reopens its goal,
        // and the item id expected first in that list.
        List<Object[]> cases = List.of(
                new Object[]{new BankSetupTask(), BankSetupTask.requirements, "varp.107=0", 11978},
                new Object[]{new RoguesAccountTask(), RoguesAccountTask.requirements, "varp.302=0", 1331},
                new Object[]{new BankRoutineScript(), BankRoutineScript.requirements, "varp.32=0", 19615},
                new Object[]{new BankTask(), BankTask.pendingItems, "varp.160=0", 1470},
                new Object[]{new XMarksTheSpotTask(), XMarksTheSpotTask.buyList, "varbit.8063=0", 11978},
                new Object[]{new KourendQuestScript(), KourendQuestScript.pendingBankItems, "varbit.5619=0", 314},
                new Object[]{new PorcineQuestScript(), PorcineQuestScript.bankItems, "varbit.10582=0", 954});
        for (Object[] c : cases) {
            // Each task writes to its own static list and to GrandExchangeBot, so they are cleared
            // between cases.
            noPendingPurchases();
            // "bank=" loads an empty bank, which sends each task down its buying path.
            state((String) c[2], "varp.307=0", GE_BANK, "bank=");
            Task task = (Task) c[0];
            task.execute();
            @SuppressWarnings("unchecked")
            List<IntTriple> orders = (List<IntTriple>) c[1];
            // The first execute only fills the list; the task's class name labels any failure.
            assertEquals(c[3], ids(orders).get(0), task.getClass().getSimpleName());
            // On the second execute, with orders pending, the task takes every coin (item 995)
            // from the bank.
            task.execute();
            assertTrue(log().contains("bank withdraw 995 xAll DEFAULT"), task.getClass().getSimpleName());
        }
    }

    @Test
    void roguesWithdrawsItsKitAtTheBank() {
        GameState s = state("varp.302=0", "varp.307=0", GE_BANK, TABLETS,
                "bank=8007:Varrock teleport:20, 1925:Bucket:1, 7936:Pure essence:50, 12625:Stamina potion(4):5, "
                        + "379:Lobster:30, 1331:Mithril scimitar:1");
        new RoguesAccountTask().execute();
        // Expected in order: 10 of 20 Varrock teleports, the scimitar, the bucket, 4 of 5 stamina
        // potions and 10 of 30 lobsters; the essence is not checked.
        assertEquals(List.of(10, 1, 1, 4, 10), List.of(s.inventoryCount(8007), s.inventoryCount(1331),
                s.inventoryCount(1925), s.inventoryCount(12625), s.inventoryCount(379)));
    }

    @Test
    void roguesStageTwoWalksToItsOwnSpot() {
        // Stage 2 needs no bank, so the task walks straight to 3405,3506.
        GameState s = state("varp.302=2", "varp.307=0");
        new RoguesAccountTask().execute();
        assertEquals(new WorldPoint(3405, 3506, 0), s.getLocation());
    }

    @Test
    void roguesBeforeVarp107ReachesFiveRunsBankSetupTasksStep() {
        // varp.107 is back at 0, below the 5 that the done state sets, so Rogues runs the bank
        // setup step; the outcome matches the first test.
        GameState s = state("varp.107=0", "varp.302=0", "varp.307=0", GE_BANK, TABLETS, SETUP_BANK);
        new RoguesAccountTask().execute();
        assertEquals(10, s.inventoryCount(8008));
        assertEquals(new WorldPoint(3240, 3210, 0), s.getLocation());
    }

    @Test
    void routineWithdrawsThenWalksToTheManor() {
        GameState s = state("varp.32=0", GE_BANK, TABLETS, "bank=8007:Varrock teleport:20, "
                + "19615:Draynor manor teleport:20, 952:Spade:1, 272:Fish food:1, 273:Poison:1, 379:Lobster:30");
        new BankRoutineScript().execute();
        // Varrock and Draynor teleports 10 each, the spade and the poison; the fish food is not
        // asserted here.
        assertEquals(List.of(10, 10, 1, 1), List.of(s.inventoryCount(8007), s.inventoryCount(19615),
                s.inventoryCount(952), s.inventoryCount(273)));
        assertEquals(new WorldPoint(3110, 3329, 0), s.getLocation());
    }

    @Test
    void routineStageOneTakesTheFishFoodByItsId() {
        // The fish food lies on the ground on plane 1, written as
        // id:name:x,y,plane:quantity:action.
        state("varp.32=1", "inventory=273:Poison:1", "ground.1=272:Fish food:3108,3357,1:1:Take");
        new BankRoutineScript().execute();
        // The task walks to the item's tile, then takes it by id with an empty-string option.
        assertTrue(log().containsAll(List.of("walkTo 3108,3357,1", "interact GROUND 272 \"\"")));
    }

    @Test
    void xMarksWithdrawsItsSpadeAndSupplies() {
        GameState s = state("varbit.8063=0", GE_BANK, TABLETS, XMARKS_BANK);
        new XMarksTheSpotTask().execute();
        // Spade 1, Lumbridge and Falador teleports 10 each, 4 of 5 stamina potions and the ring.
        assertEquals(List.of(1, 10, 10, 4, 1), List.of(s.inventoryCount(952), s.inventoryCount(8008),
                s.inventoryCount(8009), s.inventoryCount(12625), s.inventoryCount(11980)));
    }

    @Test
    void xMarksFirstDigStageWalksToTheFirstSpot() {
        GameState s = state("varbit.8063=2", "player=3200,3200,0");
        new XMarksTheSpotTask().execute();
        // Stage 2 of varbit 8063 sends the player from 3200,3200 to 3230,3209.
        assertEquals(new WorldPoint(3230, 3209, 0), s.getLocation());
    }

    @Test
    void kourendWithdrawsItsSupplies() {
        GameState s = state("varbit.5619=0", GE_BANK, TABLETS, "bank=8007:Varrock teleport:20, "
                + "8009:Falador teleport:20, 314:Feather:100, 12625:Stamina potion(4):5, 379:Lobster:30");
        new KourendQuestScript().execute();
        // Expected: 10 Varrock, 10 Falador, 1 feather from the 100, and 5 each of stamina potions
        // and lobsters.
        assertEquals(List.of(10, 10, 1, 5, 5), List.of(s.inventoryCount(8007), s.inventoryCount(8009),
                s.inventoryCount(314), s.inventoryCount(12625), s.inventoryCount(379)));
    }

    @Test
    void kourendBeforeXMarksRunsXMarksStep() {
        // With varbit.8063 reopened too, Kourend runs the X Marks step first: the spade comes out
        // and no feathers do.
        GameState s = state("varbit.8063=0", "varbit.5619=0", GE_BANK, TABLETS, XMARKS_BANK);
        new KourendQuestScript().execute();
        assertEquals(1, s.inventoryCount(952));
        assertEquals(0, s.inventoryCount(314));
    }

    @Test
    void kourendRewardStageWalksToTheRewardSpot() {
        GameState s = state("varbit.5619=4", "player=1800,3700,0");
        new KourendQuestScript().execute();
        // Stage 4 walks to 1712,3883.
        assertEquals(new WorldPoint(1712, 3883, 0), s.getLocation());
    }

    @Test
    void porcineWithdrawsPutsOnItsRingAndWalksToTheFirstWaypoint() {
        GameState s = state("varbit.10582=0", GE_BANK, TABLETS, SETUP_BANK + ", 954:Rope:1, "
                + "1331:Mithril scimitar:1, 8009:Falador teleport:20");
        new PorcineQuestScript().execute();
        // Rope and scimitar 1 each and 8 lobsters of 30; the ring is not counted, because it is
        // used from the inventory.
        assertEquals(List.of(1, 1, 8), List.of(s.inventoryCount(954), s.inventoryCount(1331), s.inventoryCount(379)));
        // The ring is used by its id with an empty-string option.
        assertTrue(log().contains("interact ITEM 11980 \"\""));
        assertEquals(new WorldPoint(3085, 3251, 0), s.getLocation());
    }
}
