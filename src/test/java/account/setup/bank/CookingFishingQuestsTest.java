/*
 * Tests the cooking and fishing trainers and the two Recipe for Disaster quests that chain into
 * them. Each test loads a state, runs one execute() or plugin loop, and checks withdrawals,
 * counts, tiles or the queued buy list. The quests delegate down a chain: the dwarf quest runs the
 * Cook's step below varp 678 of 3 and the contest step below varp 11 of 5, and the Cook's quest
 * runs BankingTask before varp 29 reaches 2 and the cooking step below Cooking 10.
 */
package account.setup.bank;

import static account.setup.bank.States.clearOrders;
import static account.setup.bank.States.ids;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 3: the cooking and fishing tasks and the two quests that run them, each from the GE bank. */
class CookingFishingQuestsTest {
    /**
     * These teleports and the bait and feathers stack, so each withdrawal occupies a single slot.
     */
    private static final String TABLETS = "stackable=8007,8008,8009,8010,313,314";
    private static final String COOK_BANK = "bank=317:Raw shrimps:28, 2552:Ring of dueling(8):3";
    private static final String FISH_BANK = "bank=303:Small fishing net:1, 307:Fishing rod:1, 309:Fly fishing rod:1, 314:Feather:500, "
            + "313:Fishing bait:500, 3853:Games necklace(8):2, 8008:Lumbridge teleport:5";
    private static final String CONTEST_BANK = "bank=8007:Varrock teleport:20, 952:Spade:1, 307:Fishing rod:1, "
            + "313:Fishing bait:50, 1550:Garlic:2, 8010:Camelot teleport:20, 12625:Stamina potion(4):5";
    private static final String COOKS_BANK = "bank=8007:Varrock teleport:20, 8008:Lumbridge teleport:20, "
            + "2552:Ring of dueling(8):2, 221:Eye of newt:1, 1909:Greenman's ale:1, 2084:Fruit blast:1, 592:Ashes:1, "
            + "12625:Stamina potion(4):5, 995:Coins:100000";
    private static final String DWARF_BANK = "bank=8007:Varrock teleport:20, 8008:Lumbridge teleport:20, "
            + "8009:Falador teleport:20, 1927:Bucket of milk:1, 1933:Pot of flour:1, 1944:Egg:1, 1921:Bowl of water:1, "
            + "1905:Asgarnian ale:6, 1059:Leather gloves:1, 379:Lobster:10, 1331:Adamant scimitar:1, "
            + "12625:Stamina potion(4):8, 995:Coins:100000";
    private static final String COOKS_OPEN = "quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST=NOT_STARTED";
    private static final String DWARF_OPEN = "quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF=NOT_STARTED";

    @BeforeEach
    void reset() {
        // Each task keeps its running flag and order list in static fields, and they are all
        // cleared so no test inherits another's purchases.
        CookingBankTask.active = false;
        CookingBankTask.shoppingList.clear();
        BankFishingTask.active = false;
        BankFishingTask.requirements.clear();
        BankingFishTask.running = false;
        BankingFishTask.bankItems.clear();
        BankingTask.running = false;
        BankingTask.bankRequests.clear();
        RecipeForDisasterTask.buyingSupplies = false;
        RecipeForDisasterTask.shoppingList.clear();
        RecipeForDisasterDwarf.running = false;
        RecipeForDisasterDwarf.plannedSteps.clear();
        clearOrders();
    }

    private static GameState state() {
        return GameState.get();
    }

    private static boolean logged(String line) {
        return state().getActionLog().contains(line);
    }

    @Test
    void cookingTaskRunsFromThePluginLoopWithdrawsFoodAndRingAndWalksToTheRange() throws Exception {
        Client client = Client.start(States.done("skill.COOKING=1", COOK_BANK));
        client.loop();
        assertTrue(logged("bank withdraw 2552 x1 DEFAULT") && logged("bank withdraw 317 xAll DEFAULT"));
        // 28 shrimps are in the bank, but only 27 are withdrawn: the ring takes one of the 28
        // slots before the withdraw-all.
        assertEquals(27, state().inventoryCount(317));
        // The ring is used with an empty option string, and the player ends at the range tile.
        assertTrue(logged("interact ITEM 2552 \"\""));
        assertEquals(new WorldPoint(3272, 3180, 0), state().getLocation());
    }

    @Test
    void cookingTaskFromAnEmptyBankQueuesItsBuyListAndBuys() {
        GameState.load(States.done("skill.COOKING=1", "bank=", "price.317=300", "name.317=Raw shrimps"));
        new CookingBankTask().execute();
        // From an empty bank, the task queues four orders in this order and switches to buying
        // mode.
        assertEquals(List.of(317, 2552, 11980, 8007), ids(CookingBankTask.shoppingList));
        assertTrue(CookingBankTask.active);
        state().addToInventory(995, "Coins", 1_000_000);
        new CookingBankTask().execute();
        // With coins added, the second run buys 250 raw shrimps at the listed price of 300.
        assertTrue(logged("ge buy 317 x250 @300"), state().getActionLog().toString());
    }

    @Test
    void cookingTaskPicksTheRawFoodByLevel() {
        GameState.load(States.done("skill.COOKING=30", "bank=359:Raw tuna:28, 2552:Ring of dueling(8):3"));
        new CookingBankTask().execute();
        // At Cooking 30 the task picks raw tuna instead of shrimps, again taking 27.
        assertEquals(27, state().inventoryCount(359));
    }

    @Test
    void fishingTrainerWithdrawsItsItemsById() {
        GameState.load(States.done("skill.FISHING=1", FISH_BANK));
        new BankFishingTask().execute();
        assertTrue(logged("bank withdraw 3853 x1 DEFAULT") && logged("bank withdraw 8008 x1 DEFAULT"));
        assertEquals(1, state().inventoryCount(3853));
        assertEquals(1, state().inventoryCount(8008));
    }

    @Test
    void fishingTrainerFromAnEmptyBankQueuesItsBuyList() {
        GameState.load(States.done("skill.FISHING=1", "bank="));
        new BankFishingTask().execute();
        // Nine orders are queued; a second run then withdraws all coins to start buying.
        assertEquals(List.of(303, 307, 309, 313, 314, 3853, 8008, 11980, 8007), ids(BankFishingTask.requirements));
        new BankFishingTask().execute();
        assertTrue(logged("bank withdraw 995 xAll DEFAULT"));
    }

    @Test
    void fishingContestWithdrawsItsItems() {
        GameState.load(States.done("varp.11=0", "skill.FISHING=10", TABLETS, CONTEST_BANK));
        new BankingFishTask().execute();
        // The task takes 10 of 20 Camelot teleports, 3 of 5 potions and 1 of 2 garlic.
        assertEquals(10, state().inventoryCount(8010));
        assertEquals(3, state().inventoryCount(12625));
        assertEquals(1, state().inventoryCount(1550));
    }

    @Test
    void fishingContestFromAnEmptyBankQueuesItsBuyList() {
        GameState.load(States.done("varp.11=0", "skill.FISHING=10", "bank="));
        new BankingFishTask().execute();
        assertEquals(List.of(1550, 307, 952, 8010, 12625, 313, 11980, 8007), ids(BankingFishTask.bankItems));
        // Index 4 is the stamina potion (12625), which is priced at Constants.offerPrice.
        assertEquals(Constants.offerPrice, BankingFishTask.bankItems.get(4).getPrice());
    }

    @Test
    void fishingContestBelowFishing10RunsTheFishingTrainer() {
        // At Fishing 5, the contest task delegates to the fishing trainer, which withdraws the
        // necklace, and queues nothing of its own.
        GameState.load(States.done("varp.11=0", "skill.FISHING=5", FISH_BANK));
        new BankingFishTask().execute();
        assertEquals(1, state().inventoryCount(3853));
        assertTrue(BankingFishTask.bankItems.isEmpty());
    }

    @Test
    void cooksQuestWithdrawsItsItems() {
        GameState.load(States.done(COOKS_OPEN, "varp.678=0", TABLETS, COOKS_BANK));
        new RecipeForDisasterTask().execute();
        assertEquals(10, state().inventoryCount(8007));
        assertEquals(1, state().inventoryCount(2084));
        // Of 100000 coins in the bank, 5000 are withdrawn.
        assertEquals(5000, state().inventoryCount(995));
    }

    @Test
    void cooksQuestFromAnEmptyBankQueuesItsBuyList() {
        GameState.load(States.done(COOKS_OPEN, "varp.678=0", "bank="));
        new RecipeForDisasterTask().execute();
        assertEquals(List.of(12625, 2552, 1909, 592, 2084, 221, 8008, 11980, 8007), ids(RecipeForDisasterTask.shoppingList));
        // Nine orders are queued, and buyingSupplies now routes the next run to the Grand
        // Exchange.
        assertTrue(RecipeForDisasterTask.buyingSupplies);
    }

    @Test
    void cooksQuestBeforeVarp29Reaches2RunsTheBankingTaskStep() {
        // With varp 29 at 1, the Cook's quest hands control to the BankingTask step.
        GameState.load(States.done(COOKS_OPEN, "varp.29=1", TABLETS,
                "bank=1927:Bucket of milk:1, 1933:Pot of flour:1, 1944:Egg:1, 8008:Lumbridge teleport:5"));
        new RecipeForDisasterTask().execute();
        assertTrue(logged("bank withdraw 1927 x1 DEFAULT"));
        assertEquals(1, state().inventoryCount(1944));
    }

    @Test
    void cooksQuestBelowCooking10RunsTheCookingStep() {
        GameState.load(States.done(COOKS_OPEN, "skill.COOKING=5", COOK_BANK));
        new RecipeForDisasterTask().execute();
        assertEquals(27, state().inventoryCount(317));
        assertEquals(new WorldPoint(3272, 3180, 0), state().getLocation());
    }

    @Test
    void dwarfQuestWithdrawsItsItemsAndWalksToTheKitchen() {
        GameState.load(States.done(DWARF_OPEN, "varp.678=3", TABLETS, DWARF_BANK));
        new RecipeForDisasterDwarf().execute();
        // The task withdraws 4 of the 6 ales and the scimitar, then walks to the kitchen tile that
        // RecipeForDisasterTask also uses.
        assertEquals(4, state().inventoryCount(1905));
        assertEquals(1, state().inventoryCount(1331));
        assertEquals(RecipeForDisasterTask.kitchenTile, state().getLocation());
    }

    @Test
    void dwarfQuestFromAnEmptyBankQueuesItsBuyList() {
        GameState.load(States.done(DWARF_OPEN, "varp.678=3", "bank="));
        new RecipeForDisasterDwarf().execute();
        // Thirteen orders are queued, beginning with the stamina potion, which is priced at
        // Constants.offerPrice.
        assertEquals(List.of(12625, 1331, 1059, 1905, 1921, 1944, 1927, 1933, 8008, 8009, 11980, 8007, 379),
                ids(RecipeForDisasterDwarf.plannedSteps));
        assertEquals(Constants.offerPrice, RecipeForDisasterDwarf.plannedSteps.get(0).getPrice());
    }

    @Test
    void dwarfQuestBelowVarp678Of3RunsTheCooksQuestStep() {
        // With varp 678 at 0, the dwarf quest runs the Cook's quest step, which withdraws the
        // Greenman's ale.
        GameState.load(States.done(DWARF_OPEN, COOKS_OPEN, "varp.678=0", TABLETS, COOKS_BANK));
        new RecipeForDisasterDwarf().execute();
        assertEquals(1, state().inventoryCount(1909));
    }

    @Test
    void dwarfQuestBelowVarp11Of5RunsTheFishingContestStep() {
        // With varp 678 at 3 and varp 11 at 0, the contest step runs instead, taking its 10
        // Camelot teleports.
        GameState.load(States.done(DWARF_OPEN, "varp.678=3", "varp.11=0", "skill.FISHING=10", TABLETS, CONTEST_BANK));
        new RecipeForDisasterDwarf().execute();
        assertEquals(10, state().inventoryCount(8010));
    }
}
