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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeForDisasterDwarf implements Task {
    // Decoded once when the class is loaded
    private static String[] string = {
            decryptXor("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptDes("", ""),
            decryptBase64Des("", ""),
            decryptDes("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptXor("", ""),
            decryptDes("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptBase64Des("", ""),
            decryptXor("", ""),
            decryptDes("", ""),
            decryptBase64Des("", ""),
            decryptDes("", ""),
            decryptDes("", ""),
            decryptXor("", ""),
            decryptXor("", ""),
            decryptXor("", ""),
            decryptDes("", ""),
            decryptXor("", ""),
            decryptBase64Des("", ""),
            decryptDes("", ""),
    };

    public static boolean running = false;
    public static List<IntTriple> plannedSteps = new ArrayList<>();

    private static String decryptXor(String string,String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (final char c : string.toCharArray()) {
            stringBuilder.append((char) (c ^ key.toCharArray()[index % key.toCharArray().length]));
            index++;
        }
        return String.valueOf(stringBuilder);
    }


    private static String decryptDes(String string,String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBase64Des(String string,String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static WorldPoint startPoint = new WorldPoint(3207, 3222, 0);
    static WorldPoint firstStagePoint = new WorldPoint(2957, 3372, 0);
    static WorldPoint secondStagePoint = new WorldPoint(2865, 9877, 0);
    static WorldPoint thirdStagePoint = new WorldPoint(3009, 3473, 0);
    static int stepCounter = 0;
    static boolean interactionDone;
    static String[] dialogOptions = new String[]{
            string[39],
            string[40],
            string[41]};
    static int initialValue = 681;


    @Override
    public boolean isReady() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF) == QuestState.FINISHED;

    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public String getStatus() {
        return string[37];
    }

    @Override
    public int execute() {

        try {
            executeQuestLogic();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    public static void executeQuestLogic() {

        if (BankingScript.getVarpValue(678) < 3) {
            RecipeForDisasterTask.runQuestLoop();
        }
        if (BankingScript.getVarpValue(678) >= 3 && BankingScript.getVarpValue(11) < 5) {

            BankingFishTask.runFishingCycle();

        }

        if (Skills.getLevel(Skill.COOKING) >= 10
                && BankingScript.getVarpValue(678) >= 3 && BankingScript.getVarpValue(11) == 5) {

            if (running) {
                GrandExchangeBot.processOffers(plannedSteps);
                if (plannedSteps.size() < 1) {

                    System.out.println(string[0]);
                    running = false;

                }
            }
            if (!running) {
                if (!hasRequiredInventory()) {
                    if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                        BankLocation nearestBank = BankLocation.getNearest();
                        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                            AccBuilderRogues.currentAction = string[1];
                            BankNavigator.walkToBank(nearestBank);
                        }
                        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                            if (!Bank.isOpen()) {
                                BankNavigator.openNearestBank();
                                Time.sleepUntil(Bank::isOpen, 5000);
                            }

                            if (Bank.isOpen()) {
                                AccBuilderRogues.currentAction = string[2];
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }
                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }

                                if (Bank.contains(1905) && (Bank.getFirst(1905).getQuantity() < 4)) {
                                    addBankPlanSteps();
                                    System.out.println(string[3]);
                                    running = true;

                                    return;
                                }
                                if (Bank.contains(12625) && (Bank.getFirst(12625).getQuantity() < 5)) {
                                    addBankPlanSteps();

                                    System.out.println(string[3]);
                                    running = true;

                                    return;
                                }


                                if (Bank.contains(8009) && (Bank.getFirst(8009).getQuantity() < 10)) {
                                    addBankPlanSteps();

                                    System.out.println(string[3]);
                                    running = true;

                                    return;
                                }

                                if (!BankingScript.bankContainsAll(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331})) {
                                    addBankPlanSteps();
                                    System.out.println(string[4]);
                                    running = true;

                                    return;
                                }

                                if (BankingScript.bankContainsAll(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331})) {

                                    BankNavigator.withdrawItem(8007, 10);
                                    BankNavigator.withdrawItem(8008, 10);
                                    BankNavigator.withdrawItem(8009, 10);
                                    BankNavigator.withdrawItem(1927, 1);
                                    BankNavigator.withdrawItem(1933, 1);
                                    BankNavigator.withdrawItem(1944, 1);
                                    BankNavigator.withdrawItem(1921, 1);
                                    BankNavigator.withdrawItem(1905, 4);
                                    BankNavigator.withdrawItem(1059, 1);
                                    BankNavigator.withdrawItem(1331, 1);
                                    BankNavigator.withdrawItem(379, 5);
                                    BankNavigator.withdrawItem(12625, 2);
                                    BankNavigator.withdrawItem(995, 5000);

                                }


                            }
                        }

                    }


                }
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(string[5]);

                    Time.sleepTicks(1);
                }


                if (hasRequiredInventory() && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {

                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4) {

                        if (NPCs.getNearest(string[6]) == null) {
                            AccBuilderRogues.currentAction = string[7];
                            RecipeForDisasterTask.interactWithNearbyObject();
                        }
                    }
                    if (NPCs.getNearest(string[8]) != null) {

                        if (!Dialog.isOpen()) {

                            TileObjects.getNearest(string[9]).interact(string[10]);
                            Time.sleepTicks(1);
                        }
                        NpcDialogHelper.chooseOptionOrContinue(dialogOptions);


                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 10) {

                    if (Vars.getBit(1891) != 1) {
                        if (Players.getLocal().getWorldLocation().distanceTo(firstStagePoint) > 7) {
                            AccBuilderRogues.currentAction = string[11];

                            Movement.walkTo(firstStagePoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(firstStagePoint) <= 7) {
                            AccBuilderRogues.currentAction = string[12];

                            NpcDialogHelper.interactAndContinue(string[13], dialogOptions);
                        }
                    }
                    if (Vars.getBit(1891) == 1) {
                        if (Inventory.contains(1905)) {
                            Item coins = Inventory.getFirst(995);
                            coins.useOn(Inventory.getFirst(1905));
                            Time.sleepTicks(1);
                        }

                        if (!Inventory.contains(1905)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(secondStagePoint) > 7) {
                                AccBuilderRogues.currentAction = string[14];

                                Movement.walkTo(secondStagePoint);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(secondStagePoint) <= 7) {
                                AccBuilderRogues.currentAction = string[15];

                                NpcDialogHelper.interactAndContinue(string[16], dialogOptions);
                            }
                        }
                    }
                }


                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 20) {
                    if (Vars.getBit(1983) != 4) {
                        stepCounter = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(secondStagePoint) > 7) {
                            AccBuilderRogues.currentAction = string[17];
                            Movement.walkTo(secondStagePoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(secondStagePoint) <= 7) {
                            AccBuilderRogues.currentAction = string[18];
                            NpcDialogHelper.interactAndContinue(string[19], dialogOptions);
                            NpcDialogHelper.interactAndContinue(string[20], dialogOptions);
                        }
                    }
                    if (Vars.getBit(1983) == 4) {
                        AccBuilderRogues.currentAction = string[21];
                        NpcDialogHelper.interactAndContinue(string[22], dialogOptions);
                    }

                }


                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 30 || Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 40) {
                    AccBuilderRogues.currentAction = string[23];
                    NpcDialogHelper.interactAndContinue(string[24], dialogOptions);
                }


                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 50) {
                    if (!Equipment.contains(1059)) {
                        if (Inventory.contains(1059)) {
                            Inventory.getFirst(1059).interact(string[25]);
                            Time.sleepTicks(1);
                        }
                    }
                    if (Equipment.contains(1059)) {
                        if (TileItems.getNearest(7509) != null) {
                            (TileItems.getNearest(7509)).interact(string[26]);
                            Time.sleepTicks(1);
                        }
                    }


                    if (Inventory.contains(7509)) {
                        if (Inventory.contains(1331)) {
                            if (!Equipment.contains(1331)) {
                                Inventory.getFirst(1331).interact(string[27]);
                                Time.sleepTicks(1);
                            }
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(thirdStagePoint) > 6) {
                            AccBuilderRogues.currentAction = string[28];
                            Movement.walkTo(thirdStagePoint);
                            Time.sleepTicks(1);
                        }


                        if (Players.getLocal().getWorldLocation().distanceTo(thirdStagePoint) <= 6) {
                            AccBuilderRogues.currentAction = string[29];
                            if (Players.getLocal().getInteracting() == null) {
                                NPC npc = NPCs.getNearest(string[30]);
                                if (npc != null) {
                                    npc.interact(string[31]);
                                }
                                Time.sleepTicks(3);
                            }
                        }
                    }
                    if (Inventory.contains(7510)) {
                        WorldPoint chestpoint = new WorldPoint(3206, 3424, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4
                                && NPCs.getNearest(string[32]) == null) {
                            AccBuilderRogues.currentAction = string[33];

                            RecipeForDisasterTask.interactWithNearbyObject();
                        } else if (Players.getLocal().getWorldLocation().distanceTo(chestpoint) <= 30) {
                            AccBuilderRogues.currentAction = string[33];

                            RecipeForDisasterTask.interactWithNearbyObject();
                        }


                        if (NPCs.getNearest(string[34]) != null) {

                            if (!Dialog.isOpen()) {
                                AccBuilderRogues.currentAction = string[35];
                                if (stepCounter < 1) {
                                    Tracker.pending += 1;
                                    Tracker.record(AccBuilderRogues.discordId);
                                    stepCounter += 1;
                                    Tracker.pending = 0;
                                    interactionDone = false;
                                }

                                Inventory.getFirst(7510).useOn(TileObjects.getNearest(string[36]));
                                Time.sleepTicks(1);

                            }
                            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);

                        }

                    }


                }
            }
        }
    }

    // Queues a step for every required item that is missing from the bank or too low
    private static void addBankPlanSteps() {
        if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5)) {
            plannedSteps.add(new IntTriple(12625, 5, Constants.offerPrice));
        }
        if (!Bank.contains(1331)) {
            plannedSteps.add(new IntTriple(1331, 1, 9000));
        }
        if (!Bank.contains(1059)) {
            plannedSteps.add(new IntTriple(1059, 1, 9000));
        }
        if (!Bank.contains(1905) || (Bank.contains(1905) && Bank.getFirst(1905).getQuantity() < 4)) {
            plannedSteps.add(new IntTriple(1905, 4, 4000));
        }
        if (!Bank.contains(1921)) {
            plannedSteps.add(new IntTriple(1921, 1, 9000));
        }
        if (!Bank.contains(1944)) {
            plannedSteps.add(new IntTriple(1944, 1, 9000));
        }
        if (!Bank.contains(1927)) {
            plannedSteps.add(new IntTriple(1927, 1, 9000));
        }
        if (!Bank.contains(1933)) {
            plannedSteps.add(new IntTriple(1933, 1, 9000));
        }
        if (!Bank.contains(8008) || (Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 5)) {
            plannedSteps.add(new IntTriple(8008, 10, 1900));
        }
        if (!Bank.contains(8009) || (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)) {
            plannedSteps.add(new IntTriple(8009, 10, 1900));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(string[38]))) {
            plannedSteps.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            plannedSteps.add(new IntTriple(8007, 40, 1900));
        }
        if (!Bank.contains(379)) {
            plannedSteps.add(new IntTriple(379, 100, 320));
        }
    }

    private static boolean hasRequiredInventory() {
        return (Inventory.getCount(1331) > 0
                && Inventory.getCount(1933) > 0
                && Inventory.contains(1944)
                && Inventory.contains(1921)
                && Inventory.contains(1905)
                && Inventory.contains(1059)
                && Inventory.contains(995));
    }

}
