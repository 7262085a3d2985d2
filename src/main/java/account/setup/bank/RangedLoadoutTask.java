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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedLoadoutTask implements Task {
    public static boolean running;
    public static List<IntTriple> shoppingList;

    static {
        initStrings();
        shoppingList = new ArrayList<>();
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.RANGED) >= 50;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public int execute() {
        try {
            runStep();
        }
        catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getStatus() {
        return strings[19];
    }

    public static void runStep() {
        if (running) {
            AccBuilderRogues.currentAction = strings[0];
            GrandExchangeBot.processOffers(shoppingList);
            if (shoppingList.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running) {
            if (!isInventoryReady()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = strings[2];
                    BankNavigator.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = strings[3];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                        Time.sleepTicks(3);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(5);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!isBankSetupComplete()) {
                            queueMissingItems();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        if (Skills.getLevel(Skill.RANGED) >= 50) {
                            BankNavigator.withdrawItem(10499, 1);
                            BankNavigator.withdrawItem(2493, 1);
                            BankNavigator.withdrawItem(2499, 1);
                            Bank.withdrawAll(810, Bank.WithdrawMode.ITEM);
                        }
                        if (Skills.getLevel(Skill.RANGED) < 50) {
                            BankNavigator.withdrawItem(841, 1);
                            BankNavigator.withdrawItem(843, 1);
                            BankNavigator.withdrawItem(849, 1);
                            Bank.withdrawAll(882, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(809, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            BankNavigator.withdrawItem(1095, 1);
                        }
                        BankNavigator.withdrawItem(1169, 1);
                        BankNavigator.withdrawItem(1129, 1);
                        BankNavigator.withdrawItem(11126, 1);
                        BankNavigator.withdrawItem(1704,1);
                        BankNavigator.withdrawItem(12625, 1);
                        BankNavigator.withdrawItem(8009,10);
                        BankNavigator.withdrawItem(8010, 10);
                        BankNavigator.withdrawItem(379, Inventory.getFreeSlots());
                    }
                }
            }
            if (isInventoryReady()) {
                useInventoryItems();
                if (Skills.getLevel(Skill.RANGED) < 30) {
                    AlchemyTask.returnToArea();
                }
                if (Skills.getLevel(Skill.RANGED) >= 30) {
                    TileItem nearest = TileItems.getNearest(tileItem -> tileItem.getId() == 809 && tileItem.getQuantity() >= 15);
                    if (nearest != null) {
                        nearest.interact(strings[5]);
                        Time.sleepTicks(4);
                    }
                    RogueDenTask.runDenTask();
                }
            }
        }
    }

    private static boolean isBankSetupComplete() {
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240) {
            return Bank.contains(2493) &&
                    Bank.contains(2499) &&
                    Bank.contains(1169) &&
                    Bank.contains(11126) &&
                    Bank.contains(810) &&
                    Bank.contains(10499) &&
                    Bank.contains(379);
        }
        if (Skills.getLevel(Skill.RANGED) >= 30) {
            if (Skills.getLevel(Skill.RANGED) < 50) {
                return Bank.contains(1095) &&
                        Bank.contains(1129) &&
                        Bank.contains(1169) &&
                        Bank.contains(11126) &&
                        Bank.contains(809) &&
                        Bank.contains(379);
            }
        }
        return Bank.contains(1095) &&
                Bank.contains(1129) &&
                Bank.contains(1169) &&
                Bank.contains(11126) &&
                Bank.contains(841) &&
                Bank.contains(8009) &&
                Bank.contains(843) &&
                Bank.contains(849) &&
                (Bank.contains(882) || Equipment.contains(882)) &&
                Bank.contains(809) &&
                Bank.contains(379);
    }

    private static boolean isInventoryReady() {
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) >= 40) {
            return (Inventory.contains(2493) || Equipment.contains(2493)) &&
                    (Inventory.contains(2499) || Equipment.contains(2499)) &&
                    (Inventory.contains(1169) || Equipment.contains(1169)) &&
                    (Inventory.contains(11126) || Equipment.contains(11126)) &&
                    (Inventory.contains(810) || Equipment.contains(810)) &&
                    (Inventory.contains(10499) || Equipment.contains(10499)) &&
                    Inventory.contains(379);
        }
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) < 40) {
            return (Inventory.contains(2493) || Equipment.contains(2493)) &&
                    (Inventory.contains(1129) || Equipment.contains(1129)) &&
                    (Inventory.contains(1169) || Equipment.contains(1169)) &&
                    (Inventory.contains(11126) || Equipment.contains(11126)) &&
                    (Inventory.contains(810) || Equipment.contains(810)) &&
                    (Inventory.contains(10499) || Equipment.contains(10499)) &&
                    Inventory.contains(379);
        }
        if (Skills.getLevel(Skill.RANGED) >= 30) {
            if (Skills.getLevel(Skill.RANGED) < 50) {
                return (Inventory.contains(1095) || Equipment.contains(1095)) &&
                        (Inventory.contains(1129) || Equipment.contains(1129)) &&
                        (Inventory.contains(1169) || Equipment.contains(1169)) &&
                        (Inventory.contains(11126) || Equipment.contains(11126)) &&
                        (Inventory.contains(809) || Equipment.contains(809)) &&
                        Inventory.contains(379);
            }
        }
        return (Inventory.contains(1095) || Equipment.contains(1095)) &&
                (Inventory.contains(1129) || Equipment.contains(1129)) &&
                (Inventory.contains(1169) || Equipment.contains(1169)) &&
                (Inventory.contains(11126) || Equipment.contains(11126)) &&
                (Inventory.contains(882) || Equipment.contains(882)) &&
                (Inventory.contains(841) || Equipment.contains(841)) &&
                (Inventory.contains(843) || Equipment.contains(843)) &&
                (Inventory.contains(849) || Equipment.contains(849)) &&
                (Inventory.contains(809) || Equipment.contains(809)) &&
                Inventory.contains(379);
    }

    private static void queueMissingItems() {
        if (Skills.getLevel(Skill.RANGED) < 30) {
            if (!Bank.contains(841)) {
                shoppingList.add(new IntTriple(841, 1, 15000));
            }
            if (!Bank.contains(843)) {
                shoppingList.add(new IntTriple(843, 1, 15000));
            }
            if (!Bank.contains(849)) {
                shoppingList.add(new IntTriple(849, 1, 15000));
            }
            if (!Bank.contains(882) || Bank.getFirst(882).getQuantity() < 2000) {
                shoppingList.add(new IntTriple(882, 11000, 9));
            }
        }
        if (!Bank.contains(1169)) {
            shoppingList.add(new IntTriple(1169, 1, 6666));
        }
        if (!Bank.contains(1129)) {
            shoppingList.add(new IntTriple(1129, 1, 6666));
        }
        if (!Bank.contains(1095)) {
            shoppingList.add(new IntTriple(1095, 1, 6666));
        }
        if (!Bank.contains(11126)) {
            shoppingList.add(new IntTriple(11126, 1, 35446));
        }
        if (Skills.getLevel(Skill.RANGED) < 50) {
            if (!Bank.contains(809)) {
                shoppingList.add(new IntTriple(809, 7000, 15));
            }
        }
        if (!Bank.contains(2493)) {
            shoppingList.add(new IntTriple(2493, 1, 17120));
        }
        if (!Bank.contains(2499)) {
            shoppingList.add(new IntTriple(2499, 1, 17120));
        }
        if (Skills.getLevel(Skill.RANGED) >= 50) {
            if (!Bank.contains(810)) {
                shoppingList.add(new IntTriple(810, 11000, 35));
            }
        }
        if (!Bank.contains(12625)) {
            shoppingList.add(new IntTriple(12625, 1, Constants.offerPrice));
        }
        if (!Bank.contains(379)) {
            shoppingList.add(new IntTriple(379, 100, 320));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[20]))) {
            shoppingList.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8010) || Bank.getFirst(8010).getQuantity() < 10) {
            shoppingList.add(new IntTriple(8010, 10, 900));
        }
        if (!Bank.contains(8009) || Bank.getFirst(8009).getQuantity() < 10) {
            shoppingList.add(new IntTriple(8009, 10, 900));
        }
    }

    private static void useInventoryItems() {
        // Switch to the second attack style when one of these items is equipped
        if (Equipment.contains(807) || Equipment.contains(8880) ||
                Equipment.contains(809) || Equipment.contains(810) ||
                Equipment.contains(item -> item.getName().contains(strings[21]))) {
            if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
                Combat.setAttackStyle(Combat.AttackStyle.SECOND); }}
        // Below 30 Ranged, the early items are handled by level
        if (Skills.getLevel(Skill.RANGED) < 30) {
            if (Inventory.contains(807)) {
                Inventory.getFirst(807).interact(strings[6]);
            }
            if (Inventory.contains(841)) {
                if (Skills.getLevel(Skill.RANGED) < 5) {
                    BankingScript.handleItemActions(841);
                }
            }
            if (Inventory.contains(843)) {
                if (Skills.getLevel(Skill.RANGED) >= 5) {
                    if (Skills.getLevel(Skill.RANGED) < 20) {
                        BankingScript.handleItemActions(843);
                    }
                }
            }
            if (Inventory.contains(849)) {
                if (Skills.getLevel(Skill.RANGED) >= 20) {
                    BankingScript.handleItemActions(849);
                }
            }
            if (Inventory.contains(882)) {
                BankingScript.handleItemActions(882);
            }
        }
        if (Skills.getLevel(Skill.RANGED) >= 20) {
            if (Inventory.contains(1169)) {
                Inventory.getFirst(1169).interact(strings[7]);
            }
        }
        if (Skills.getLevel(Skill.RANGED) >= 30) {
            if (Inventory.contains(8880)) {
                Inventory.getFirst(8880).interact(strings[8]);
            }
            if (Inventory.contains(8882)) {
                Inventory.getFirst(8882).interact(strings[9]);
            }
            if (Inventory.contains(809)) {
                Inventory.getFirst(809).interact(strings[10]);
            }
        }
        if (Skills.getLevel(Skill.DEFENCE) < 40) {
            if (Inventory.contains(1129)) {
                Inventory.getFirst(1129).interact(strings[11]);
            }
        }
        if (Skills.getLevel(Skill.RANGED) < 50) {
            if (Inventory.contains(1095)) {
                Inventory.getFirst(1095).interact(strings[12]);
            }
        }
        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(strings[13]);
        }
        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(strings[14]);
        }
        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240) {
            if (Inventory.contains(10499)) {
                if (!Equipment.contains(10499)) {
                    Inventory.getFirst(10499).interact(strings[15]);
                }
            }
            if (Skills.getLevel(Skill.RANGED) >= 50) {
                if (Inventory.contains(2493)) {
                    if (!Equipment.contains(2493)) {
                        Inventory.getFirst(2493).interact(strings[16]);
                    }
                }
            }
            if (Skills.getLevel(Skill.RANGED) >= 50) {
                if (Skills.getLevel(Skill.DEFENCE) >= 40) {
                    if (Inventory.contains(2499)) {
                        if (!Equipment.contains(2499)) {
                            Inventory.getFirst(2499).interact(strings[17]);
                        }
                    }
                }
            }
            if (Skills.getLevel(Skill.RANGED) >= 50) {
                    if (Inventory.contains(810)) {
                        Inventory.getFirst(810).interact(strings[18]);
            }
        }
        }
    }

    private static String decryptAes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            int xorValue = c ^ keyChars[keyIndex % keyChars.length];
            decoded.append((char) xorValue);
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static String[] strings;

    private static void initStrings() {
        strings = new String[22];

        strings[0] = decryptAes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = xorDecode("", "");
        strings[4] = decryptDes("", "");
        strings[5] = xorDecode("", "");
        strings[6] = xorDecode("", "");
        strings[7] = decryptAes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptAes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = xorDecode("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = xorDecode("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptAes("", "");
        strings[17] = decryptAes("", "");
        strings[18] = xorDecode("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptAes("", "");
    }
}
