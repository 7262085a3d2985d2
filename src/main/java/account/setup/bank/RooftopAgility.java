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

public class RooftopAgility implements Task {

    private static String[] RooftopAgilityStrings;

    // Course start  areas and locations
    static WorldArea startAreaOne;
    static WorldArea startAreaTwo;
    static WorldArea startAreaThree;
    private static WorldPoint startPoint;

    // Item IDs
    public static int primaryItemId;
    public static int foodItemId;

    // Task state variables
    public static List<IntTriple> pendingBankItems = new ArrayList<>();
    public static boolean needsSetup;
    public static int pendingTicks;

    static {
        initStrings();

        // Initialize start areas
        startAreaOne = new WorldArea(
                2468,
                3415,
                23,
                27,
                0
        );

        startAreaTwo = new WorldArea(
                2468,
                3415,
                23,
                27,
                1
        );

        startAreaThree = new WorldArea(
                2468,
                3415,
                23,
                27,
                2
        );

        startPoint = new WorldPoint(2474, 3437, 0);

        // Initialize item IDs
        primaryItemId = 21146;
        foodItemId = 385;
    }

    // Method to handle the obstacles of the first course
    private static void handleStartObstacles() {
        WorldArea startAreaGnome = new WorldArea(
                2469,  // Start X
                3435,  // Start Y
                10,    // Width
                6,     // Height
                0      // Plane
        );

        WorldArea netArea = new WorldArea(
                2469,    // Start X
                3424,    // Start Y
                11,      // Width
                8,       // Height
                0        // Plane
        );

        WorldArea branchArea = new WorldArea(
                2469,    // Start X
                3421,    // Start Y
                11,      // Width
                8,       // Height
                1        // Plane
        );

        WorldArea balanceArea = new WorldArea(
                2465,    // Start X
                3415,    // Start Y
                14,      // Width
                18,      // Height
                2        // Plane
        );

        WorldArea branchDownArea = new WorldArea(
                2483,    // Start X
                3416,    // Start Y
                8,       // Width
                10,      // Height
                2        // Plane
        );

        WorldArea secondNetArea = new WorldArea(
                2482,    // Start X
                3417,    // Start Y
                11,      // Width
                10,      // Height
                0        // Plane
        );

        WorldArea pipeArea = new WorldArea(
                2481,    // Start X
                3427,    // Start Y
                10,      // Width
                6,       // Height
                0        // Plane
        );

        WorldArea firstObstacleArea = new WorldArea(
                2469,    // Start X
                3435,    // Start Y
                22,      // Width
                6,       // Height
                0        // Plane
        );

        // Walk to start point if not in any start area
        if (!startAreaOne.contains(Players.getLocal().getWorldLocation())
                && !startAreaTwo.contains(Players.getLocal().getWorldLocation())
                && !startAreaThree.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = RooftopAgilityStrings[10];
            BankingScript.routeTo(startPoint);
            Time.sleepTicks(1);
        }

        // Handle start areas and interactions
        if ((startAreaOne.contains(Players.getLocal().getWorldLocation())
                || startAreaTwo.contains(Players.getLocal().getWorldLocation())
                || startAreaThree.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            if (firstObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[11];
                TileObjects.getNearest(RooftopAgilityStrings[12]).interact(RooftopAgilityStrings[13]);
                Time.sleepTicks(2);
            }

            if (netArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[14];
                TileObjects.getNearest(RooftopAgilityStrings[15]).interact(RooftopAgilityStrings[16]);
                Time.sleepTicks(2);
            }

            if (branchArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[17];
                TileObjects.getNearest(RooftopAgilityStrings[18]).interact(RooftopAgilityStrings[19]);
                Time.sleepTicks(2);
            }

            if (balanceArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[20];
                TileObjects.getNearest(RooftopAgilityStrings[21]).interact(RooftopAgilityStrings[22]);
                Time.sleepTicks(5);
            }

            if (branchDownArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[23];
                TileObjects.getNearest(RooftopAgilityStrings[24]).interact(RooftopAgilityStrings[25]);
                Time.sleepTicks(4);
            }

            if (secondNetArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[26];
                TileObjects.getNearest(RooftopAgilityStrings[27]).interact(RooftopAgilityStrings[28]);
                Time.sleepTicks(3);
            }

            if (pipeArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[29];
                TileObjects.getNearest(RooftopAgilityStrings[30]).interact(RooftopAgilityStrings[31]);
                Time.sleepTicks(4);
            }
        }
    }

    // Check if player carries what the current course needs
    private static boolean hasRequiredItems() {
        if (Skills.getLevel(Skill.AGILITY) >= 40) {
            if (!Inventory.contains(8007) ||
                    !Inventory.contains(19619) ||
                    !Inventory.contains(foodItemId)) {
                return false;
            }

            boolean hasNamedItem = Inventory.contains(item -> item.getName().contains(RooftopAgilityStrings[108]))
                    || Equipment.contains(item -> item.getName().contains(RooftopAgilityStrings[107]));

            if (!hasNamedItem) return false;
            return Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces);
        }

        if (!Inventory.contains(8007) ||
                !Inventory.contains(8009) ||
                !Inventory.contains(8008)) {
            return false;
        }

        boolean hasNamedItem = Inventory.contains(item -> item.getName().contains(RooftopAgilityStrings[106]))
                || Equipment.contains(item -> item.getName().contains(RooftopAgilityStrings[105]));

        if (!hasNamedItem) return false;
        return Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces);
    }

    // Method to collect and track needed bank items
    public static void collectBankItems() {
        // Check and add missing items to pending bank items list
        if (!Bank.contains(3853)) {
            pendingBankItems.add(new IntTriple(3853, 1, 5500));
        }

        if (!Bank.contains(11980)) {
            pendingBankItems.add(new IntTriple(11980, 2, 25000));
        }

        if (!Bank.contains(21146)) {
            pendingBankItems.add(new IntTriple(21146, 2, 25000));
        }

        if (!Bank.contains(8007)) {
            pendingBankItems.add(new IntTriple(8007, 10, 900));
        }

        if (!Bank.contains(8010)) {
            pendingBankItems.add(new IntTriple(8010, 10, 950));
        }

        if (!Bank.contains(8009)) {
            pendingBankItems.add(new IntTriple(8009, 10, 950));
        }

        if (!Bank.contains(8008)) {
            pendingBankItems.add(new IntTriple(8008, 10, 950));
        }

        // Restock when missing or fewer than 10 are banked
        boolean needFood;
        if (!Bank.contains(foodItemId)) {
            needFood = true;
        } else {
            needFood = Bank.getFirst(foodItemId).getQuantity() < 10;
        }

        if (needFood) {
            pendingBankItems.add(new IntTriple(foodItemId, 60, 1950));
        }

        // Same check for item 19619
        boolean needStaminaPotion1;
        if (!Bank.contains(19619)) {
            needStaminaPotion1 = true;
        } else {
            needStaminaPotion1 = Bank.getFirst(19619).getQuantity() < 10;
        }

        if (needStaminaPotion1) {
            pendingBankItems.add(new IntTriple(19619, 10, 8950));
        }

        if (!Bank.contains(11978)) {
            pendingBankItems.add(new IntTriple(11978, 1, 25950));
        }

        if (!Bank.contains(12625)) {
            pendingBankItems.add(new IntTriple(12625, 20, Constants.offerPrice));
        }
    }

    // True when item 11849 lies on the ground in a listed area that also holds the player
    private static boolean isMarkNearby() {
        WorldArea karamjaLowerLevel = new WorldArea(
                3219,  // Start X
                3409,  // Start Y
                23,    // Width
                13,    // Height
                0      // Plane
        );

        WorldArea monkeyBarStart = new WorldArea(
                3212,  // Start X
                3409,  // Start Y
                10,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea monkeyBarEnd = new WorldArea(
                3198,  // Start X
                3412,  // Start Y
                12,    // Width
                11,    // Height
                3      // Plane
        );

        WorldArea canoeArea = new WorldArea(
                3191,  // Start X
                3414,  // Start Y
                8,     // Width
                5,     // Height
                1      // Plane
        );

        WorldArea karamjaRooftop = new WorldArea(
                3190,  // Start X
                3401,  // Start Y
                10,    // Width
                8,     // Height
                3      // Plane
        );

        WorldArea monkeyBar = new WorldArea(
                3182,  // Start X
                3387,  // Start Y
                28,    // Width
                15,    // Height
                3      // Plane
        );

        WorldArea gorillaBarAnimAndLura = new WorldArea(
                3217,  // Start X
                3407,  // Start Y
                17,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea gorillaGripBarbarian = new WorldArea(
                3234,  // Start X
                3402,  // Start Y
                7,     // Width
                9,     // Height
                3      // Plane
        );

        WorldArea monkeySwingUpperRight = new WorldArea(
                3234,  // Start X
                3410,  // Start Y
                10,    // Width
                7,     // Height
                3      // Plane
        );

        WorldArea monkeySwingMiddleRight = new WorldArea(
                3502,  // Start X
                3490,  // Start Y
                11,    // Width
                10,    // Height
                2      // Plane
        );

        WorldArea lowLevelMarkOfGrace1 = new WorldArea(
                3495,  // Start X
                3502,  // Start Y
                11,    // Width
                8,     // Height
                2      // Plane
        );

        WorldArea lowLevelMarkOfGrace2 = new WorldArea(
                3483,  // Start X
                3497,  // Start Y
                12,    // Width
                11,    // Height
                2      // Plane
        );

        WorldArea lowLevelMarkOfGrace3 = new WorldArea(
                3472,  // Start X
                3489,  // Start Y
                10,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea lowLevelMarkOfGrace4 = new WorldArea(
                3475,  // Start X
                3480,  // Start Y
                11,    // Width
                9,     // Height
                2      // Plane
        );

        WorldArea lowLevelMarkOfGrace5 = new WorldArea(
                3485,  // Start X
                3467,  // Start Y
                21,    // Width
                14,    // Height
                3      // Plane
        );

        WorldArea lowLevelMarkOfGrace6 = new WorldArea(
                3506,  // Start X
                3473,  // Start Y
                12,    // Width
                13,    // Height
                2      // Plane
        );

        WorldArea lowLevelMarkOfGrace7 = new WorldArea(
                2719,  // Start X
                3489,  // Start Y
                13,    // Width
                10,    // Height
                3      // Plane
        );

        WorldArea lowLevelMarkOfGrace8 = new WorldArea(
                2701,  // Start X
                3486,  // Start Y
                15,    // Width
                14,    // Height
                2      // Plane
        );

        WorldArea linkEdgeLowLevelMarkOfGrace1 = new WorldArea(
                2707,  // Start X
                3475,  // Start Y
                11,    // Width
                9,     // Height
                2      // Plane
        );

        WorldArea linkEdgeLowLevelMarkOfGrace3 = new WorldArea(
                2697,  // Start X
                3467,  // Start Y
                24,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea linkEdgeLowLevelMarkOfGrace4 = new WorldArea(
                2688,  // Start X
                3457,  // Start Y
                18,    // Width
                12,    // Height
                2      // Plane
        );

        WorldArea[] markArea = {
                karamjaLowerLevel,
                monkeyBarStart,
                monkeyBarEnd,
                canoeArea,
                karamjaRooftop,
                monkeyBar,
                gorillaBarAnimAndLura,
                gorillaGripBarbarian,
                monkeySwingUpperRight,
                monkeySwingMiddleRight,
                lowLevelMarkOfGrace1,
                lowLevelMarkOfGrace2,
                lowLevelMarkOfGrace3,
                lowLevelMarkOfGrace4,
                lowLevelMarkOfGrace5,
                lowLevelMarkOfGrace6,
                lowLevelMarkOfGrace7,
                lowLevelMarkOfGrace8,
                linkEdgeLowLevelMarkOfGrace1,
                linkEdgeLowLevelMarkOfGrace3,
                linkEdgeLowLevelMarkOfGrace4
        };

        if (TileItems.getNearest(11849) != null) {
            System.out.println(RooftopAgilityStrings[103]);
            for (int i = 0; i < markArea.length; i++) {
                if (markArea[i].contains(TileItems.getNearest(11849).getWorldLocation())
                        && markArea[i].contains(Players.getLocal().getWorldLocation())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String xorDecode(String decode, String key) {
        decode = new String(Base64.getDecoder().decode(decode.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char ch : decode.toCharArray()) {
            result.append((char) (ch ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(result);
    }

    public static void runTask() {
        // Handle task setup if needed
        if (needsSetup) {
            AccBuilderRogues.currentAction = RooftopAgilityStrings[0];
            GrandExchangeBot.processOffers(pendingBankItems);

            if (pendingBankItems.size() < 1) {
                System.out.println(RooftopAgilityStrings[1]);
                needsSetup = false;
            }
        }

        // Only proceed if setup is complete and level requirement met
        if (!needsSetup && Skills.getLevel(Skill.AGILITY) < 5) {
            // Handle banking if required items are not present
            if (!hasRequiredItems()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[2];

                    WorldArea agilityAreaGnome = new WorldArea(
                            3463,  // Start X
                            3461,  // Start Y
                            62,    // Width
                            51,    // Height
                            0      // Plane
                    );

                    // Walk to a fixed point first when inside this area
                    if (agilityAreaGnome.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint bankThirdFloor = new WorldPoint(3512, 3480, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(bankThirdFloor) > 3) {
                            Movement.walkTo(bankThirdFloor);
                            Time.sleepTicks(1);
                        }
                    }

                    BankNavigator.walkToBank(nearestBank);
                }

                // Handle banking at the nearest bank
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[3];

                    // Open bank if not already open
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    // Deposit items if bank is open
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }

                    // Queue restocking when required items are missing from the bank
                    if (!BankingScript.bankContainsAll(new int[]{
                            8007,
                            8008,
                            8009,
                            3853,
                            11980,
                            12625,
                            8010,
                            foodItemId,
                            19619,
                            21146
                    })) {
                        collectBankItems();
                        System.out.println(RooftopAgilityStrings[4]);
                        needsSetup = true;
                        return;
                    }

                    // Withdraw items from bank
                    if (BankingScript.bankContainsAll(new int[]{
                            8007,
                            8008,
                            8009,
                            3853,
                            11980,
                            12625,
                            8010,
                            foodItemId,
                            19619,
                            21146
                    })) {
                        BankNavigator.withdrawItem(11860, 1);
                        BankNavigator.withdrawItem(11856, 1);
                        BankNavigator.withdrawItem(11854, 1);
                        BankNavigator.withdrawItem(11852, 1);
                        BankNavigator.withdrawItem(11858, 1);
                        BankNavigator.withdrawItem(11850, 1);
                        BankNavigator.withdrawItem(11968, 1);

                        // Fallback when item 11860 is neither carried, worn nor banked
                        if (!Inventory.contains(11860) && !Equipment.contains(11860) && !Bank.contains(11860)) {
                            BankNavigator.withdrawItem(88, 1);
                        }
                        BankNavigator.withdrawItem(11980, 1);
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

                        // Reopen bank if closed
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(6);
                        }

                        // Final item withdrawal
                        if (Bank.isOpen()) {
                            // Item withdrawal logic for different levels
                            if (Skills.getLevel(Skill.AGILITY) < 40) {
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(8008, 10);
                                BankNavigator.withdrawItem(8010, 10);
                                BankNavigator.withdrawItem(8009, 10);
                                BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, 1);
                                BankNavigator.withdrawItem(21146, 1);
                                BankNavigator.withdrawItem(12625, 5);
                                BankNavigator.withdrawItem(foodItemId, 15);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(8010, 10);
                                BankNavigator.withdrawItem(19619, 10);
                                BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, 1);
                                BankNavigator.withdrawItem(21146, 1);
                                BankNavigator.withdrawItem(12625, 8);
                                BankNavigator.withdrawItem(foodItemId, 10);
                            }
                        }
                    }
                }
            }

            // Prepare and execute agility training
            if (hasRequiredItems()) {
                if (Inventory.contains(RooftopAgilityStrings[5])) {
                    Inventory.getFirst(RooftopAgilityStrings[6]).interact(RooftopAgilityStrings[7]);
                }

                // Use a run energy item if energy is low
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(RooftopAgilityStrings[8]);
                    Time.sleepTicks(1);
                }

                // Use item 385 if health is low
                if (Combat.getMissingHealth() > 20 && Inventory.contains(foodItemId)) {
                    Inventory.getFirst(foodItemId).interact(RooftopAgilityStrings[9]);
                    Time.sleepTicks(2);
                }

                // Enable run if not already running and energy is sufficient
                if (Movement.getRunEnergy() > 25 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                // Level-specific agility course navigation
                if (Skills.getLevel(Skill.AGILITY) < 30) {
                    handleStartObstacles();
                }

                if ((BankingScript.getVarpValue(302) < 60 || BankingScript.getVarpValue(307) < 5)
                        && Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 60) {
                    runCourseSegment();
                }

                if (BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5) {
                    if (Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 40) {
                        runCourseSegment();
                    }
                    if (Skills.getLevel(Skill.AGILITY) >= 40 && Skills.getLevel(Skill.AGILITY) < 60) {
                        runLowerCourse();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= 60) {
                    runUpperCourse();
                }
            }
        }
    }

    @Override
    public boolean isFinished() {
        // Always returns false
        return false;
    }

    @Override
    public String getStatus() {
        return RooftopAgilityStrings[104];
    }

    private static void runLowerCourse() {
        // Start areas of the course, one per plane
        WorldArea agilityStart = new WorldArea(
                3471,  // Start X
                3466,  // Start Y
                48,    // Width
                43,    // Height
                0      // Plane
        );

        WorldArea agilityStart2 = new WorldArea(
                3471,  // Start X
                3466,  // Start Y
                48,    // Width
                43,    // Height
                1      // Plane
        );

        WorldArea agilityStart3 = new WorldArea(
                3471,  // Start X
                3466,  // Start Y
                48,    // Width
                43,    // Height
                2      // Plane
        );

        WorldArea agilityStart4 = new WorldArea(
                3471,  // Start X
                3466,  // Start Y
                48,    // Width
                43,    // Height
                3      // Plane
        );

        WorldArea treeArea = new WorldArea(
                3502,  // Start X
                3490,  // Start Y
                11,    // Width
                10,    // Height
                2      // Plane
        );

        WorldArea branchArea = new WorldArea(
                3495,  // Start X
                3502,  // Start Y
                11,    // Width
                8,     // Height
                2      // Plane
        );

        WorldArea ropeArea = new WorldArea(
                3483,  // Start X
                3497,  // Start Y
                12,    // Width
                11,    // Height
                2      // Plane
        );

        WorldArea netArea = new WorldArea(
                3472,  // Start X
                3489,  // Start Y
                10,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea wallArea = new WorldArea(
                3475,  // Start X
                3480,  // Start Y
                11,    // Width
                9,     // Height
                2      // Plane
        );

        WorldArea rampArea = new WorldArea(
                3485,  // Start X
                3467,  // Start Y
                21,    // Width
                14,    // Height
                3      // Plane
        );

        WorldArea ropeSwingArea = new WorldArea(
                3506,  // Start X
                3473,  // Start Y
                12,    // Width
                13,    // Height
                2      // Plane
        );

        // Course start point
        WorldPoint ferryPoint = new WorldPoint(3506, 3486, 0);

        // Close any open dialog
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        // Check if player is not in any of the start areas
        if (!agilityStart.contains(Players.getLocal().getWorldLocation())
                && !agilityStart2.contains(Players.getLocal().getWorldLocation())
                && !agilityStart3.contains(Players.getLocal().getWorldLocation())
                && !agilityStart4.contains(Players.getLocal().getWorldLocation())) {
            // Update status
            AccBuilderRogues.currentAction = RooftopAgilityStrings[61];

            // Walk to the start point
            Movement.walkTo(ferryPoint);
            Time.sleepTicks(1);
        }

        // If in the first start area, start the course
        if (agilityStart.contains(Players.getLocal().getWorldLocation())) {
            // Check distance to start point
            if (Players.getLocal().getWorldLocation().distanceTo(ferryPoint) > 6) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[62];
                Movement.walkTo(ferryPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(ferryPoint) <= 6) {
                // Update status
                AccBuilderRogues.currentAction = RooftopAgilityStrings[63];

                // Record initial agility experience
                int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                // Interact with the first obstacle
                TileObjects.getNearest(RooftopAgilityStrings[64]).interact(RooftopAgilityStrings[65]);

                Time.sleepTicks(BankingScript.randomBetween(1, 2));

                // Wait until agility experience increases
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                // Wait additional tick
                Time.sleepTicks(1);
            }
        }

        // Look for the ground item near the player
        TileItem markOfGraceTile = TileItems.getNearest(RooftopAgilityStrings[66]);
        if (markOfGraceTile != null && isMarkNearby()) {
            // Update status
            AccBuilderRogues.currentAction = RooftopAgilityStrings[67];
            System.out.println(RooftopAgilityStrings[68]);

            // Interact with the ground item
            markOfGraceTile.interact(RooftopAgilityStrings[69]);

            // Wait additional ticks
            Time.sleepTicks(3);
        }

        // If nothing is to be picked up, perform obstacles
        if (!isMarkNearby()) {
            if (treeArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject nearestTree = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[120]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3505, 3497, 2)) <= 2
                );

                if (nearestTree != null) {
                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[70];

                    // Interact with the obstacle
                    nearestTree.interact(RooftopAgilityStrings[71]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Check again for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (branchArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject obstacleNet = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[119]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3497, 3503, 2)) <= 2
                );

                if (obstacleNet != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[72];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    obstacleNet.interact(RooftopAgilityStrings[73]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (ropeArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject obstacleRope = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[118]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3486, 3499, 2)) <= 2
                );

                if (obstacleRope != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[74];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    obstacleRope.interact(RooftopAgilityStrings[75]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (netArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject obstacleNet = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[117]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3478, 3492, 3)) <= 2
                );

                if (obstacleNet != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[76];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    obstacleNet.interact(RooftopAgilityStrings[77]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (wallArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject obstacleWall = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[116]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3480, 3483, 2)) <= 2
                );

                if (obstacleWall != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[78];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    obstacleWall.interact(RooftopAgilityStrings[79]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (rampArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[115]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3503, 3476, 3)) <= 2
                );

                if (obstacle != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[80];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    obstacle.interact(RooftopAgilityStrings[81]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (ropeSwingArea.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject ropeSwing = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[114]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3510, 3484, 2)) <= 2
                );

                if (ropeSwing != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[82];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    ropeSwing.interact(RooftopAgilityStrings[83]);

                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);

                    // Wait additional tick
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void runCourseSegment() {
        // Course regions, one per plane
        WorldArea courseRegionPlane1 = new WorldArea(
                3167,  // Start X
                3350,  // Start Y
                137,   // Width
                94,    // Height
                1      // Plane
        );

        WorldArea courseRegionPlane2 = new WorldArea(
                3167,  // Start X
                3350,  // Start Y
                137,   // Width
                94,    // Height
                2      // Plane
        );

        WorldArea courseRegionPlane3 = new WorldArea(
                3167,  // Start X
                3350,  // Start Y
                137,   // Width
                94,    // Height
                3      // Plane
        );

        WorldArea firstObstacleArea = new WorldArea(
                3219,  // Start X
                3409,  // Start Y
                23,    // Width
                13,    // Height
                0      // Plane
        );

        WorldArea secondObstacleArea = new WorldArea(
                3212,  // Start X
                3409,  // Start Y
                10,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea thirdObstacleArea = new WorldArea(
                3198,  // Start X
                3412,  // Start Y
                12,    // Width
                11,    // Height
                3      // Plane
        );

        WorldArea fourthObstacleArea = new WorldArea(
                3190,  // Start X
                3413,  // Start Y
                9,     // Width
                7,     // Height
                1      // Plane
        );

        WorldArea fifthObstacleArea = new WorldArea(
                3190,  // Start X
                3401,  // Start Y
                10,    // Width
                8,     // Height
                3      // Plane
        );

        WorldArea sixthObstacleArea = new WorldArea(
                3179,  // Start X
                3382,  // Start Y
                31,    // Width
                20,    // Height
                3      // Plane
        );

        WorldArea seventhObstacleArea = new WorldArea(
                3217,  // Start X
                3407,  // Start Y
                17,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea eighthObstacleArea = new WorldArea(
                3234,  // Start X
                3402,  // Start Y
                7,     // Width
                9,     // Height
                3      // Plane
        );

        WorldArea ninthObstacleArea = new WorldArea(
                3234,  // Start X
                3410,  // Start Y
                10,    // Width
                7,     // Height
                3      // Plane
        );

        // Walk to the course start when outside the course
        if (!firstObstacleArea.contains(Players.getLocal().getWorldLocation())
                && !courseRegionPlane1.contains(Players.getLocal().getWorldLocation())
                && !courseRegionPlane2.contains(Players.getLocal().getWorldLocation())
                && !courseRegionPlane3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = RooftopAgilityStrings[32];
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(3224, 3415, 0));
            Time.sleepTicks(1);
        }

        // Only act while idle
        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            TileItem markOfGraceTile = TileItems.getNearest(RooftopAgilityStrings[33]);
            if (markOfGraceTile != null && isMarkNearby()) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[34];
                System.out.println(RooftopAgilityStrings[35]);
                markOfGraceTile.interact(RooftopAgilityStrings[36]);
                Time.sleepTicks(3);
            }

            if (!isMarkNearby()) {
                if (firstObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[37];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[38]).interact(RooftopAgilityStrings[39]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (secondObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[40];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[41]).interact(RooftopAgilityStrings[42]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (thirdObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[43];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[44]).interact(RooftopAgilityStrings[45]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (fourthObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[46];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[47]).interact(RooftopAgilityStrings[48]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (fifthObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[49];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[50]).interact(RooftopAgilityStrings[51]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (sixthObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[52];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14834).interact(RooftopAgilityStrings[53]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (seventhObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[54];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14835).interact(RooftopAgilityStrings[55]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (eighthObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[56];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14836).interact(RooftopAgilityStrings[57]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }

                if (ninthObstacleArea.contains(Players.getLocal().getWorldLocation()) && !isMarkNearby()) {
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[58];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(RooftopAgilityStrings[59]).interact(RooftopAgilityStrings[60]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    @Override
    public int execute() {
        try {
            runTask();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static String decryptCipherKey(String encryptedString, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encryptedString, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void runUpperCourse() {
        // Start areas of the course, one per plane
        WorldArea agilityInit = new WorldArea(
                2687,  // Start X
                3454,  // Start Y
                47,    // Width
                47,    // Height
                0      // Plane
        );

        WorldArea agilityInit2 = new WorldArea(
                2687,  // Start X
                3454,  // Start Y
                47,    // Width
                47,    // Height
                1      // Plane
        );

        WorldArea agilityInit3 = new WorldArea(
                2687,  // Start X
                3454,  // Start Y
                47,    // Width
                47,    // Height
                2      // Plane
        );

        WorldArea agilityInit4 = new WorldArea(
                2687,  // Start X
                3454,  // Start Y
                47,    // Width
                47,    // Height
                3      // Plane
        );

        WorldArea jumpAlter = new WorldArea(
                2719,  // Start X
                3489,  // Start Y
                13,    // Width
                10,    // Height
                3      // Plane
        );

        WorldArea gnomeBallsAndPole = new WorldArea(
                2701,  // Start X
                3486,  // Start Y
                15,    // Width
                14,    // Height
                2      // Plane
        );

        WorldArea obstacleTree = new WorldArea(
                2707,  // Start X
                3475,  // Start Y
                11,    // Width
                9,     // Height
                2      // Plane
        );

        WorldArea branch = new WorldArea(
                2697,  // Start X
                3467,  // Start Y
                24,    // Width
                13,    // Height
                3      // Plane
        );

        WorldArea ropeSwing = new WorldArea(
                2688,  // Start X
                3457,  // Start Y
                18,    // Width
                12,    // Height
                2      // Plane
        );

        // Course start point
        WorldPoint courseStartPoint = new WorldPoint(2729, 3488, 0);

        // Close any open dialog
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        // Check if player is not in any of the start areas
        if (!agilityInit.contains(Players.getLocal().getWorldLocation())
                && !agilityInit2.contains(Players.getLocal().getWorldLocation())
                && !agilityInit3.contains(Players.getLocal().getWorldLocation())
                && !agilityInit4.contains(Players.getLocal().getWorldLocation())) {
            // Update status
            AccBuilderRogues.currentAction = RooftopAgilityStrings[84];

            // Walk to the start point
            Movement.walkTo(courseStartPoint);
            Time.sleepTicks(1);
        }

        // If in the first start area, start the course
        if (agilityInit.contains(Players.getLocal().getWorldLocation())) {
            // Check distance to start point
            if (Players.getLocal().getWorldLocation().distanceTo(courseStartPoint) > 6) {
                AccBuilderRogues.currentAction = RooftopAgilityStrings[85];
                Movement.walkTo(courseStartPoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(courseStartPoint) <= 6) {
                // Update status
                AccBuilderRogues.currentAction = RooftopAgilityStrings[86];

                // Record initial agility experience
                int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                // Interact with the first obstacle
                TileObjects.getNearest(RooftopAgilityStrings[87]).interact(RooftopAgilityStrings[88]);
                Time.sleepTicks(BankingScript.randomBetween(1, 2));

                // Wait until agility experience increases
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                Time.sleepTicks(1);
            }
        }

        // Look for the ground item near the player
        TileItem markOfGraceTile = TileItems.getNearest(RooftopAgilityStrings[89]);
        if (markOfGraceTile != null && isMarkNearby()) {
            // Update status
            AccBuilderRogues.currentAction = RooftopAgilityStrings[90];
            System.out.println(RooftopAgilityStrings[91]);

            // Interact with the ground item
            markOfGraceTile.interact(RooftopAgilityStrings[92]);
            Time.sleepTicks(3);
        }
        if (!isMarkNearby()) {
            if (jumpAlter.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject jumpOverObstacleTile = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[113]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2
                );

                if (jumpOverObstacleTile != null) {
                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[93];

                    // Interact with the obstacle
                    jumpOverObstacleTile.interact(RooftopAgilityStrings[94]);
                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }

            // Check again for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (gnomeBallsAndPole.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject gnomeBallsAndPoleObstacleTile = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[112]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2
                );

                if (gnomeBallsAndPoleObstacleTile != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[95];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    gnomeBallsAndPoleObstacleTile.interact(RooftopAgilityStrings[96]);
                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }

            // Recheck for the ground item
            if (isMarkNearby()) {
                return;
            }

            if (obstacleTree.contains(Players.getLocal().getWorldLocation())) {
                // Find the nearest matching obstacle
                TileObject gnomeObstacleTreeTile = TileObjects.getNearest(obj ->
                        obj.getName().contains(RooftopAgilityStrings[111]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2
                );

                if (gnomeObstacleTreeTile != null) {
                    // Update status
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[97];

                    // Record initial agility experience
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);

                    // Interact with the obstacle
                    gnomeObstacleTreeTile.interact(RooftopAgilityStrings[98]);
                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // Wait until agility experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }

            // recheck
            if (isMarkNearby()) {
                return;
            }

            if (branch.contains(Players.getLocal().getWorldLocation())) {
                TileObject branchObstacleTile = TileObjects.getNearest(obj -> obj.getName()
                        .contains(RooftopAgilityStrings[110]) && obj.getWorldLocation()
                        .distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);

                if (branchObstacleTile != null) {
                    // records the experience before the interaction
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[99];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    branchObstacleTile.interact(RooftopAgilityStrings[100]);
                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // sleeps until the experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }

            // recheck
            if (isMarkNearby()) {
                return;
            }

            if (ropeSwing.contains(Players.getLocal().getWorldLocation())) {
                TileObject ropeSwingObstacleTile = TileObjects.getNearest(obj -> obj.getName()
                        .contains(RooftopAgilityStrings[109]) && obj.getWorldLocation()
                        .distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);

                if (ropeSwingObstacleTile != null) {
                    // records the experience before the interaction
                    AccBuilderRogues.currentAction = RooftopAgilityStrings[101];
                    int initialAgiExp = Skills.getExperience(Skill.AGILITY);
                    ropeSwingObstacleTile.interact(RooftopAgilityStrings[102]);
                    Time.sleepTicks(BankingScript.randomBetween(1, 2));

                    // sleeps until the experience increases
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgiExp, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.AGILITY) >= 5;
    }


    private static void initStrings() {
        RooftopAgilityStrings = new String[121];
        RooftopAgilityStrings[0] = decryptCipherKey("", "");
        RooftopAgilityStrings[1] = xorDecode("",
                "");
        RooftopAgilityStrings[2] = decryptDes("", "");
        RooftopAgilityStrings[3] = decryptCipherKey("", "");
        RooftopAgilityStrings[4] = decryptCipherKey("",
                "");
        RooftopAgilityStrings[5] = decryptDes("", "");
        RooftopAgilityStrings[6] = decryptCipherKey("", "");
        RooftopAgilityStrings[7] = xorDecode("", "");
        RooftopAgilityStrings[8] = xorDecode("", "");
        RooftopAgilityStrings[9] = decryptDes("", "");
        RooftopAgilityStrings[10] = xorDecode("", "");
        RooftopAgilityStrings[11] = xorDecode("", "");
        RooftopAgilityStrings[12] = xorDecode("", "");
        RooftopAgilityStrings[13] = xorDecode("", "");
        RooftopAgilityStrings[14] = xorDecode("", "");
        RooftopAgilityStrings[15] = decryptDes("", "");
        RooftopAgilityStrings[16] = decryptCipherKey("", "");
        RooftopAgilityStrings[17] = decryptCipherKey("", "");
        RooftopAgilityStrings[18] = decryptCipherKey("", "");
        RooftopAgilityStrings[19] = decryptDes("", "");
        RooftopAgilityStrings[20] = xorDecode("", "");
        RooftopAgilityStrings[21] = decryptDes("", "");
        RooftopAgilityStrings[22] = decryptDes("", "");
        RooftopAgilityStrings[23] = xorDecode("", "");
        RooftopAgilityStrings[24] = decryptCipherKey("", "");
        RooftopAgilityStrings[25] = decryptDes("", "");
        RooftopAgilityStrings[26] = decryptDes("", "");
        RooftopAgilityStrings[27] = xorDecode("", "");
        RooftopAgilityStrings[28] = decryptDes("", "");
        RooftopAgilityStrings[29] = decryptCipherKey("", "");
        RooftopAgilityStrings[30] = decryptCipherKey("", "");
        RooftopAgilityStrings[31] = xorDecode("", "");
        RooftopAgilityStrings[32] = xorDecode("", "");
        RooftopAgilityStrings[33] = decryptCipherKey("", "");
        RooftopAgilityStrings[34] = xorDecode("", "");
        RooftopAgilityStrings[35] = decryptDes("", "");
        RooftopAgilityStrings[36] = xorDecode("", "");
        RooftopAgilityStrings[37] = xorDecode("", "");
        RooftopAgilityStrings[38] = xorDecode("", "");
        RooftopAgilityStrings[39] = xorDecode("", "");
        RooftopAgilityStrings[40] = decryptCipherKey("", "");
        RooftopAgilityStrings[41] = decryptCipherKey("", "");
        RooftopAgilityStrings[42] = xorDecode("", "");
        RooftopAgilityStrings[43] = decryptCipherKey("", "");
        RooftopAgilityStrings[44] = xorDecode("", "");
        RooftopAgilityStrings[45] = decryptCipherKey("", "");
        RooftopAgilityStrings[46] = decryptDes("", "");
        RooftopAgilityStrings[47] = decryptDes("", "");
        RooftopAgilityStrings[48] = decryptCipherKey("", "");
        RooftopAgilityStrings[49] = decryptDes("", "");
        RooftopAgilityStrings[50] = xorDecode("", "");
        RooftopAgilityStrings[51] = xorDecode("", "");
        RooftopAgilityStrings[52] = xorDecode("", "");
        RooftopAgilityStrings[53] = xorDecode("", "");
        RooftopAgilityStrings[54] = xorDecode("", "");
        RooftopAgilityStrings[55] = xorDecode("", "");
        RooftopAgilityStrings[56] = xorDecode("", "");
        RooftopAgilityStrings[57] = decryptCipherKey("", "");
        RooftopAgilityStrings[58] = decryptDes("", "");
        RooftopAgilityStrings[59] = decryptDes("", "");
        RooftopAgilityStrings[60] = decryptDes("", "");
        RooftopAgilityStrings[61] = xorDecode("", "");
        RooftopAgilityStrings[62] = decryptDes("", "");
        RooftopAgilityStrings[63] = decryptCipherKey("", "");
        RooftopAgilityStrings[64] = decryptCipherKey("", "");
        RooftopAgilityStrings[65] = decryptCipherKey("", "");
        RooftopAgilityStrings[66] = decryptCipherKey("", "");
        RooftopAgilityStrings[67] = xorDecode("", "");
        RooftopAgilityStrings[68] = decryptDes("", "");
        RooftopAgilityStrings[69] = decryptCipherKey("", "");
        RooftopAgilityStrings[70] = decryptDes("", "");
        RooftopAgilityStrings[71] = decryptDes("", "");
        RooftopAgilityStrings[72] = xorDecode("", "");
        RooftopAgilityStrings[73] = xorDecode("", "");
        RooftopAgilityStrings[74] = decryptDes("", "");
        RooftopAgilityStrings[75] = decryptDes("", "");
        RooftopAgilityStrings[76] = decryptDes("", "");
        RooftopAgilityStrings[77] = decryptCipherKey("", "");
        RooftopAgilityStrings[78] = xorDecode("", "");
        RooftopAgilityStrings[79] = xorDecode("", "");
        RooftopAgilityStrings[80] = decryptCipherKey("", "");
        RooftopAgilityStrings[81] = xorDecode("", "");
        RooftopAgilityStrings[82] = decryptDes("", "");
        RooftopAgilityStrings[83] = decryptCipherKey("", "");
        RooftopAgilityStrings[84] = xorDecode("", "");
        RooftopAgilityStrings[85] = xorDecode("", "");
        RooftopAgilityStrings[86] = decryptCipherKey("", "");
        RooftopAgilityStrings[87] = decryptDes("", "");
        RooftopAgilityStrings[88] = decryptDes("", "");
        RooftopAgilityStrings[89] = xorDecode("", "");
        RooftopAgilityStrings[90] = xorDecode("", "");
        RooftopAgilityStrings[91] = xorDecode("", "");
        RooftopAgilityStrings[92] = xorDecode("", "");
        RooftopAgilityStrings[93] = decryptDes("", "");
        RooftopAgilityStrings[94] = decryptDes("", "");
        RooftopAgilityStrings[95] = decryptCipherKey("", "");
        RooftopAgilityStrings[96] = decryptCipherKey("", "");
        RooftopAgilityStrings[97] = decryptCipherKey("", "");
        RooftopAgilityStrings[98] = xorDecode("", "");
        RooftopAgilityStrings[99] = decryptDes("", "");
        RooftopAgilityStrings[100] = xorDecode("", "");
        RooftopAgilityStrings[101] = decryptCipherKey("", "");
        RooftopAgilityStrings[102] = decryptCipherKey("", "");
        RooftopAgilityStrings[103] = xorDecode("", "");
        RooftopAgilityStrings[104] = xorDecode("", "");
        RooftopAgilityStrings[105] = decryptCipherKey("", "");
        RooftopAgilityStrings[106] = decryptDes("", "");
        RooftopAgilityStrings[107] = xorDecode("", "");
        RooftopAgilityStrings[108] = decryptCipherKey("", "");
        RooftopAgilityStrings[109] = xorDecode("", "");
        RooftopAgilityStrings[110] = decryptDes("", "");
        RooftopAgilityStrings[111] = decryptCipherKey("", "");
        RooftopAgilityStrings[112] = xorDecode("", "");
        RooftopAgilityStrings[113] = decryptCipherKey("", "");
        RooftopAgilityStrings[114] = xorDecode("", "");
        RooftopAgilityStrings[115] = decryptDes("", "");
        RooftopAgilityStrings[116] = xorDecode("", "");
        RooftopAgilityStrings[117] = decryptCipherKey("", "");
        RooftopAgilityStrings[118] = xorDecode("", "");
        RooftopAgilityStrings[119] = xorDecode("", "");
        RooftopAgilityStrings[120] = decryptCipherKey("", "");
    }
}
