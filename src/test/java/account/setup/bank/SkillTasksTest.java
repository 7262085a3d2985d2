/*
 * Tests the crafting, woodcutting, ranged, alchemy and hunter tasks by loading the all-done state
 * with overrides and checking what each withdraws, where it ends up and what it clicks or attacks
 * last. The hunter quiz tests fill the question widget with a known or unknown question and expect
 * a click only on the matching answer widget. The last test runs each task twice from an empty,
 * open bank: the first run fills the task's static buy list and the second hands the same ids, in
 * the same order, to GrandExchangeBot. noPendingPurchases clears the static flags and the Grand
 * Exchange orders before each test.
 */
package account.setup.bank;

import static account.setup.bank.States.clearOrders;
import static account.setup.bank.States.ids;
import static account.setup.bank.States.log;
import static account.setup.bank.States.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 5: the skill tasks that the quest chain uses (bank step, the step after it, the quiz, the den hand-over). */
class SkillTasksTest {
    /**
     * Bank booth at the Grand Exchange, written as id:name:x,y,plane with pipe-separated actions.
     */
    private static final String GE_BANK = "object.1=10060:Grand Exchange booth:3164,3489,0:Exchange|Bank|Collect";
    /**
     * Leather armour, coif, bracelet, 500 arrows and 20 lobsters for the ranged loadout.
     */
    private static final String RANGED_BANK = "bank=1095:Leather chaps:1, 1129:Leather body:1, 1169:Coif:1, "
            + "11126:Combat bracelet:1, 809:Mithril arrow:500, 379:Lobster:20";
    /**
     * Added to both hunter quiz tests that step through the quiz.
     */
    private static final String MUSEUM_QUIZ = "varp.1014=1";

    /**
     * Each chained assignment sets all of its flags to false before every test.
     */
    @BeforeEach
    void noPendingPurchases() {
        BankCrafter.running = WoodcutterBankTask.needsRestock = RangedLoadoutTask.running = false;
        AlchemyTask.running = HunterBankTask.restockRequested = false;
        clearOrders();
    }

    @Test
    void crafterWithdrawsGlassAndPipeThroughThePluginLoopThenBlows() throws Exception {
        // Crafting 1 makes the plug-in loop reach BankCrafter.
        Client client = Client.start(States.done("skill.CRAFTING=1", GE_BANK,
                "bank=1775:Molten glass:27, 1785:Glassblowing pipe:1"));
        client.loop();
        GameState s = GameState.get();
        // One pipe and all the glass are withdrawn with DEFAULT.
        assertTrue(log().containsAll(List.of("bank withdraw 1785 x1 DEFAULT", "bank withdraw 1775 xAll DEFAULT")));
        assertEquals(27, s.inventoryCount(1775));
        // The last action uses the pipe on the glass.
        assertEquals("useOn ITEM 1785 -> ITEM 1775", log().get(log().size() - 1));
    }

    @Test
    void woodcutterWithdrawsAxesThenChopsInTheFirstArea() {
        // Woodcutting 1, with one tree placed at 3160,3380 and all five axes in the bank.
        GameState s = state("skill.WOODCUTTING=1", GE_BANK, "object.2=1276:Tree:3160,3380,0:Chop down",
                "bank=1351:Bronze axe:1, 1353:Steel axe:1, 1355:Mithril axe:1, 1357:Adamant axe:1, 1359:Rune axe:1");
        new WoodcutterBankTask().execute();
        // Axe ids run 1351 to 1359 in steps of 2, which is five axes, each withdrawn once.
        for (int axe = 1351; axe <= 1359; axe += 2) {
            assertEquals(1, s.inventoryCount(axe));
        }
        // The player stands at 3157,3374, then chops tree 1276 with an empty-string option.
        assertEquals(new WorldPoint(3157, 3374, 0), s.getLocation());
        assertEquals("interact OBJECT 1276 \"\"", log().get(log().size() - 1));
    }

    @Test
    void woodcutterFromLevelFifteenChopsInTheSecondArea() {
        // Level 20 with four axes already carried; an oak is placed at 3205,3366.
        GameState s = state("skill.WOODCUTTING=20", "object.2=10820:Oak:3205,3366,0:Chop down",
                "inventory=1355:Mithril axe:1, 1357:Adamant axe:1, 1359:Rune axe:1, 1353:Steel axe:1");
        new WoodcutterBankTask().execute();
        // The player ends beside the oak and chops it with a null option.
        assertEquals(new WorldPoint(3204, 3365, 0), s.getLocation());
        assertTrue(log().contains("interact OBJECT 10820 null"));
    }

    @Test
    void rangedAtThirtyWithdrawsItsLoadoutThenRunsTheRogueDenRoutine() {
        // Arrows are stackable, so all 500 count as one withdrawal.
        GameState s = state("skill.RANGED=30", GE_BANK, RANGED_BANK, "stackable=809");
        new RangedLoadoutTask().execute();
        assertEquals(500, s.inventoryCount(809));
        assertTrue(log().containsAll(List.of("bank withdraw 1095 x1 DEFAULT", "bank withdraw 11126 x1 DEFAULT")));
        // The last action walks to 3377,3150, the den routine's tile.
        assertEquals("walkTo 3377,3150,0", log().get(log().size() - 1));
        assertEquals(new WorldPoint(3377, 3150, 0), s.getLocation());
    }

    @Test
    void rangedBelowThirtyFightsAtTheAlchemyTaskArea() {
        // Level 20 with bows and bronze arrows carried and a Man NPC placed at 3032,3306.
        GameState s = state("skill.RANGED=20", "inventory=1095:Leather chaps:1, 1129:Leather body:1, 1169:Coif:1, "
                + "11126:Combat bracelet:1, 809:Mithril arrow:1, 841:Shortbow:1, 843:Oak shortbow:1, 849:Willow shortbow:1, "
                + "882:Bronze arrow:100, 379:Lobster:1", "npc.1=3106:Man:3032,3306,0:Attack");
        new RangedLoadoutTask().execute();
        // The player stops one tile off the NPC at 3031,3305 and never walks to the den tile.
        assertEquals(new WorldPoint(3031, 3305, 0), s.getLocation());
        assertFalse(log().contains("walkTo 3377,3150,0"));
        assertEquals("interact NPC 3106 \"\"", log().get(log().size() - 1));
    }

    @Test
    void alchemyWithdrawsStaffRunesAndNotedBowsThenAlchs() {
        // 3000 unnoted longbows (u) with id 62, and stackable nature runes.
        GameState s = state("skill.MAGIC=55", GE_BANK, "stackable=561",
                "bank=1387:Staff of fire:1, 561:Nature rune:3000, 62:Maple longbow (u):3000");
        new AlchemyTask().execute();
        // The bows come out noted as 63; 3000 minus the one alched gives 2999.
        assertEquals(2999, s.inventoryCount(63));
        assertEquals(3000, s.inventoryCount(561));
        // Only the Y coordinate of the alch spot is checked.
        assertEquals(3487, s.getLocation().getY());
        assertEquals("cast HIGH_LEVEL_ALCHEMY -> ITEM 63", log().get(log().size() - 1));
    }

    @Test
    void hunterWithdrawsTeleportsAndStaminaThenGoesToTheMuseum() {
        // varp.1010=0 reopens the hunter goal; 10 of the 40 teleports are withdrawn.
        GameState s = state("skill.HUNTER=1", "varp.1010=0", GE_BANK, "stackable=8007",
                "bank=8007:Varrock teleport:40, 12625:Stamina potion(4):5");
        new HunterBankTask().execute();
        assertEquals(10, s.inventoryCount(8007));
        // All 5 stamina potions.
        assertEquals(5, s.inventoryCount(12625));
        assertEquals(new WorldPoint(1758, 4955, 0), s.getLocation());
    }

    @Test
    void hunterDrinksStaminaWhenRunEnergyIsLow() {
        // At the museum with 30 run energy, so the first action drinks a stamina potion.
        state("skill.HUNTER=1", "varp.1010=0", "run.energy=30", "player=1758,4955,0",
                "inventory=12625:Stamina potion(4):1, 8007:Varrock teleport:5");
        new HunterBankTask().execute();
        assertEquals("interact ITEM 12625 null", log().get(0));
    }

    @Test
    void hunterQuizOpensTheStageDisplay() {
        // Two plaques are placed; at this varp value the task walks to 1757,4939 and studies
        // 24617.
        GameState s = state("skill.HUNTER=1", "varp.1010=2048", MUSEUM_QUIZ, "player=1758,4955,0",
                "object.2=24617:Plaque:1756,4940,0:Study", "object.3=24618:Plaque:1759,4941,0:Study");
        new HunterBankTask().execute();
        assertEquals(new WorldPoint(1757, 4939, 0), s.getLocation());
        assertEquals("interact OBJECT 24617 null", log().get(log().size() - 1));
    }

    @Test
    void hunterQuizClicksTheAnswerOfTheShownQuestion() {
        // Widget 533.28 shows the known Kalphite plates question and 533.29 to 533.31 show the
        // three answers.
        state("skill.HUNTER=1", "varp.1010=2062", MUSEUM_QUIZ, "player=1772,4977,0",
                "widget.533.28=" + WidgetOption.KALPHITE_PLATES.getText(),
                "widget.533.29=Scales.", "widget.533.30=Lamellae.", "widget.533.31=Carapace.");
        new HunterBankTask().execute();
        // Exactly two actions; the second clicks screen coordinates on widget 533.30, which holds
        // "Lamellae.".
        assertEquals(2, log().size());
        assertTrue(log().get(1).matches("click \\d+,\\d+ \\(WIDGET 533\\.30\\)"));
    }

    @Test
    void hunterQuizClicksNothingForAnUnknownQuestion() {
        state("skill.HUNTER=1", "varp.1010=2062", MUSEUM_QUIZ, "player=1772,4977,0",
                "widget.533.28=Not a quiz question?", "widget.533.29=Lamellae.");
        new HunterBankTask().execute();
        // An unknown question yields only the run toggle, and no click.
        assertEquals(List.of("toggle run on"), log());
    }

    @Test
    void fromAnEmptyBankEachTaskMakesItsBuyListAndStartsBuying() {
        // Parallel arrays indexed by t: the state lines that reopen each task's goal, the task,
        // its static list and its expected ids.
        String[][] levels = {{"skill.CRAFTING=1"}, {"skill.WOODCUTTING=1"}, {"skill.RANGED=30"}, {"skill.MAGIC=55"},
                {"skill.HUNTER=1", "varp.1010=0"}};
        Task[] tasks = {new BankCrafter(), new WoodcutterBankTask(), new RangedLoadoutTask(), new AlchemyTask(),
                new HunterBankTask()};
        List<?>[] lists = {BankCrafter.shoppingList, WoodcutterBankTask.bankRequests, RangedLoadoutTask.shoppingList,
                AlchemyTask.pendingItems, HunterBankTask.shoppingList};
        List<?>[] wanted = {List.of(1775, 1785, 11980, 8007), List.of(1351, 1353, 1355, 1357, 1359, 11980, 8007),
                List.of(1169, 1129, 1095, 11126, 809, 2493, 2499, 12625, 379, 11980, 8010, 8009),
                List.of(561, 62, 1387, 379, 11980, 8007, 8009), List.of(12625, 11980, 8007)};
        for (int t = 0; t < tasks.length; t++) {
            // The done state holds no bank line, so the task sees an open bank with nothing in it.
            state(levels[t]).bankOpen = true;
            // Clears the helper's ids so the second run's orders are compared on their own.
            GrandExchangeBot.itemIds.clear();
            tasks[t].execute();
            @SuppressWarnings("unchecked") List<IntTriple> orders = (List<IntTriple>) lists[t];
            // The first execute only fills the task's buy list, in this exact order.
            assertEquals(wanted[t], ids(orders));
            tasks[t].execute();
            // The second execute passes the same ids, in the same order, to GrandExchangeBot.
            assertEquals(wanted[t], GrandExchangeBot.itemIds);
        }
        // Hunter's first order, the stamina potion, is priced at Constants.offerPrice.
        assertEquals(Constants.offerPrice, HunterBankTask.shoppingList.get(0).getPrice());
    }
}
