/*
 * Tests the three agility tasks and RoguesDenBankTask. Each test loads a game state from key=value
 * lines, runs a task's execute() or one plugin loop, and checks the action log, inventory counts
 * and final tile. The tasks keep their flags and buy lists in static fields that outlive a test,
 * so clearTaskState() resets them before each test and again inside the level sweep.
 */
package account.setup.bank;

import static account.setup.bank.States.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Properties;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 7: the three agility tasks and the Rogues' Den task. */
class AgilityRoguesDenTest {
    /**
     * Marks these item ids as stackable in the loaded state, so a withdrawal of ten teleports
     * lands as one inventory stack.
     */
    private static final String TABS = "stackable=8007,8008,8009,8010,19619";
    /**
     * Bank entries use the form id:name:count; the tasks take only part of each stack, and the
     * tests check those partial counts.
     */
    private static final String KIT = "bank=8007:Varrock teleport:20, 8008:Lumbridge teleport:20, 8009:Falador teleport:20,"
            + " 8010:Camelot teleport:20, 3853:Games necklace(8):2, 11980:Ring of wealth (5):2, 12625:Stamina potion(4):20,"
            + " 385:Shark:60, 19619:Lumber yard teleport:20, 21146:Forestry kit:2";
    private static final String DEN_KIT = "bank=8007:Varrock teleport:10, 3853:Games necklace(8):2,"
            + " 12625:Stamina potion(4):10, 3016:Energy potion(4):10";
    /**
     * Appended to DEN_KIT when the bank already holds the five outfit pieces, which is
     * RoguesDenBankTask's goal.
     */
    private static final String OUTFIT = ", 5553:Rogue top:1, 5554:Rogue mask:1, 5555:Rogue trousers:1,"
            + " 5556:Rogue gloves:1, 5557:Rogue boots:1";

    @BeforeEach
    void clearTaskState() {
        RooftopAgility.needsSetup = false;
        RooftopAgility.pendingBankItems.clear();
        AgilityBankScript.bankSetupPending = false;
        AgilityBankScript.bankItems.clear();
        AgilityCourseTask.running = false;
        AgilityCourseTask.bankEntries.clear();
        RoguesDenBankTask.restockNeeded = false;
        RoguesDenBankTask.restockPlan.clear();
    }

    /** A state that opens RoguesDenBankTask: its goal flags (set by States.done) cleared. */
    private static Properties den(String... lines) {
        Properties state = States.done(lines);
        // States.done sets these goal flags, and they are cleared so RoguesDenBankTask still has
        // work to do.
        RoguesDenBankTask.hasFirstItem = RoguesDenBankTask.hasSecondItem = RoguesDenBankTask.hasThirdItem = false;
        RoguesDenBankTask.hasFourthItem = RoguesDenBankTask.hasFifthItem = false;
        return state;
    }

    @Test
    void rooftopAgilityWithdrawsItsKit() {
        GameState s = state("skill.AGILITY=4", TABS, KIT);
        new RooftopAgility().execute();
        List<String> log = s.getActionLog();
        assertTrue(log.contains("bank withdraw 3853 x1 DEFAULT"));
        // Of 60 sharks in the bank, only 15 are withdrawn.
        assertTrue(log.contains("bank withdraw 385 x15 DEFAULT"));
        // 10 of the 20 Lumbridge teleports and 5 of the 20 stamina potions end up in the
        // inventory.
        assertEquals(10, s.inventoryCount(8008));
        assertEquals(5, s.inventoryCount(12625));
        // the step after it stops on a hidden item name (RooftopAgility:233), a known limit
    }

    @Test
    void agilityBankScriptBanksThenHeadsForTheGnomeCourse() {
        GameState s = state("skill.AGILITY=10", "run.energy=40", TABS, KIT);
        new AgilityBankScript().execute();
        assertEquals(10, s.inventoryCount(8009));
        assertEquals(1, s.inventoryCount(21146));
        List<String> log = s.getActionLog();
        // The stamina potion is drunk only after the sharks are withdrawn, so the bank step
        // finishes before any item is used.
        assertTrue(log.indexOf("interact ITEM 12625 null") > log.indexOf("bank withdraw 385 x15 DEFAULT"));
        // At 40 run energy the task turns run on before walking to the gnome course tile.
        assertTrue(log.contains("toggle run on"));
        assertEquals(new WorldPoint(2461, 3383, 0), s.getLocation());
    }

    @Test
    void agilityCourseTaskBanksThenWalksToTheRooftops() {
        GameState s = state("skill.AGILITY=45", "varp.302=0", TABS, KIT);
        new AgilityCourseTask().execute();
        assertEquals(10, s.inventoryCount(19619));
        // Eight stamina potions are taken here, against five for RooftopAgility.
        assertEquals(8, s.inventoryCount(12625));
        assertEquals(new WorldPoint(3224, 3415, 0), s.getLocation());
    }

    @Test
    void agilityCourseTaskClimbsTheObstacleItKnowsById() {
        // The player is already on the rooftop plane with the kit in the inventory, so no banking
        // or walking happens.
        GameState s = state("skill.AGILITY=45", "varp.302=0", "player=3195,3395,3", "run.enabled=true", TABS,
                "inventory=8007:Varrock teleport:10, 19619:Lumber yard teleport:10, 385:Shark:5, 3853:Games necklace(8):1",
                "object.1=14834:Rough wall:3200,3398,3:Climb");
        new AgilityCourseTask().execute();
        // The log holds exactly one action, which finds the wall by object id 14834.
        assertEquals(List.of("interact OBJECT 14834 null"), s.getActionLog());
    }

    @Test
    void agilityGoalsRiseThroughTheLoop() throws Exception {
        // Level k should make only task k build a buy list. Agility 50 (k = 3) matches none of the
        // three lists, so all three must stay empty.
        int[] levels = {4, 5, 30, 50};
        List<?>[] lists = {RooftopAgility.pendingBankItems, AgilityBankScript.bankItems, AgilityCourseTask.bankEntries};
        for (int k = 0; k < levels.length; k++) {
            clearTaskState();
            Client.start(States.done("skill.AGILITY=" + levels[k], "inventory=995:Coins:1000000")).loop();
            // from a bank without the kit, only the task whose goal is next makes its buy list
            for (int t = 0; t < lists.length; t++) {
                // Example: at Agility 30 (k = 2), only AgilityCourseTask.bankEntries may be
                // non-empty.
                assertEquals(t == k, !lists[t].isEmpty(), "Agility " + levels[k] + ", task " + t);
            }
            if (k < lists.length) {
                // Each buy list ends with 20 stamina potions at Constants.offerPrice.
                IntTriple last = (IntTriple) lists[k].get(lists[k].size() - 1);
                assertEquals(List.of(12625, 20, Constants.offerPrice), List.of(last.getItemId(), last.getQuantity(), last.getPrice()));
            }
        }
    }

    @Test
    void roguesDenBankTaskBanksThenWalksToTheDen() {
        GameState.load(den("skill.AGILITY=50", "skill.THIEVING=50", DEN_KIT));
        new RoguesDenBankTask().execute();
        List<String> log = GameState.get().getActionLog();
        int walk = log.indexOf("walkTo 3044,4973,1");
        assertTrue(log.subList(0, walk).containsAll(List.of("bank withdraw 3853 x1 DEFAULT",
                "bank withdraw 3016 x1 DEFAULT", "bank withdraw 12625 x1 DEFAULT")));
        // The stamina potion is drunk after the walk to the den tile, unlike AgilityBankScript,
        // which drinks before walking.
        assertTrue(log.indexOf("interact ITEM 12625 null") > walk);
        assertEquals(new WorldPoint(3044, 4973, 1), GameState.get().getLocation());
    }

    @Test
    void roguesDenBankTaskDoesNothingBelowFifty() {
        // Each line leaves one skill at 49 and the other at its default, so one low skill is
        // enough to block the task.
        for (String low : new String[]{"skill.AGILITY=49", "skill.THIEVING=49"}) {
            GameState.load(den(low, DEN_KIT, "inventory=995:Coins:100"));
            // The task returns a delay of 100 without banking, walking or spending any of the 100
            // coins.
            assertEquals(100, new RoguesDenBankTask().execute());
            assertEquals(List.of(), GameState.get().getActionLog());
            assertEquals(100, GameState.get().inventoryCount(995));
        }
    }

    @Test
    void roguesDenBankTaskIsDoneOnceTheBankHoldsTheOutfit() {
        GameState.load(den("skill.AGILITY=50", "skill.THIEVING=50", DEN_KIT + OUTFIT));
        RoguesDenBankTask task = new RoguesDenBankTask();
        task.execute();
        // With all five outfit items in the bank the goal counts as reached, and the task never
        // walks.
        assertTrue(task.isReady());
        assertFalse(GameState.get().getActionLog().stream().anyMatch(l -> l.startsWith("walkTo")));
    }
}
