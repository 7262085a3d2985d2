package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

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
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismQuest implements Task {

    private static String[] strings;

    static {
        loadStrings();
    }

    private static String status = strings[104];
    public static boolean running = false;
 
    public static List<IntTriple> pendingItems = new ArrayList<>();

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public int execute() {
        try {
            runQuestLogic();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    // Ensures the restock counter is reset only once
    private static int restockResetCount = 0;
    public static void runQuestLogic() {
        // Wait until all pending purchases are done
        if (running) {
            GrandExchangeBot.processOffers(pendingItems);
            if (pendingItems.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240) {

            if (BankingScript.getVarpValue(65) < 10) {
                status = strings[1];
                BankSetupData.runRoutine();
            }
            if (BankingScript.getVarpValue(65) == 10 && (BankingScript.getVarpValue(302) < 60 || BankingScript.getVarpValue(307) < 5)) {

                status = strings[2];
                RoguesAccountTask.runStep();
            }
            if (BankingScript.getVarpValue(65) == 10 && BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5 && BankingScript.getVarpValue(32) < 3) {
                status = strings[3];
                BankRoutineScript.runBankingLoop();
            }
            if (BankingScript.getVarpValue(65) == 10 && BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5 && BankingScript.getVarpValue(32) == 3 && Skills.getLevel(Skill.CRAFTING) < 19) {
                status = strings[4];
                BankCrafter.runCycle();
            }
            if (BankingScript.getVarpValue(65) == 10 && BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5 && BankingScript.getVarpValue(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) < 35) {
                status = strings[5];
                WoodcutterBankTask.run();
            }
            if (BankingScript.getVarpValue(65) == 10 && BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5 && BankingScript.getVarpValue(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) < 50) {

                status = strings[6];

                if (restockResetCount < 1) {
                    BankRestockTask.startupCount = 0;
                    restockResetCount += 1;
                }
                RangedLoadoutTask.runStep();
            }
            if (BankingScript.getVarpValue(65) == 10 && BankingScript.getVarpValue(302) >= 60 && BankingScript.getVarpValue(307) >= 5 && BankingScript.getVarpValue(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) >= 50) {

                if (BankingScript.getVarpValue(1010) < 2076 || Skills.getLevel(Skill.HUNTER) < 9) {
                    status = strings[7];
                    HunterBankTask.runBankingRoutine();
                }
                if (BankingScript.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60) {
                    status = strings[8];
                    RecipeForDisasterDwarf.executeQuestLogic();
                }
                if (BankingScript.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40) {
                    status = strings[9];
                    PorcineQuestScript.runLoop();
                }
                if (BankingScript.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9) {
					if (!Inventory.contains(strings[10])) {
						status = strings[11];
						KourendQuestScript.runScript();
					}
                }

                KourendQuestScript.handleSupplyWidgets();

            }

            if (!hasAllQuestItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0 && BankingScript.getVarpValue(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9) {

                if (!Inventory.contains(strings[12])) {
                    status = strings[13];
                    BankLocation bank = BankLocation.getNearest();

                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = strings[14];
                        BankNavigator.walkToBank(bank);
                    }

                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderRogues.currentAction = strings[15];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            // Restock when a banked supply runs low

                            if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
                                queueMissingSupplies();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }

                            if (!BankingScript.bankContainsAll(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {

                                queueMissingSupplies();
                                System.out.println(strings[17]);
                                running = true;
                                return;
                            }
                            if (BankingScript.bankContainsAll(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                BankNavigator.withdrawItem(12625, 4);
                                BankNavigator.withdrawItem(1355, 1);
                                BankNavigator.withdrawItem(8010, 1);
                                BankNavigator.withdrawItem(526, 4);
                                BankNavigator.withdrawItem(1931, 4);
                                BankNavigator.withdrawItem(1718, 1);
                                BankNavigator.withdrawItem(10496, 1);
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(19615, 10);
                                BankNavigator.withdrawItem(19621, 15);
                                BankNavigator.withdrawItem(552, 1);
                                BankNavigator.withdrawItem(995, 5000);
                            }
                        }
                    }
                }
            }

            // Restore run energy
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[18]);
                Time.sleepTicks(1);
            }

            // Restore prayer points
            if (Inventory.contains(ConstantTables.prayerPotions) && Prayers.getPoints() < 24) {
                Inventory.getFirst(ConstantTables.prayerPotions).interact(strings[19]);
            }

            // Restore hitpoints
            if (BankingScript.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(strings[20])) {
                    Inventory.getFirst(strings[21]).interact(strings[22]);
                    Time.sleepTicks(2);
                }
            }

            if (hasAllQuestItems() && (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0)) {
                // Walk to start
                if (!startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
                    AccBuilderRogues.currentAction = strings[23];
                    if (Dialog.isOpen()) Dialog.close();
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                if (startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
                    completionRecordCount = 0;
                    NpcDialogHelper.interactAndContinue(strings[24], dialogOptions);
                }

                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {

                    TileObjects.getNearest(strings[25]).interact(strings[26]);
                    Time.sleepTicks(2);
                }

                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(strings[27]).interact(strings[28]);
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10) {

                if (!Equipment.contains(552)) {
                    Inventory.getFirst(552).interact(strings[29]);
                }

                if (!Inventory.contains(4278)) {
                    WorldPoint templePoint = new WorldPoint(3665, 3519, 0);

                    if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(templePoint) > 20) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                            AccBuilderRogues.currentAction = strings[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                            if (!Shop.isOpen()) {
                                NPCs.getNearest(strings[31]).interact(strings[32]);
                                Time.sleepTicks(2);
                            }
                            if (Shop.isOpen()) {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(4286)) {

                        if (!morytaniaArea.contains(Players.getLocal().getWorldLocation()) && !morytaniaUpperArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(19621)) {
                                Inventory.getFirst(19621).interact(strings[33]);
                                Time.sleepTicks(7);
                            }
                        }

                        if (morytaniaArea.contains(Players.getLocal().getWorldLocation()) || morytaniaUpperArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint ectofuntusPoint = new WorldPoint(3665, 3519, 0);
                            if (Players.getLocal().getWorldLocation().distanceTo(ectofuntusPoint) > 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                AccBuilderRogues.currentAction = strings[34];
                                Movement.walkTo(ectofuntusPoint);
                                Time.sleepTicks(1);
                            }
                            if (Inventory.contains(strings[35])) {

                                if (Players.getLocal().getWorldLocation().distanceTo(ectofuntusPoint) <= 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    TileObjects.getNearest(strings[36]).interact(strings[37]);
                                    Time.sleepTicks(4);
                                }

                                if (TileObjects.getNearest(strings[38]) != null) {
                                    if (Inventory.contains(strings[39])) {
                                        Item first = Inventory.getFirst(strings[40]);
                                        first.useOn(TileObjects.getNearest(strings[41]));
                                        Time.sleep(BankingScript.randomBetween(58500, 63300));
                                    }
                                }
                            }
                            if (!Inventory.contains(strings[42])) {

                                if (Players.getLocal().getWorldLocation().getPlane() == 1) {
                                    TileObjects.getNearest(strings[43]).interact(strings[44]);
                                    Time.sleepTicks(5);
                                }

                                if (Players.getLocal().getWorldLocation().getPlane() == 0) {

                                    while (Inventory.contains(strings[45])) {
                                        TileObjects.getNearest(strings[46]).interact(strings[47]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(526)) {
                        if (!Inventory.contains(strings[48]) && Players.getLocal().getWorldLocation().distanceTo(templePoint) <= 20) {
                            if (!Dialog.isOpen()) {
                                NpcDialogHelper.interactAndContinue(strings[49], dialogOptions);
                                Time.sleepTicks(1);
                            }
                            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                        }
                    }
                }

                if (Inventory.contains(4278)) {

                    if (Inventory.contains(1925, 1931)) {
                        Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(strings[95]));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 7) {
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 7) {

                        NpcDialogHelper.interactAndContinue(strings[50], dialogOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
                NpcDialogHelper.interactAndContinue(strings[51], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
                NpcDialogHelper.interactAndContinue(strings[52], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
                NpcDialogHelper.interactAndContinue(strings[53], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
                NpcDialogHelper.interactAndContinue(strings[54], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
                NpcDialogHelper.interactAndContinue(strings[55], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
                WorldPoint fairyringPoint = new WorldPoint(3462, 3559, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(fairyringPoint) > 3) {
                    AccBuilderRogues.currentAction = strings[56];
                    Movement.walkTo(fairyringPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(fairyringPoint) <= 3) {
                    NpcDialogHelper.interactAndContinue(strings[57], dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 7) {
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 7) {
                    NpcDialogHelper.interactAndContinue(strings[58], dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
                NpcDialogHelper.interactAndContinue(strings[59], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                NpcDialogHelper.interactAndContinue(strings[60], dialogOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                if (Inventory.contains(strings[61])) {
                    if (!Inventory.contains(strings[62])) {
                        // Item id to quantity
                        HashMap<Integer, Integer> map = new HashMap<>();
                        map.put(2351, 5);
                        map.put(2347, 1);
                        map.put(1743, 1);
                        map.put(3853, 1);
                        BankingScript.bankItemsFromMap(map, false, false);
                    }
                    if (Inventory.contains(strings[63])) {
                        returnToStartArea();
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
                NPC questNpc = NPCs.getNearest(strings[64]);

                if (questNpc != null) {
                    if (Reachable.isInteractable(questNpc)) {
                        NpcDialogHelper.interactAndContinue(strings[65], dialogOptions);
                    }
                    if (!Reachable.isInteractable(questNpc)) {
                        Movement.walkTo(questNpc);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
                if (!Inventory.contains(strings[66])) {
                    WorldPoint firstPoint = new WorldPoint(2977, 3239, 0);
                    WorldPoint secondPoint = new WorldPoint(2977, 3240, 0);

                    if (!Players.getLocal().getWorldLocation().equals(firstPoint) && !Players.getLocal().getWorldLocation().equals(secondPoint)) {
                        AccBuilderRogues.currentAction = strings[67];
                        Movement.walkTo(firstPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(firstPoint) && !Players.getLocal().getWorldLocation().equals(secondPoint)) {
                        Movement.walkTo(secondPoint);
                    }
                    if (Players.getLocal().getWorldLocation().equals(secondPoint)) {
                        Item first = Inventory.getFirst(strings[68]);
                        first.useOn(Inventory.getFirst(strings[69]));
                        Time.sleepTicks(3);
                    }
                }
                if (Inventory.contains(strings[70])) {
                    returnToStartArea();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
                WorldPoint npcPoint = new WorldPoint(3109, 3346, 0);

                if (!Players.getLocal().getWorldLocation().equals(npcPoint)) {
                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().equals(npcPoint)) {
                    NPCs.getNearest(strings[71]).interact(strings[72]);
                    Time.sleepTicks(1);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170) {
                WorldPoint janPoint = new WorldPoint(2931, 3536, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(janPoint) > 2) {
                    if (Inventory.contains(ConstantTables.gamesNecklaces)) {
                        Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[73]);
                    }
                    AccBuilderRogues.currentAction = strings[74];
                    Movement.walkTo(janPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(janPoint) <= 2) {
                    NPC jan = NPCs.getNearest(strings[75]);
                    if (jan != null) {
                        if (Reachable.isInteractable(jan)) {
                            NpcDialogHelper.interactAndContinue(strings[76], dialogOptions);
                        }
                        if (!Reachable.isInteractable(jan)) {
                            Movement.walkTo(jan);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180) {
                if (!Inventory.contains(strings[77])) {
                    WorldPoint npcPoint = new WorldPoint(3109, 3346, 0);

                    if (!Players.getLocal().getWorldLocation().equals(npcPoint)) {
                        Movement.walkTo(npcPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(npcPoint)) {
                        NPCs.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(1);
                    }
                }
                if (Inventory.contains(strings[80])) {
                    returnToStartArea();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190) {
                returnToStartArea();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200) {
                // Open the interface first, then click its entries in order
                if (Widgets.get(480).isEmpty()) {
                    Inventory.getFirst(strings[81]).interact(strings[82]);
                    Time.sleepTicks(4);
                }
                if (!Widgets.get(480).isEmpty()) {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210) {
                returnToStartArea();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220) {
                if (Inventory.contains(strings[83])) {
                    Item first = Inventory.getFirst(strings[84]);
                    first.useOn(Inventory.getFirst(strings[85]));
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230) {
                if (completionRecordCount < 1) {
                    // Record the finished quest once
                    Tracker.pending += 1;
                    Tracker.record(AccBuilderRogues.discordId);
                    completionRecordCount += 1;
                    Tracker.pending = 0;
                    resetPending = false;
                }
                returnToStartArea();
            }

            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);

        }
    }
    static WorldArea startArea = new WorldArea(3091, 3354, 6, 10, 0);

    // True only when every listed item is in the inventory
    private static boolean hasAllQuestItems() {
        int[] itemIds = {8007, 1355, 12625, 1718, 10496, 19615, 19621};
        for (int itemId : itemIds) {
            if (!Inventory.contains(itemId)) {
                return false;
            }
        }
        return true;
    }

    // Queues purchases for every supply that is missing or low in the bank
    private static void queueMissingSupplies() {
        if (!Bank.contains(8010) || (Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10)) {
            pendingItems.add(new IntTriple(8010, 10, BankingScript.randomBetween(1400, 1600)));
        }
        if (!Bank.contains(19615) || (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6)) {
            pendingItems.add(new IntTriple(19615, 6, 9320));
        }
        if (!Bank.contains(19621) || (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15)) {
            pendingItems.add(new IntTriple(19621, 15, 7000));
        }
        if (!Bank.contains(3853)) {
            pendingItems.add(new IntTriple(3853, 5, 2000));
        }
        if (!Bank.contains(1355)) {
            pendingItems.add(new IntTriple(1355, 1, 5000));
        }
        if (!Bank.contains(526) || (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4)) {
            pendingItems.add(new IntTriple(526, 4, 5000));
        }
        if (!Bank.contains(2351) || (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5)) {
            pendingItems.add(new IntTriple(2351, 5, 5000));
        }
        if (!Bank.contains(1931) || (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5)) {
            pendingItems.add(new IntTriple(1931, 4, 5000));
        }
        if (!Bank.contains(1743)) {
            pendingItems.add(new IntTriple(1743, 1, 5000));
        }
        if (!Bank.contains(2347)) {
            pendingItems.add(new IntTriple(2347, 1, 5000));
        }
        if (!Bank.contains(1718)) {
            pendingItems.add(new IntTriple(1718, 1, 5550));
        }
        if (!Bank.contains(10496)) {
            pendingItems.add(new IntTriple(10496, 1, 26560 + BankingScript.randomBetween(1000, 3455)));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[94]))) {
            pendingItems.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)) {
            pendingItems.add(new IntTriple(12625, 4, Constants.offerPrice));
        }
        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)) {
            pendingItems.add(new IntTriple(8007, 40, 1300));
        }
    }

    private static String decryptAes(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            byte[] hash = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            // Truncate the digest to 8 bytes for DES
            byte[] trimmedKey = Arrays.copyOf(hash, 8);
            SecretKeySpec secretKey = new SecretKeySpec(trimmedKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String[] dialogOptions = new String[8];

    static {
        dialogOptions[0] = strings[96];
        dialogOptions[1] = strings[97];
        dialogOptions[2] = strings[98];
        dialogOptions[3] = strings[99];
        dialogOptions[4] = strings[100];
        dialogOptions[5] = strings[101];
        dialogOptions[6] = strings[102];
        dialogOptions[7] = strings[103];
    }

    private static void loadStrings() {
        strings = new String[105];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decodeXor("", "");
        strings[9] = decryptAes("", "");
        strings[10] = decryptAes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptAes("", "");
        strings[13] = decryptAes("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptAes("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptAes("", "");
        strings[19] = decryptAes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptAes("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decodeXor("", "");
        strings[25] = decryptAes("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptAes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptAes("", "");
        strings[30] = decryptDes("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptAes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptAes("", "");
        strings[35] = decodeXor("", "");
        strings[36] = decryptAes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptAes("", "");
        strings[39] = decodeXor("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptAes("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decodeXor("", "");
        strings[44] = decryptAes("", "");
        strings[45] = decryptAes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptAes("", "");
        strings[50] = decryptAes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptAes("", "");
        strings[53] = decodeXor("", "");
        strings[54] = decodeXor("", "");
        strings[55] = decodeXor("", "");
        strings[56] = decodeXor("", "");
        strings[57] = decryptDes("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptAes("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptAes("", "");
        strings[63] = decryptAes("", "");
        strings[64] = decryptDes("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decodeXor("", "");
        strings[67] = decodeXor("", "");
        strings[68] = decryptAes("", "");
        strings[69] = decryptAes("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decryptDes("", "");
        strings[72] = decryptAes("", "");
        strings[73] = decryptAes("", "");
        strings[74] = decodeXor("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decodeXor("", "");
        strings[77] = decodeXor("", "");
        strings[78] = decryptAes("", "");
        strings[79] = decryptDes("", "");
        strings[80] = decryptAes("", "");
        strings[81] = decodeXor("", "");
        strings[82] = decryptDes("", "");
        strings[83] = decryptDes("", "");
        strings[84] = decodeXor("", "");
        strings[85] = decryptAes("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decryptDes("", "");
        strings[88] = decryptAes("", "");
        strings[89] = decodeXor("", "");
        strings[90] = decryptDes("", "");
        strings[91] = decodeXor("", "");
        strings[92] = decryptDes("", "");
        strings[93] = decodeXor("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptDes("", "");
        strings[96] = decryptAes("", "");
        strings[97] = decryptAes("", "");
        strings[98] = decodeXor("", "");
        strings[99] = decryptDes("", "");
        strings[100] = decryptAes("", "");
        strings[101] = decryptAes("", "");
        strings[102] = decryptAes("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decryptDes("", "");
    }

    private static String decodeXor(String base64EncodedString, String key) {
        // Decode the Base64 input
        base64EncodedString = new String(Base64.getDecoder().decode(base64EncodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char inputChar : base64EncodedString.toCharArray()) {
            char key_char = keyChars[keyIndex % keyChars.length];
            decodedBuilder.append((char) (inputChar ^ key_char));
            keyIndex++;
        }

        return decodedBuilder.toString();
    }

    private static void returnToStartArea() {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
            TileObjects.getNearest(strings[86]).interact(strings[87]);
            Time.sleepTicks(2);
        }
        if (!startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
            AccBuilderRogues.currentAction = strings[88];
            if (Dialog.isOpen()) Dialog.close();
            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }
        if (startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
            NpcDialogHelper.interactAndContinue(strings[89], dialogOptions);
        }
        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
            TileObjects.getNearest(strings[90]).interact(strings[91]);
            Time.sleepTicks(2);
        }
    }

    @Override
    public boolean isReady() {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }

    @Override
    public String getStatus() {
        if (java.util.Objects.equals(status, strings[92])) {
            return strings[93];
        }
        return "" + status;
    }

    static WorldArea morytaniaArea = new WorldArea(3437, 3501, 255, 86, 0);
    static WorldArea morytaniaUpperArea = new WorldArea(3437, 3501, 255, 86, 1);
    static int completionRecordCount = 0;
    static boolean resetPending = false;

    static WorldPoint startPoint = new WorldPoint(3093, 3358, 0);
    static WorldPoint shopPoint = new WorldPoint(2797, 3414, 0);
    static WorldPoint altarPoint = new WorldPoint(3620, 3527, 0);
}
