/*
 * Runs one step of a training loop on each call of executeCourse: it either waits on Grand
 * Exchange purchases for missing bank items, restocks at the nearest bank, or acts on the course
 * picked from the Agility level and two varp values. The static running flag and the shared
 * bankEntries list link buying to banking: loadBankEntries fills the list and sets running, and
 * later calls hand the list to GrandExchangeBot.processOffers until it is empty. Each course
 * handler finds which fixed WorldArea holds the player and interacts with the matching object.
 * isMarkNearby holds back obstacles while a ground item with id 11849 shares an area with the
 * player. Every text argument comes from the strings table, which the static initializer fills
 * before any method runs.
 */
package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * All state is static, so every instance shares the same running flag, entry list and strings
 * table; the Task methods at the end only wrap executeCourse and report fixed values.
 */
public class AgilityCourseTask implements Task {
    /**
     * Table of every text the code passes to the game API (object names in TileObjects and
     * TileItems lookups, interaction actions, status text and console lines). Callers use fixed
     * indexes, so the 121 slots must keep the order initStrings fills them in.
     */
    private static String[] strings;

    static {
        // Runs at class load, before the later static fields are initialised and before any method
        // can read the table. A failure in either DES decoder leaves a null in that slot, while an
        // exception from decodeXorBase64 is not caught and fails class initialisation.
        initStrings();
    }

    /**
     * True while bank entries wait on the Grand Exchange. executeCourse sets it right after
     * loadBankEntries and clears it once bankEntries is empty; while it is set, no banking or
     * course work runs.
     */
    public static boolean running = false;

    /**
     * Items still to obtain, each an IntTriple whose first value is the item id tested against the
     * bank in loadBankEntries. The list is public and static, is handed to
     * GrandExchangeBot.processOffers, and nothing in this class clears it.
     */
    public static List<IntTriple> bankEntries = new ArrayList<>();

    public static int pendingCount;

    public static int markItemId = 21146;

    /**
     * Read only by loadBankEntries. The withdraw, supply and eating steps use the literal 385, so
     * changing this field alone leaves those steps unchanged.
     */
    public static int foodItemId = 385;

    /**
     * The three start areas share one rectangle, x 2468 to 2490 and y 3415 to 3441 (a WorldArea
     * spans x up to x + width - 1), on planes 0, 1 and 2. handleWestCourse counts the player as on
     * the course when any of the three contains them.
     */
    static WorldArea startAreaPlane0 = new WorldArea(2468, 3415, 23, 27, 0);

    static WorldArea startAreaPlane1 = new WorldArea(2468, 3415, 23, 27, 1);

    static WorldArea startAreaPlane2 = new WorldArea(2468, 3415, 23, 27, 2);

    /**
     * Target of BankingScript.routeTo when the player is outside all three start areas. It lies
     * inside startAreaPlane0, so reaching it ends the routing branch.
     */
    private static WorldPoint courseStartPoint = new WorldPoint(2474, 3437, 0);

    /**
     * Does one step per call and is meant to be called again and again. When the bank lacks items
     * it queues them and returns early, so buying starts on the next call.
     */
    public static void executeCourse() {
        if (running) {

            // Buying phase: processOffers gets the shared list on every call. Once the list is
            // empty the flag drops, and the banking check below runs in this same call.
            AccBuilderRogues.currentAction = strings[0];

            GrandExchangeBot.processOffers(bankEntries);

            if (bankEntries.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }

        // Banking and training run only below Agility level 50, and only while running is false.
        // Otherwise the call does nothing past the buying phase.
        if (!running
                && Skills.getLevel(Skill.AGILITY) < 50) {

            // Pre-bank
            if (!hasSupplies()) {
                // Recomputed on every call from the player's current position. A null result skips
                // both walking and banking.
                BankLocation nearest = BankLocation.getNearest();

                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = strings[2];

                    // Inside this 62 by 51 tile region on plane 0, the player is first walked to
                    // within 3 tiles of a fixed point, and then BankNavigator.walkToBank takes
                    // over. The one-tick sleep lets that walk begin.
                    if (new WorldArea(3463, 3461, 62, 51, 0).contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint mid = new WorldPoint(3512, 3480, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(mid) > 3) {
                            Movement.walkTo(mid);
                            Time.sleepTicks(1);
                        }
                    }

                    BankNavigator.walkToBank(nearest);
                }

                // Tested again after walking, so a player who arrives during this call can bank at
                // once.
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = strings[3];

                    // Waits up to 5000 ms for the bank to open. The deposits below run only if it
                    // actually opened.
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        // Emptying inventory and equipment first means the withdrawals start from
                        // nothing, and the next hasSupplies test sees only what was withdrawn.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }

                    // Check if items exist in player's bank
                    if (!BankingScript.bankContainsAll(8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146)) {
                        // If any of the ten ids is missing, the missing items are queued, running
                        // is set and the method returns. The next call then goes straight to the
                        // buying phase instead of withdrawing.
                        loadBankEntries();
                        System.out.println(strings[4]);
                        running = true;
                        return;
                    }

                    // Withdraw pre-bank items
                    if (BankingScript.bankContainsAll(8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146)) {
                        // Each of these seven ids is withdrawn once. The fallback to 88 below is
                        // used only when 11860 is in neither the inventory, the equipment nor the
                        // bank after this withdrawal.
                        BankNavigator.withdrawItem(11860, 1);
                        BankNavigator.withdrawItem(11856, 1);
                        BankNavigator.withdrawItem(11854, 1);
                        BankNavigator.withdrawItem(11852, 1);
                        BankNavigator.withdrawItem(11858, 1);
                        BankNavigator.withdrawItem(11850, 1);
                        BankNavigator.withdrawItem(11968, 1);

                        if (!Inventory.contains(11860)) {
                            if (!Equipment.contains(11860)) {
                                if (!Bank.contains(11860)) {
                                    BankNavigator.withdrawItem(88, 1);
                                }

                            }
                        }

                        BankNavigator.withdrawItem(11980, 1);

                        // handleItemActions runs for each withdrawn id, and also for 20235, which
                        // is not withdrawn here. A one-tick pause splits the sequence after 11858,
                        // and the three-tick pause lets the last action settle before the bank is
                        // checked again.
                        BankingScript.handleItemActions(11860);
                        BankingScript.handleItemActions(11856);
                        BankingScript.handleItemActions(11854);
                        BankingScript.handleItemActions(11852);
                        BankingScript.handleItemActions(11858);
                        Time.sleepTicks(1);
                        BankingScript.handleItemActions(11968);
                        BankingScript.handleItemActions(20235);
                        BankingScript.handleItemActions(11850);
                        BankingScript.handleItemActions(88);
                        BankingScript.handleItemActions(11980);

                        Time.sleepTicks(3);

                        // Post-bank
                        if (!Bank.isOpen()) {
                            // The bank may have closed during the item actions, so it is reopened
                            // and given six ticks before the supply withdrawals.
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(6);
                        }

                        if (Bank.isOpen()) {

                            // Below level 40 the kit is 10 each of 8007, 8008, 8010 and 8009, one
                            // id from ConstantTables.gamesNecklaces, one 21146, 5 of 12625 and 15
                            // of 385. From 40 up, 8008 and 8009 give way to 10 of 19619, with 8 of
                            // 12625 and 10 of 385. hasSupplies uses the same threshold of 40, but
                            // on the boosted level.
                            if (Skills.getLevel(Skill.AGILITY) < 40) {
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(8008, 10);
                                BankNavigator.withdrawItem(8010, 10);
                                BankNavigator.withdrawItem(8009, 10);
                                BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, 1);
                                BankNavigator.withdrawItem(21146, 1);
                                BankNavigator.withdrawItem(12625, 5);
                                BankNavigator.withdrawItem(385, 15);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(8010, 10);
                                BankNavigator.withdrawItem(19619, 10);
                                BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, 1);
                                BankNavigator.withdrawItem(21146, 1);
                                BankNavigator.withdrawItem(12625, 8);
                                BankNavigator.withdrawItem(385, 10);
                            }
                        }
                    }
                }
            }

            // Not pre-bank
            if (hasSupplies()) {
                // When the inventory holds an item matching strings[5], the first item matching
                // strings[6] is used with action strings[7], at most once per call.
                if (Inventory.contains(strings[5])) {
                    Inventory.getFirst(strings[6]).interact(strings[7]);
                }

                // Restore run energy
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                    // Drinks only below 50 run energy, one dose per call. The one-tick pause comes
                    // before the health check and the run toggle, which reads energy again.
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                // Eat food when health is low
                if (Combat.getMissingHealth() > 20) {
                    // Eats one 385 per call once missing health exceeds 20. With no 385 carried,
                    // the step is skipped even when health is low.
                    if (Inventory.contains(385)) {
                        Inventory.getFirst(385).interact(strings[9]);
                        Time.sleepTicks(2);
                    }
                }

                // Enable run once energy is above 25
                if (Movement.getRunEnergy() > 25 && !Movement.isRunEnabled()) Movement.toggleRun();

                // Course choice by base Agility level and by varps 302 and 307. Below 30 it takes
                // the west course. From 30 to 59 it takes the middle course unless varp 302 is at
                // least 60 and varp 307 at least 5; then 30 to 39 stays on the middle course and
                // 40 to 59 takes the east course. From 60 up it takes the upper course. For
                // example, level 45 with varp 302 at 60 and varp 307 at 4 fails the second test,
                // so the middle course runs.
                if (Skills.getLevel(Skill.AGILITY) < 30) {

                    handleWestCourse();
                }

                // For unchanged level and varps, this block and the next never both run: this one
                // needs one varp below its threshold, and the next needs both at or above.
                if ((BankingScript.getVarpValue(302) < 60 || BankingScript.getVarpValue(307) < 5)
                        && Skills.getLevel(Skill.AGILITY) >= 30
                        && Skills.getLevel(Skill.AGILITY) < 60) {

                    handleMiddleCourse();
                }

                if (BankingScript.getVarpValue(302) >= 60
                        && BankingScript.getVarpValue(307) >= 5) {

                    if (Skills.getLevel(Skill.AGILITY) >= 30
                            && Skills.getLevel(Skill.AGILITY) < 40) {
                        handleMiddleCourse();

                    }

                    if (Skills.getLevel(Skill.AGILITY) >= 40
                            && Skills.getLevel(Skill.AGILITY) < 60) {
                        handleEastCourse();

                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= 60) {
                    handleUpperCourse();
                }
            }

        }

    }

    /**
     * Moves the upper course on by one step. It walks to startPoint when the player is off the
     * course and starts the course from within 6 tiles of it. Then it picks up a nearby ground
     * item, and otherwise tries the roof obstacle matching the player's area, stopping as soon as
     * isMarkNearby reports an item in that area.
     */
    private static void handleUpperCourse() {
        // The four course areas cover one 47 by 47 rectangle (x 2687 to 2733, y 3454 to 3500) on
        // planes 0 to 3, so a position on any of those planes counts as being on the course.
        WorldArea courseArea = new WorldArea(2687, 3454, 47, 47, 0);
        WorldArea courseArea1 = new WorldArea(2687, 3454, 47, 47, 1);
        WorldArea courseArea2 = new WorldArea(2687, 3454, 47, 47, 2);
        WorldArea courseArea3 = new WorldArea(2687, 3454, 47, 47, 3);

        // Each roof area is where the player stands before one obstacle below. These five
        // rectangles are the same as areas 16 to 20 in isMarkNearby, which is what lets the mark
        // check match these roofs.
        WorldArea roofArea1 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea roofArea2 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea roofArea3 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea roofArea4 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea roofArea5 = new WorldArea(2688, 3457, 18, 12, 2);
        WorldPoint startPoint = new WorldPoint(2729, 3488, 0);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!courseArea.contains(Players.getLocal().getWorldLocation()) && !courseArea1.contains(Players.getLocal().getWorldLocation())
                && !courseArea2.contains(Players.getLocal().getWorldLocation()) && !courseArea3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = strings[84];
            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }

        // Only plane 0 can start the course. The distance is read again after the walk, so a
        // player who comes within 6 tiles in this call starts at once.
        if (courseArea.contains(Players.getLocal().getWorldLocation())) {

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 6) {
                AccBuilderRogues.currentAction = strings[85];
                Movement.walkTo(startPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 6) {
                AccBuilderRogues.currentAction = strings[86];

                // XP is sampled before the interaction, so the wait ends as soon as any Agility XP
                // is gained, or after 8500 ms. A random 1 to 2 tick pause comes first, and one
                // more tick follows.
                int startXP = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[87]).interact(strings[88]);
                Time.sleepTicks(BankingScript.randomBetween(1, 2));

                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);

                Time.sleepTicks(1);
            }
        }

        // The ground item is found by the name in strings[89], while isMarkNearby looks up id
        // 11849. The pickup runs only when both lookups find something and the shared-area test
        // passes.
        TileItem groundItem = TileItems.getNearest(strings[89]);
        if (groundItem != null && isMarkNearby()) {
            AccBuilderRogues.currentAction = strings[90];
            System.out.println(strings[91]);

            groundItem.interact(strings[92]);

            // Three ticks give the pickup time to walk and finish before isMarkNearby is asked
            // again.
            Time.sleepTicks(3);
        }
        // A fresh isMarkNearby check sits between the obstacle steps. An item that appears in the
        // player's new area after an obstacle stops the chain, and it is collected on the next
        // call before the next obstacle.
        if (!isMarkNearby()) {

            if (roofArea1.contains(Players.getLocal().getWorldLocation())) {
                // The object must match strings[113] by name and lie within 2 tiles of (2721,
                // 3493, 3), so a same-named object elsewhere is ignored. If none matches, the step
                // is skipped with no wait.
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[113]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2);

                if (obstacle != null) {
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    AccBuilderRogues.currentAction = strings[93];
                    obstacle.interact(strings[94]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (roofArea2.contains(Players.getLocal().getWorldLocation())) {
                // Same pattern as the first roof, with strings[112] and anchor (2710, 3490, 2).
                // The roof steps use strings[113] down to strings[109] in course order.
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[112]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[95];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[96]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (roofArea3.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[111]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[97];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[98]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (roofArea4.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[110]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[99];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[100]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (roofArea5.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[109]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[101];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[102]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }
        }
    }

    /**
     * Queues an IntTriple for each needed id the bank lacks. 3853, 11980, 21146, 8007, 8010, 8009,
     * 8008, 11978 and 12625 are queued only when absent; foodItemId and 19619 are also queued when
     * present with fewer than 10. The list is appended to and never reset here. For example, a
     * bank holding 4 of 385 and every other id yields a single entry, (385, 60, 1950).
     */
    public static void loadBankEntries() {
        if (!Bank.contains(3853))
            bankEntries.add(new IntTriple(3853, 1, 5500));

        if (!Bank.contains(11980))
            bankEntries.add(new IntTriple(11980, 2, 25000));

        if (!Bank.contains(21146))
            bankEntries.add(new IntTriple(21146, 2, 25000));

        if (!Bank.contains(8007))
            bankEntries.add(new IntTriple(8007, 10, 900));

        if (!Bank.contains(8010))
            bankEntries.add(new IntTriple(8010, 10, 950));

        if (!Bank.contains(8009))
            bankEntries.add(new IntTriple(8009, 10, 950));

        if (!Bank.contains(8008))
            bankEntries.add(new IntTriple(8008, 10, 950));

        // The quantity comes from the first matching bank stack. Below 10, the item is queued even
        // though the bank holds some.
        if (!Bank.contains(foodItemId) || (Bank.contains(foodItemId) && Bank.getFirst(foodItemId).getQuantity() < 10))
            bankEntries.add(new IntTriple(foodItemId, 60, 1950));

        if (!Bank.contains(19619) || (Bank.contains(19619) && Bank.getFirst(19619).getQuantity() < 10))
            bankEntries.add(new IntTriple(19619, 10, 8950));

        if (!Bank.contains(11978))
            bankEntries.add(new IntTriple(11978, 1, 25950));

        // The third value for 12625 comes from Constants.offerPrice rather than from a literal as
        // in the other entries.
        if (!Bank.contains(12625))
            bankEntries.add(new IntTriple(12625, 20, Constants.offerPrice));
    }

    /**
     * Returns true only when a ground item with id 11849 exists and one of 21 fixed areas contains
     * both that item and the player. For example, an item at (2725, 3495, 3) and a player at
     * (2720, 3490, 3) both fall in areas[16] (x 2719 to 2731, y 3489 to 3498, plane 3), so the
     * result is true. The same player on plane 2 gives false.
     */
    private static boolean isMarkNearby() {
        // Areas 0 to 8 follow the middle-course areas STARTWALL and OBSTACLE1 to OBSTACLE8, except
        // that area3 and area5 have their own bounds. Areas 9 to 15 equal ROOF1 to ROOF7 of the
        // east course, and 16 to 20 equal roofArea1 to roofArea5 of the upper course.
        WorldArea area = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea area1 = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea area2 = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea area3 = new WorldArea(3191, 3414, 8, 5, 1);
        WorldArea area4 = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea area5 = new WorldArea(3182, 3387, 28, 15, 3);
        WorldArea area6 = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea area7 = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea area8 = new WorldArea(3234, 3410, 10, 7, 3);
        WorldArea area9 = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea area10 = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea area11 = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea area12 = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea area13 = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea area14 = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea area15 = new WorldArea(3506, 3473, 12, 13, 2);
        WorldArea area16 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea area17 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea area18 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea area19 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea area20 = new WorldArea(2688, 3457, 18, 12, 2);

        // Create an array to hold all WorldAreas
        WorldArea[] areas = new WorldArea[21];
        areas[0] = area;
        areas[1] = area1;
        areas[2] = area2;
        areas[3] = area3;
        areas[4] = area4;
        areas[5] = area5;
        areas[6] = area6;
        areas[7] = area7;
        areas[8] = area8;
        areas[9] = area9;
        areas[10] = area10;
        areas[11] = area11;
        areas[12] = area12;
        areas[13] = area13;
        areas[14] = area14;
        areas[15] = area15;
        areas[16] = area16;
        areas[17] = area17;
        areas[18] = area18;
        areas[19] = area19;
        areas[20] = area20;

        // True when the nearest ground item and the player share one of the areas
        if (TileItems.getNearest(11849) != null) {
            // Prints strings[103] on every call that finds the item. The nearest item is looked up
            // again in each pass of the loop, so the item tested can change between passes if
            // another one becomes nearest.
            System.out.println(strings[103]);
            for (int i = 0; i < areas.length; i++) {
                if (areas[i].contains(TileItems.getNearest(11849).getWorldLocation())
                        && areas[i].contains(Players.getLocal().getWorldLocation()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Decides whether the player already carries a full kit, so that executeCourse can skip
     * banking. At boosted Agility 40 or more it needs 8007, 19619 and 385 in the inventory; below
     * that it needs 8007, 8009 and 8008. Both tiers also need an item whose name contains
     * strings[108] or strings[106] in the inventory, or one containing strings[107] or
     * strings[105] worn, plus a ConstantTables.gamesNecklaces id carried or worn. A boost can move
     * the player into the upper tier, while the withdrawals follow the base level.
     */
    private static boolean hasSupplies() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= 40) {
            return Inventory.contains(8007)
                    && Inventory.contains(19619)
                    && Inventory.contains(385)
                    && (Inventory.contains(item -> item.getName().contains(strings[108]))
                    || Equipment.contains(item -> item.getName().contains(strings[107])))
                    && (Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
        }

        return Inventory.contains(8007)
                && Inventory.contains(8009)
                && Inventory.contains(8008)
                && (Inventory.contains(item -> item.getName().contains(strings[106]))
                || Equipment.contains(item -> item.getName().contains(strings[105])))
                && (Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
    }

    /**
     * Runs the west course. Off the start areas, it routes to courseStartPoint. Otherwise, once
     * the player is idle (animation -1 and not moving), it checks each obstacle area in course
     * order, interacts with the nearest object named in that step's strings entry, and then waits
     * a fixed number of ticks.
     */
    private static void handleWestCourse() {
        new WorldArea(2469, 3435, 10, 6, 0);
        // NET, NET2, PIPE and LOG on plane 0 do not overlap, and neither do BALANCE and BRANCHDOWN
        // on plane 2, so one position matches at most one step. Later checks read the position
        // again, so a call can go on into the next step after the pause.
        WorldArea NET = new WorldArea(2469, 3424, 11, 8, 0);
        WorldArea BRANCH = new WorldArea(2469, 3421, 11, 8, 1);
        WorldArea BALANCE = new WorldArea(2465, 3415, 14, 18, 2);
        WorldArea BRANCHDOWN = new WorldArea(2483, 3416, 8, 10, 2);
        WorldArea NET2 = new WorldArea(2482, 3417, 11, 10, 0);
        WorldArea PIPE = new WorldArea(2481, 3427, 10, 6, 0);
        WorldArea LOG = new WorldArea(2469, 3435, 22, 6, 0);

        if (!startAreaPlane0.contains(Players.getLocal().getWorldLocation())
                && !startAreaPlane1.contains(Players.getLocal().getWorldLocation())
                && !startAreaPlane2.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = strings[10];
            BankingScript.routeTo(courseStartPoint);

            Time.sleepTicks(1);
        }

        // The idle test happens once here. Steps reached later in the same call run without
        // checking it again.
        if ((startAreaPlane0.contains(Players.getLocal().getWorldLocation())
                || startAreaPlane1.contains(Players.getLocal().getWorldLocation())
                || startAreaPlane2.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == -1
                && !Players.getLocal().isMoving()) {

            if (LOG.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[11];
                TileObjects.getNearest(strings[12]).interact(strings[13]);
                // Fixed pauses take the place of an XP wait here. They range from 2 ticks for LOG,
                // NET and BRANCH up to 5 for BALANCE.
                Time.sleepTicks(2);
            }

            if (NET.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[14];
                TileObjects.getNearest(strings[15]).interact(strings[16]);
                Time.sleepTicks(2);
            }

            if (BRANCH.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[17];
                TileObjects.getNearest(strings[18]).interact(strings[19]);
                Time.sleepTicks(2);
            }

            if (BALANCE.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[20];
                TileObjects.getNearest(strings[21]).interact(strings[22]);
                Time.sleepTicks(5);
            }

            if (BRANCHDOWN.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[23];
                TileObjects.getNearest(strings[24]).interact(strings[25]);
                Time.sleepTicks(4);
            }

            if (NET2.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[26];
                TileObjects.getNearest(strings[27]).interact(strings[28]);
                Time.sleepTicks(3);
            }

            if (PIPE.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[29];
                TileObjects.getNearest(strings[30]).interact(strings[31]);
                Time.sleepTicks(4);
            }

        }

    }

    /**
     * Runs the middle course one step per call. It walks back to the start when off the course.
     * Once the player is idle, it picks up an item that isMarkNearby reports, and otherwise runs
     * the obstacle step for the area the player stands in, waiting for an XP gain after each one.
     */
    private static void handleMiddleCourse() {
        // The MARKSTART areas span x 3167 to 3303 and y 3350 to 3443 on planes 1 to 3, so any
        // raised position in that box counts as on the course. On plane 0 only STARTWALL (x 3219
        // to 3241, y 3409 to 3421) counts, and the walk back targets (3224, 3415, 0), which lies
        // inside it.
        WorldArea MARKSTART1 = new WorldArea(3167, 3350, 137, 94, 1);
        WorldArea MARKSTART2 = new WorldArea(3167, 3350, 137, 94, 2);
        WorldArea MARKSTART3 = new WorldArea(3167, 3350, 137, 94, 3);
        WorldArea STARTWALL = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea OBSTACLE1 = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea OBSTACLE2 = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea OBSTACLE3 = new WorldArea(3190, 3413, 9, 7, 1);
        WorldArea OBSTACLE4 = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea OBSTACLE5 = new WorldArea(3179, 3382, 31, 20, 3);
        WorldArea OBSTACLE6 = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea OBSTACLE7 = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea OBSTACLE8 = new WorldArea(3234, 3410, 10, 7, 3);

        if (!STARTWALL.contains(Players.getLocal().getWorldLocation())
                && !MARKSTART1.contains(Players.getLocal().getWorldLocation())
                && !MARKSTART2.contains(Players.getLocal().getWorldLocation())
                && !MARKSTART3.contains(Players.getLocal().getWorldLocation())) {
            // The bank and any dialog are closed before walking back to the start.
            AccBuilderRogues.currentAction = strings[32];
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(3224, 3415, 0));
            Time.sleepTicks(1);
        }

        // Runs only while the player is idle, so a call made mid-obstacle does nothing after the
        // walking check.
        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            TileItem groundItem = TileItems.getNearest(strings[33]);
            if (groundItem != null && isMarkNearby()) {
                AccBuilderRogues.currentAction = strings[34];
                System.out.println(strings[35]);
                groundItem.interact(strings[36]);
                Time.sleepTicks(3);
            }

            // Each step tests isMarkNearby again, because a step can end with an item lying in the
            // player's new area. That item is then collected on the next call before the following
            // obstacle.
            if (!isMarkNearby()) {
                if (STARTWALL.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[37];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[38]).interact(strings[39]);
                    // Waits up to 8500 ms for any XP gain. Unlike the east and upper courses,
                    // there is no random pause before the wait.
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE1.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[40];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[41]).interact(strings[42]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE2.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[43];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[44]).interact(strings[45]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE3.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[46];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[47]).interact(strings[48]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE4.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[49];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[50]).interact(strings[51]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE5.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[52];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    // OBSTACLE5 to OBSTACLE7 find their object by numeric id rather than by a
                    // strings entry.
                    TileObjects.getNearest(14834).interact(strings[53]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE6.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[54];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14835).interact(strings[55]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE7.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[56];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14836).interact(strings[57]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

                if (OBSTACLE8.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = strings[58];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[59]).interact(strings[60]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    /**
     * Runs the east course with the same flow as handleUpperCourse: walk to START, start from
     * within 6 tiles of it, pick up an item that isMarkNearby reports, and otherwise run the roof
     * step for the player's area, stopping whenever an item appears.
     */
    private static void handleEastCourse() {
        // The four course areas cover one 48 by 43 rectangle (x 3471 to 3518, y 3466 to 3508) on
        // planes 0 to 3.
        WorldArea COURSE = new WorldArea(3471, 3466, 48, 43, 0);
        WorldArea COURSE1 = new WorldArea(3471, 3466, 48, 43, 1);
        WorldArea COURSE2 = new WorldArea(3471, 3466, 48, 43, 2);
        WorldArea COURSE3 = new WorldArea(3471, 3466, 48, 43, 3);
        WorldArea ROOF1 = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea ROOF2 = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea ROOF3 = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea ROOF4 = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea ROOF5 = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea ROOF6 = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea ROOF7 = new WorldArea(3506, 3473, 12, 13, 2);
        WorldPoint START = new WorldPoint(3506, 3486, 0);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!COURSE.contains(Players.getLocal().getWorldLocation()) && !COURSE1.contains(Players.getLocal().getWorldLocation())
                && !COURSE2.contains(Players.getLocal().getWorldLocation()) && !COURSE3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = strings[61];
            Movement.walkTo(START);
            Time.sleepTicks(1);
        }

        // Only plane 0 starts the course. The distance is read again after the walk, so reaching
        // the start and starting can both happen in one call.
        if (COURSE.contains(Players.getLocal().getWorldLocation())) {

            if (Players.getLocal().getWorldLocation().distanceTo(START) > 6) {
                AccBuilderRogues.currentAction = strings[62];
                Movement.walkTo(START);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(START) <= 6) {
                AccBuilderRogues.currentAction = strings[63];

                int startXP = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[64]).interact(strings[65]);
                Time.sleepTicks(BankingScript.randomBetween(1, 2));

                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);

                Time.sleepTicks(1);
            }
        }

        // The pickup needs the item named in strings[66] and an isMarkNearby match for id 11849.
        // The three ticks after it let the pickup finish before the next check.
        TileItem groundItem = TileItems.getNearest(strings[66]);
        if (groundItem != null && isMarkNearby()) {
            AccBuilderRogues.currentAction = strings[67];
            System.out.println(strings[68]);

            groundItem.interact(strings[69]);

            Time.sleepTicks(3);
        }
        if (!isMarkNearby()) {

            if (ROOF1.contains(Players.getLocal().getWorldLocation())) {
                // The object must match strings[120] and lie within 2 tiles of (3505, 3497, 2).
                // The roof steps use strings[120] down to strings[114] in course order, each with
                // its own anchor point.
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[120]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3505, 3497, 2)) <= 2);

                if (obstacle != null) {
                    // XP is sampled before the interaction, and the wait ends on any Agility XP
                    // gain or after 8500 ms, following a random 1 to 2 tick pause.
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    AccBuilderRogues.currentAction = strings[70];
                    obstacle.interact(strings[71]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            // Stops the chain when an item lies in the player's area after the last step, so it is
            // collected on the next call first.
            if (isMarkNearby()) {
                return;
            }

            if (ROOF2.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[119]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3497, 3503, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[72];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[73]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (ROOF3.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[118]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3486, 3499, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[74];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[75]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (ROOF4.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[117]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3478, 3492, 3)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[76];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[77]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (ROOF5.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[116]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3480, 3483, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[78];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[79]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (ROOF6.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[115]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3503, 3476, 3)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[80];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[81]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }

            if (isMarkNearby()) {
                return;
            }

            if (ROOF7.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[114]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3510, 3484, 2)) <= 2);

                if (obstacle != null) {
                    AccBuilderRogues.currentAction = strings[82];
                    int startXP = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[83]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > startXP, 8500);
                    Time.sleepTicks(1);
                }

            }
        }
    }

    /**
     * Returns 100 whether executeCourse finishes or throws. Any exception is printed and
     * swallowed, so an error never reaches the caller.
     */
    @Override
    public int execute() {
        try {
            executeCourse();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    /**
     * Uses the base Agility level, as executeCourse does for its course and withdrawal choices.
     */
    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.AGILITY) >= 50;
    }

    /**
     * Always false, so the task never reports itself as finished.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    /**
     * Returns table entry 104, which stays fixed for the life of the class.
     */
    @Override
    public String getStatus() {
        return strings[104];
    }

    /**
     * Fills all 121 slots, each through one of three decoders. Callers depend only on the slot
     * index, so entries must keep their positions.
     */
    private static void initStrings() {
        strings = new String[121];
        strings[0] = decodeXorBase64DES("", "");
        strings[1] = decodeXorBase64DES("", "");
        strings[2] = decodeXorBase64DES("", "");
        strings[3] = decodeXorBase64("", "");
        strings[4] = decodeXorBase64("", "");
        strings[5] = decryptDesCipher("", "");
        strings[6] = decodeXorBase64("", "");
        strings[7] = decodeXorBase64DES("", "");
        strings[8] = decodeXorBase64DES("", "");
        strings[9] = decodeXorBase64("", "");
        strings[10] = decryptDesCipher("", "");
        strings[11] = decodeXorBase64("", "");
        strings[12] = decodeXorBase64DES("", "");
        strings[13] = decryptDesCipher("", "");
        strings[14] = decryptDesCipher("", "");
        strings[15] = decryptDesCipher("", "");
        strings[16] = decryptDesCipher("", "");
        strings[17] = decodeXorBase64DES("", "");
        strings[18] = decodeXorBase64DES("", "");
        strings[19] = decodeXorBase64DES("", "");
        strings[20] = decodeXorBase64DES("", "");
        strings[21] = decodeXorBase64DES("", "");
        strings[22] = decryptDesCipher("", "");
        strings[23] = decryptDesCipher("", "");
        strings[24] = decodeXorBase64("", "");
        strings[25] = decodeXorBase64DES("", "");
        strings[26] = decryptDesCipher("", "");
        strings[27] = decodeXorBase64("", "");
        strings[28] = decodeXorBase64DES("", "");
        strings[29] = decodeXorBase64DES("", "");
        strings[30] = decodeXorBase64DES("", "");
        strings[31] = decodeXorBase64("", "");
        strings[32] = decryptDesCipher("", "");
        strings[33] = decodeXorBase64("", "");
        strings[34] = decryptDesCipher("", "");
        strings[35] = decodeXorBase64DES("", "");
        strings[36] = decodeXorBase64DES("", "");
        strings[37] = decryptDesCipher("", "");
        strings[38] = decodeXorBase64("", "");
        strings[39] = decryptDesCipher("", "");
        strings[40] = decryptDesCipher("", "");
        strings[41] = decodeXorBase64("", "");
        strings[42] = decryptDesCipher("", "");
        strings[43] = decodeXorBase64("", "");
        strings[44] = decryptDesCipher("", "");
        strings[45] = decodeXorBase64("", "");
        strings[46] = decryptDesCipher("", "");
        strings[47] = decodeXorBase64DES("", "");
        strings[48] = decryptDesCipher("", "");
        strings[49] = decodeXorBase64("", "");
        strings[50] = decodeXorBase64DES("", "");
        strings[51] = decodeXorBase64("", "");
        strings[52] = decryptDesCipher("", "");
        strings[53] = decodeXorBase64DES("", "");
        strings[54] = decryptDesCipher("", "");
        strings[55] = decodeXorBase64DES("", "");
        strings[56] = decodeXorBase64DES("", "");
        strings[57] = decodeXorBase64("", "");
        strings[58] = decodeXorBase64DES("", "");
        strings[59] = decodeXorBase64DES("", "");
        strings[60] = decryptDesCipher("", "");
        strings[61] = decodeXorBase64DES("", "");
        strings[62] = decryptDesCipher("", "");
        strings[63] = decodeXorBase64DES("", "");
        strings[64] = decryptDesCipher("", "");
        strings[65] = decodeXorBase64DES("", "");
        strings[66] = decryptDesCipher("", "");
        strings[67] = decodeXorBase64("", "");
        strings[68] = decodeXorBase64DES("", "");
        strings[69] = decodeXorBase64("", "");
        strings[70] = decodeXorBase64("", "");
        strings[71] = decodeXorBase64DES("", "");
        strings[72] = decodeXorBase64DES("", "");
        strings[73] = decodeXorBase64("", "");
        strings[74] = decryptDesCipher("", "");
        strings[75] = decryptDesCipher("", "");
        strings[76] = decodeXorBase64("", "");
        strings[77] = decryptDesCipher("", "");
        strings[78] = decodeXorBase64("", "");
        strings[79] = decodeXorBase64DES("", "");
        strings[80] = decryptDesCipher("", "");
        strings[81] = decodeXorBase64DES("", "");
        strings[82] = decryptDesCipher("", "");
        strings[83] = decodeXorBase64DES("", "");
        strings[84] = decodeXorBase64("", "");
        strings[85] = decryptDesCipher("", "");
        strings[86] = decodeXorBase64DES("", "");
        strings[87] = decodeXorBase64DES("", "");
        strings[88] = decodeXorBase64DES("", "");
        strings[89] = decodeXorBase64("", "");
        strings[90] = decodeXorBase64DES("", "");
        strings[91] = decodeXorBase64("", "");
        strings[92] = decodeXorBase64("", "");
        strings[93] = decodeXorBase64("", "");
        strings[94] = decodeXorBase64DES("", "");
        strings[95] = decodeXorBase64("", "");
        strings[96] = decodeXorBase64DES("", "");
        strings[97] = decodeXorBase64DES("", "");
        strings[98] = decodeXorBase64("", "");
        strings[99] = decodeXorBase64("", "");
        strings[100] = decodeXorBase64DES("", "");
        strings[101] = decodeXorBase64DES("", "");
        strings[102] = decryptDesCipher("", "");
        strings[103] = decodeXorBase64("", "");
        strings[104] = decodeXorBase64("", "");
        strings[105] = decodeXorBase64DES("", "");
        strings[106] = decryptDesCipher("", "");
        strings[107] = decodeXorBase64DES("", "");
        strings[108] = decodeXorBase64("", "");
        strings[109] = decryptDesCipher("", "");
        strings[110] = decodeXorBase64DES("", "");
        strings[111] = decodeXorBase64DES("", "");
        strings[112] = decodeXorBase64DES("", "");
        strings[113] = decryptDesCipher("", "");
        strings[114] = decryptDesCipher("", "");
        strings[115] = decryptDesCipher("", "");
        strings[116] = decodeXorBase64DES("", "");
        strings[117] = decodeXorBase64("", "");
        strings[118] = decodeXorBase64DES("", "");
        strings[119] = decryptDesCipher("", "");
        strings[120] = decryptDesCipher("", "");
    }

    /**
     * Base64-decodes the input, reads the bytes as UTF-8 text, then XORs each char with the key's
     * chars in turn, wrapping with the modulus. For example, a 5-char text with a 2-char key uses
     * key positions 0, 1, 0, 1, 0. It has no try block, so bad Base64 throws to the caller.
     */
    private static String decodeXorBase64(String encodedString, String key) {
        // Decode the string from Base64
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        // Decrypt the string using XOR with the provided key
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encodedString.toCharArray()) {
            decryptedString.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(decryptedString);
    }

    /**
     * Despite its name, it does no XOR. It hashes the key text, uses the first 8 bytes of the
     * digest as a DES key, and decrypts the Base64-decoded input with Cipher "DES", which standard
     * Java providers treat as DES/ECB/PKCS5Padding. Any failure, such as an unknown algorithm, bad
     * padding or bad Base64, prints a stack trace and returns null, which initStrings stores as
     * is.
     */
    private static String decodeXorBase64DES(String encodedString, String key) {
        try {
            // Derive an 8-byte DES key from the digest of the key
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf trims the digest to the 8 bytes a DES key takes; a digest shorter than
            // 8 bytes would be padded with zeros.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");

            Cipher cipher = Cipher.getInstance("DES");

            // Initialize cipher for decryption
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decode the Base64 encoded string
            byte[] encryptedBytes = Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8));

            // Decrypt the bytes
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            // Convert decrypted bytes to string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decodeXorBase64DES, except that the whole digest becomes the key. The key and
     * cipher algorithms are the ones named in the SecretKeySpec and getInstance calls, so the
     * digest length must suit that cipher. Failures likewise print a stack trace and return null.
     */
    private static String decryptDesCipher(String encryptedString, String key) {
        try {
            // Use the full digest of the key as the cipher key
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");

            // Initialize cipher for decryption
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decode the Base64 encoded string
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));

            // Decrypt the bytes
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            // Convert decrypted bytes to string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
