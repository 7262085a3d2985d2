package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBot implements Task {
    private static String[] strings;

    /** Items queued for the Grand Exchange bot (item id, quantity, price). */
    public static List<IntTriple> shoppingList;

    /** True while the queued items are being bought on the Grand Exchange. */
    public static boolean running;

    /** Training area and the tile walked to when outside of it. */
    static WorldArea trainingArea;
    static WorldPoint trainingPoint;

    /** Tile to alch on, picked once with a random x offset. */
    static WorldPoint alchemyPoint;

    public static boolean hasHighAlchemyUnlock;

    private static boolean atLeast(int value, int min) {
        return value >= min;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    private static void collectBankItems() {
        // Below level 55 Magic.
        if (lessThan(Skills.getLevel(Skill.MAGIC), ints[8])) {
            if (isFalse(Bank.contains(ints[16]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[16], ints[57], ints[58]));
            }

            if (isFalse(Bank.contains(ints[9]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[9], ints[59], ints[6]));
            }

            if (isFalse(Bank.contains(ints[11]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[11], ints[60], ints[6]));
            }

            if (isFalse(Bank.contains(ints[13]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[13], ints[61], ints[6]));
            }

            if (isFalse(Bank.contains(ints[14]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[14], ints[5], ints[6]));
            }

            // Single item at a random price.
            if (isFalse(Bank.contains(ints[46]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[46], ints[1], BankingScript.randomBetween(ints[62], ints[63])));
            }
        }

        // Level 55 Magic or above.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])) {
            // Top up to the target amount.
            if (isNonZero(Bank.contains(ints[24]) ? 1 : 0)) {
                if (lessThan(Bank.getFirst(ints[24]).getQuantity(), ints[61])) {
                    shoppingList.add(new IntTriple(ints[24], ints[61] - Bank.getFirst(ints[24]).getQuantity(), ints[64]));
                }
            }

            if (isFalse(Bank.contains(ints[24]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[24], ints[61], ints[64]));
            }

            if (isNonZero(Bank.contains(ints[25]) ? 1 : 0)) {
                if (lessThan(Bank.getFirst(ints[25]).getQuantity(), ints[61])) {
                    shoppingList.add(new IntTriple(ints[25], ints[61] - Bank.getFirst(ints[25]).getQuantity(), ints[65]));
                }
            }

            if (isFalse(Bank.contains(ints[25]) ? 1 : 0)) {
                shoppingList.add(new IntTriple(ints[25], ints[61], ints[65]));
            }

            if (isFalse(Bank.contains(ints[22]) ? 1 : 0)
                    && isFalse(Equipment.contains(ints[22]) ? 1 : 0)) { // Not worn either.
                shoppingList.add(new IntTriple(ints[22], ints[1], ints[66]));
            }

            if (isNonZero(hasHighAlchemyUnlock ? 1 : 0)) {
                if (isNonZero(Bank.contains(ints[16]) ? 1 : 0)) {
                    if (lessThan(Bank.getFirst(ints[16]).getQuantity(), ints[61])) {
                        shoppingList.add(new IntTriple(ints[16], ints[61] - Bank.getFirst(ints[16]).getQuantity(), ints[58]));
                    }
                }

                if (isFalse(Bank.contains(ints[16]) ? 1 : 0)) {
                    shoppingList.add(new IntTriple(ints[16], ints[61], ints[58]));
                }

                if (isNonZero(Bank.contains(ints[23]) ? 1 : 0)) {
                    if (lessThan(Bank.getFirst(ints[23]).getQuantity(), ints[66])) {
                        shoppingList.add(new IntTriple(ints[23], ints[66] - Bank.getFirst(ints[23]).getQuantity(), ints[6]));
                    }
                }

                if (isFalse(Bank.contains(ints[23]) ? 1 : 0)) {
                    shoppingList.add(new IntTriple(ints[23], ints[66], ints[6]));
                }
            }
        }

        if (isFalse(Bank.contains(ints[20]) ? 1 : 0)) {
            shoppingList.add(new IntTriple(ints[20], ints[67], ints[68]));
        }

        if (isFalse(Bank.contains((item) -> item.getName().toLowerCase().contains(strings[ints[74]])) ? 1 : 0)) {
            shoppingList.add(new IntTriple(ints[69], ints[19], ints[70]));
        }

        if (isFalse(Bank.contains(ints[71]) ? 1 : 0)) {
            shoppingList.add(new IntTriple(ints[71], ints[33], ints[72]));
        }

        if (isFalse(Bank.contains(ints[18]) ? 1 : 0)) {
            shoppingList.add(new IntTriple(ints[18], ints[33], ints[72]));
        }
    }

    private static void handleCombat() {
        // Below 30 percent hitpoints.
        if (isNegative(compareDoubles(BankingScript.getHitpointsPercent(), 30.0))) {
            if (isNonZero(Inventory.contains(ints[20]) ? 1 : 0)) {
                Inventory.getFirst(ints[20]).interact(strings[ints[43]]);
                Time.sleepTicks(ints[1]);
            }
        }

        // If our interacting target is null, find one.
        if (isNull(Players.getLocal().getInteracting())) {
            NPC nearest = NPCs.getNearest((npc) -> isNonZero(npc.getName().contains(strings[ints[75]]) ? 1 : 0)
                    && isFalse(npc.isDead() ? 1 : 0));

            // NPCs that are targeting us.
            List<NPC> aggro = NPCs.getAll(strings[ints[44]], strings[ints[45]]).stream()
                    .filter((man) -> (isSameObject(man.getInteracting(), Players.getLocal()))).collect(Collectors.toList());

            // Staff worn but the selected spell doesn't fit the Magic level.
            if (isNonZero(Equipment.contains(ints[46]) ? 1 : 0) && isFalse(canAlchemize() ? 1 : 0)) {
                openTeleportMenus();
            }

            // Attack the nearest target while standing still.
            if (isNotNull(nearest) && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
                nearest.interact(strings[ints[47]]);
                Time.sleepTicks(ints[4]);
            }
        }
    }

    private static boolean hasInventorySupplies() {
        // Below level 25 Magic.
        if (lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
            return isNonZero(Inventory.contains(ints[9]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[13]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[11]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[14]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[20]) ? 1 : 0)
                    && (isNonZero(Inventory.contains(ints[46]) ? 1 : 0) || isNonZero(Equipment.contains(ints[46]) ? 1 : 0));
        }

        // Levels 25 to 54 Magic.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[21])
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[8])) {
            return isNonZero(Inventory.contains(ints[13]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[11]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[14]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[16]) ? 1 : 0)
                    && (isNonZero(Inventory.contains(ints[46]) ? 1 : 0) || isNonZero(Equipment.contains(ints[46]) ? 1 : 0));
        }

        // Level 55 or above, no high alch unlock.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])
                && isFalse(hasHighAlchemyUnlock ? 1 : 0)) {
            return (isNonZero(Inventory.contains(ints[22]) ? 1 : 0) || isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
                    && isNonZero(Inventory.contains(ints[24]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[38]) ? 1 : 0);
        }

        // Level 55 or above, high alch unlock.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])
                && isNonZero(hasHighAlchemyUnlock ? 1 : 0)) {
            return (isNonZero(Inventory.contains(ints[22]) ? 1 : 0) || isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
                    && isNonZero(Inventory.contains(ints[16]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[23]) ? 1 : 0)
                    && atLeast(Inventory.getFirst(ints[23]).getQuantity(), ints[19])
                    && isNonZero(Inventory.contains(ints[24]) ? 1 : 0)
                    && isNonZero(Inventory.contains(ints[38]) ? 1 : 0);
        }

        return false;
    }

    private static boolean hasBankedSupplies() {
        // Below level 25 Magic.
        if (lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
            return isNonZero(Bank.contains(ints[9]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[13]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[11]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[14]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[20]) ? 1 : 0)
                    && (isNonZero(Bank.contains(ints[46]) ? 1 : 0) || isNonZero(Equipment.contains(ints[46]) ? 1 : 0));
        }

        // Levels 25 to 54 Magic.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[21])
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[8])) {
            return isNonZero(Bank.contains(ints[13]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[11]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[14]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[16]) ? 1 : 0)
                    && (isNonZero(Bank.contains(ints[46]) ? 1 : 0) || isNonZero(Equipment.contains(ints[46]) ? 1 : 0));
        }

        // Level 55 or above, no high alch unlock.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])
                && isFalse(hasHighAlchemyUnlock ? 1 : 0)) {
            return (isNonZero(Bank.contains(ints[22]) ? 1 : 0) || isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
                    && isNonZero(Bank.contains(ints[24]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[25]) ? 1 : 0);
        }

        // Level 55 or above, high alch unlock.
        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])
                && isNonZero(hasHighAlchemyUnlock ? 1 : 0)) {
            return (isNonZero(Bank.contains(ints[22]) ? 1 : 0) || isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
                    && isNonZero(Bank.contains(ints[16]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[23]) ? 1 : 0)
                    && atLeast(Bank.getFirst(ints[23]).getQuantity(), ints[19])
                    && isNonZero(Bank.contains(ints[24]) ? 1 : 0)
                    && isNonZero(Bank.contains(ints[25]) ? 1 : 0);
        }

        return false;
    }

    public static void trainInArea() {
        // Exit any NPC dialogue boxes.
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        // Walk there if we are not in the area.
        if (isFalse(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[ints[41]];
            Movement.walkTo(trainingPoint);
            Time.sleepTicks(ints[1]);
        }

        // Handle combat if in the area.
        if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[ints[42]];
            handleCombat();
        }
    }

    public static boolean canAlchemize() {
        // Below level 5 Magic.
        if (equalsInt(Vars.getBit(ints[48]), ints[1])
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[19])) {
            return true;
        }

        // Levels 5 to 8 Magic.
        if (equalsInt(Vars.getBit(ints[48]), ints[3])
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[32])
                && atLeast(Skills.getLevel(Skill.MAGIC), ints[19])) {
            return true;
        }

        // Levels 9 to 12 Magic.
        if (equalsInt(Vars.getBit(ints[48]), ints[4])
                && atLeast(Skills.getLevel(Skill.MAGIC), ints[32])
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[39])) {
            return true;
        }

        // Level 9 or above, rune not in inventory.
        if (equalsInt(Vars.getBit(ints[48]), ints[4])
                && atLeast(Skills.getLevel(Skill.MAGIC), ints[32])
                && isFalse(Inventory.contains(ints[14]) ? 1 : 0)) {
            return true;
        }

        // Level 13 or above, rune in inventory.
        if (equalsInt(Vars.getBit(ints[48]), ints[7])
                && atLeast(Skills.getLevel(Skill.MAGIC), ints[39])
                && isNonZero(Inventory.contains(ints[14]) ? 1 : 0)) {
            return true;
        }

        return false;
    }

    public static void openTeleportMenus() {
        // If the menu widget is already open, interact with it.
        if (isNotNull(Widgets.get(ints[49], ints[50]))) {
            AccBuilderRogues.currentAction = strings[ints[51]];
            Widgets.get(ints[49], ints[50]).interact(strings[ints[52]]);
            Time.sleepTicks(ints[7]);
        }

        // Otherwise pick the child matching the Magic level.
        if (isNull(Widgets.get(ints[49], ints[50]))
                && isFalse(Widgets.get(ints[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(ints[1]);

            // Below level 5 Magic.
            if (lessThan(Skills.getLevel(Skill.MAGIC), ints[19])) {
                Widgets.get(ints[53], ints[1]).getChild(ints[1]).interact(strings[ints[54]]);
            }

            // Levels 5 to 8 Magic.
            if (lessThan(Skills.getLevel(Skill.MAGIC), ints[32])
                    && atLeast(Skills.getLevel(Skill.MAGIC), ints[19])) {
                Widgets.get(ints[53], ints[1]).getChild(ints[3]).interact(strings[ints[55]]);
            }

            // Levels 9 to 12 Magic.
            if (atLeast(Skills.getLevel(Skill.MAGIC), ints[32])
                    && lessThan(Skills.getLevel(Skill.MAGIC), ints[39])) {
                Widgets.get(ints[53], ints[1]).getChild(ints[4]).interact(strings[ints[56]]);
            }

            // Level 9 or above.
            if (atLeast(Skills.getLevel(Skill.MAGIC), ints[32])) {
                if (isFalse(Inventory.contains(ints[14]) ? 1 : 0)) { // Rune not in inventory.
                    Widgets.get(ints[53], ints[1]).getChild(ints[4]).interact(strings[ints[21]]);
                }
            }

            // Level 13 or above.
            if (atLeast(Skills.getLevel(Skill.MAGIC), ints[39])) {
                if (isNonZero(Inventory.contains(ints[14]) ? 1 : 0)) { // Rune in inventory.
                    Widgets.get(ints[53], ints[1]).getChild(ints[7]).interact(strings[ints[50]]);
                }
            }

            Time.sleepTicks(ints[1]);
        }
    }

    /**
     * Runs one step of the Magic training loop until level 50.
     */
    public static void tick() {
        // Buy the queued items on the Grand Exchange.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[ints[0]];
            GrandExchangeBot.processOffers(shoppingList);

            // Everything bought.
            if (lessThan(shoppingList.size(), ints[1])) {
                System.out.println(strings[ints[1]]);
                running = false;
            }
        }

        // If we are not buying and still below the target level.
        if (isFalse(running ? 1 : 0)
                && lessThan(Skills.getLevel(Skill.MAGIC), ints[2])) {
            // If we need supplies but don't have any in our inventory, walk to
            // the nearest bank and withdraw them.
            if (isFalse(hasInventorySupplies() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest(); // May be null.

                // Walk to banks.
                if (isNotNull(nearest) && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[ints[3]];
                    BankNavigator.walkToBank(nearest);
                }

                // Open banks.
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[ints[4]];

                    // Open the bank if it is not already open.
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();

                        // Sleep until the bank opens.
                        Time.sleepUntil(Bank::isOpen, ints[5]);
                        // Wait a few extra ticks.
                        Time.sleepTicks(ints[6]);
                    }

                    // If the bank is open, deposit and withdraw supplies.
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Deposit inventory.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[7]);
                        }

                        // Run the setup until the kit is worn.
                        while (lessThan(Skills.getLevel(Skill.MAGIC), ints[8])
                                && isFalse(BankSetup.isEquipmentKitWorn() ? 1 : 0)) {
                            BankSetup.runSetup();
                            Time.sleepTicks(ints[1]);
                        }

                        // If we don't have banked supplies, queue items for the GE bot and exit.
                        if (isFalse(hasBankedSupplies() ? 1 : 0)) {
                            collectBankItems();

                            System.out.println(strings[ints[7]]);
                            running = true;
                            return;
                        }

                        // Below level 55 Magic.
                        if (lessThan(Skills.getLevel(Skill.MAGIC), ints[8])) {
                            if (isNonZero(Bank.contains(ints[9]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[9]), ints[1])) {
                                Bank.withdraw(ints[9], ints[10], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[9])), ints[5]);
                            }

                            if (isNonZero(Bank.contains(ints[11]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[11]), ints[1])) {
                                Bank.withdraw(ints[11], ints[12], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[11])), ints[5]);
                            }

                            if (isNonZero(Bank.contains(ints[13]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[13]), ints[1])) {
                                Bank.withdraw(ints[13], ints[12], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[13])), ints[5]);
                            }

                            if (isNonZero(Bank.contains(ints[14]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[14]), ints[1])) {
                                Bank.withdraw(ints[14], ints[15], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[14])), ints[5]);
                            }

                            if (isNonZero(Bank.contains(ints[16]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[16]), ints[1])) {
                                Bank.withdraw(ints[16], ints[10], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[16])), ints[5]);
                            }

                            if (isNonZero(Bank.contains(ints[17]) ? 1 : 0)
                                    && isFalse(Inventory.contains(ints[17]) ? 1 : 0)) {
                                Bank.withdraw(ints[17], ints[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> Inventory.contains(ints[17]), ints[5]);
                            }

                            Bank.withdraw(ints[18], ints[19], WithdrawMode.DEFAULT);

                            if (isNonZero(Bank.contains(ints[20]) ? 1 : 0)
                                    && lessThan(Inventory.getCount(ints[20]), ints[1])
                                    && lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
                                Bank.withdrawAll(ints[20], WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[20])), ints[5]);
                            }
                        }

                        // Level 55 Magic or above.
                        if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])) {
                            if (isFalse(Equipment.contains(ints[22]) ? 1 : 0)) {
                                Bank.withdraw(ints[22], ints[1], WithdrawMode.ITEM);
                                Time.sleepTicks(ints[1]);
                            }

                            if (isNonZero(hasHighAlchemyUnlock ? 1 : 0)) {
                                Bank.withdrawAll(ints[23], WithdrawMode.ITEM);
                                Time.sleepTicks(ints[1]);

                                Bank.withdrawAll(ints[16], WithdrawMode.ITEM);
                                Time.sleepTicks(ints[1]);
                            }

                            Time.sleepTicks(ints[4]);

                            Bank.withdrawAll(ints[24], WithdrawMode.ITEM);
                            Time.sleepTicks(ints[1]);

                            Bank.withdrawAll(ints[25], WithdrawMode.NOTED);
                            Time.sleepTicks(ints[1]);
                        }
                    }
                }
            }

            // If we have all required items.
            if (isNonZero(hasInventorySupplies() ? 1 : 0)) {
                // Exit any NPC dialogue boxes.
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                // Below level 25 Magic: walk to the area and fight there.
                if (lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
                    if (isFalse(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[ints[19]];
                        Movement.walkTo(trainingPoint);
                        Time.sleepTicks(ints[1]);
                    }

                    // Handle combat if in the area.
                    if (isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[ints[6]];
                        handleCombat();
                    }
                }

                // Levels 25 to 30 Magic.
                if (atLeast(Skills.getLevel(Skill.MAGIC), ints[21])
                        && lessThan(Skills.getLevel(Skill.MAGIC), ints[26])) {
                    AccBuilderRogues.currentAction = strings[ints[27]];
                    if (equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(ints[1]);
                    }
                }

                // Levels 31 to 36 Magic.
                if (atLeast(Skills.getLevel(Skill.MAGIC), ints[26])
                        && lessThan(Skills.getLevel(Skill.MAGIC), ints[29])) {
                    AccBuilderRogues.currentAction = strings[ints[30]];
                    if (equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(ints[1]);
                    }
                }

                // Levels 37 to 44 Magic.
                if (atLeast(Skills.getLevel(Skill.MAGIC), ints[29])
                        && lessThan(Skills.getLevel(Skill.MAGIC), ints[31])) {
                    AccBuilderRogues.currentAction = strings[ints[32]];
                    if (equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(ints[1]);
                    }
                }

                // Levels 45 to 54 Magic.
                if (atLeast(Skills.getLevel(Skill.MAGIC), ints[31])
                        && lessThan(Skills.getLevel(Skill.MAGIC), ints[8])) {
                    AccBuilderRogues.currentAction = strings[ints[33]];
                    if (equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(ints[1]);
                    }
                }

                // Level 55 Magic or above.
                if (atLeast(Skills.getLevel(Skill.MAGIC), ints[8])) {
                    AccBuilderRogues.currentAction = strings[ints[34]];

                    // Randomize alchemy point.
                    if (isNull(alchemyPoint)) {
                        alchemyPoint = new WorldPoint(ints[35] + BankingScript.randomBetween(ints[1], ints[7]), ints[36], ints[0]);
                    }

                    // Item is in the inventory but not equipped.
                    if (isNonZero(Inventory.contains(ints[22]) ? 1 : 0)
                            && isFalse(Equipment.contains(ints[22]) ? 1 : 0)) {
                        Inventory.getFirst(ints[22]).interact(strings[ints[37]]);
                        Time.sleepTicks(ints[1]);
                    }

                    // Grand Exchange still open.
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GrandExchangeBot.interactWidget();
                    }

                    Item first = Inventory.getFirst(ints[24]);
                    Item second = Inventory.getFirst(ints[38]); // Item the spell is cast on.

                    if (isFalse(hasHighAlchemyUnlock ? 1 : 0)) {
                        // Walk to alchemy point.
                        if (isNotNull(alchemyPoint)) {
                            if (isFalse(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0)) {
                                AccBuilderRogues.currentAction = strings[ints[39]];
                                Movement.walkTo(alchemyPoint);
                                Time.sleepTicks(ints[1]);
                            }

                            // Cast high level alchemy while standing on the alchemy point.
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0)
                                    && isNotNull(first) && isNotNull(second)
                                    && equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                                final int magicXP = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, second);
                                Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), magicXP), ints[10]);
                            }
                        }
                    }

                    if (isNonZero(hasHighAlchemyUnlock ? 1 : 0)) {
                        // Cast high level alchemy when idle.
                        if (isNotNull(first) && isNotNull(second)
                                && equalsInt(Players.getLocal().getAnimation(), ints[28])) {
                            final int magicXP = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, second);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), magicXP), ints[10]);
                        }

                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> equalsInt(Players.getLocal().getAnimation(), ints[28]), ints[40]);
                    }
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.MAGIC) >= ints[2];
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public int execute() {
        try {
            tick();
        } catch (Exception e) {
            e.printStackTrace();
            return ints[67];
        }

        return ints[67];
    }

    @Override
    public String getStatus() {
        return strings[ints[73]];
    }

    // ##########################
    // PRIVATE: STATIC SCRAMBLE
    // ##########################

    private static String decryptWithDigest(String input, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hash = md.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(hash, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hash = md.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(hash, ints[30]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeBase64Xor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = ints[0];

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }

        return String.valueOf(output);
    }

    private static void initStringTable() {
        strings = new String[ints[80]];
        strings[ints[0]] = decryptDes("", "");
        strings[ints[1]] = decryptWithDigest("", "");
        strings[ints[3]] = decryptWithDigest("", "");
        strings[ints[4]] = decryptWithDigest("", "");
        strings[ints[7]] = decryptDes("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[6]] = decryptDes("", "");
        strings[ints[27]] = decryptDes("", "");
        strings[ints[30]] = decryptWithDigest("", "");
        strings[ints[32]] = decodeBase64Xor("", "");
        strings[ints[33]] = decryptWithDigest("", "");
        strings[ints[34]] = decryptDes("", "");
        strings[ints[37]] = decodeBase64Xor("", "");
        strings[ints[39]] = decodeBase64Xor("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[43]] = decryptWithDigest("", "");
        strings[ints[44]] = decodeBase64Xor("", "");
        strings[ints[45]] = decryptDes("", "");
        strings[ints[47]] = decodeBase64Xor("", "");
        strings[ints[51]] = decryptDes("", "");
        strings[ints[52]] = decryptDes("", "");
        strings[ints[54]] = decryptDes("", "");
        strings[ints[55]] = decryptDes("", "");
        strings[ints[56]] = decryptWithDigest("", "");
        strings[ints[21]] = decryptDes("", "");
        strings[ints[50]] = decryptDes("", "");
        strings[ints[73]] = decodeBase64Xor("", "");
        strings[ints[74]] = decodeBase64Xor("", "");
        strings[ints[75]] = decryptWithDigest("", "");
    }

    // ##########################
    // PRIVATE: INT SCRAMBLE
    // ##########################

    private static int[] ints;

    private static void initIntTable() {
        // max index: 80
        ints = new int[81];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 50;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 5000;
        ints[6] = 6;
        ints[7] = 4;
        ints[8] = 55;
        ints[9] = 558;
        ints[10] = 1500;
        ints[11] = 555;
        ints[12] = 2500;
        ints[13] = 557;
        ints[14] = 554;
        ints[15] = 4500;
        ints[16] = 563;
        ints[17] = 12625;
        ints[18] = 8009;
        ints[19] = 5;
        ints[20] = 379;
        ints[21] = 25;
        ints[22] = 1387;
        ints[23] = 556;
        ints[24] = 561;
        ints[25] = 62;
        ints[26] = 31;
        ints[27] = 7;
        ints[28] = -1;
        ints[29] = 37;
        ints[30] = 8;
        ints[31] = 45;
        ints[32] = 9;
        ints[33] = 10;
        ints[34] = 11;
        ints[35] = 3162;
        ints[36] = 3487;
        ints[37] = 12;
        ints[38] = 63;
        ints[39] = 13;
        ints[40] = 3500;
        ints[41] = 14;
        ints[42] = 15;
        ints[43] = 16;
        ints[44] = 17;
        ints[45] = 18;
        ints[46] = 1381;
        ints[47] = 19;
        ints[48] = 276;
        ints[49] = 593;
        ints[50] = 26;
        ints[51] = 20;
        ints[52] = 21;
        ints[53] = 201;
        ints[54] = 22;
        ints[55] = 23;
        ints[56] = 24;
        ints[57] = 1000;
        ints[58] = 170;
        ints[59] = 4000;
        ints[60] = 2000;
        ints[61] = 3000;
        ints[62] = 12500;
        ints[63] = 15500;
        ints[64] = 120;
        ints[65] = 150;
        ints[66] = 15000;
        ints[67] = 100;
        ints[68] = 320;
        ints[69] = 11980;
        ints[70] = 25000;
        ints[71] = 8007;
        ints[72] = 900;
        ints[73] = 27;
        ints[74] = 28;
        ints[75] = 29;
        ints[76] = 3022;
        ints[77] = 3299;
        ints[78] = 3031;
        ints[79] = 3305;
        ints[80] = 30;
    }

    // ##########################
    // PRIVATE: UTILITY FUNCTIONS
    // ##########################

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean lessThan(int value, int ref) {
        return value < ref;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean equalsInt(int value, int ref) {
        return value == ref;
    }

    private static boolean isSameObject(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean greaterThan(int value, int ref) {
        return value > ref;
    }

    private static int compareDoubles(double value, double ref) {
        if (value < ref) {
            return -1;
        } else if (value == ref) {
            return 0;
        } else {
            return 1;
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    static {
        // Initialize scrambled arrays.
        initIntTable();
        initStringTable();

        // Initialize global variables.
        hasHighAlchemyUnlock = ints[0] != 0;
        shoppingList = new ArrayList<>();
        trainingArea = new WorldArea(ints[76], ints[77], ints[51], ints[41], ints[0]);
        trainingPoint = new WorldPoint(ints[78], ints[79], ints[0]);
        alchemyPoint = null;
    }
}
