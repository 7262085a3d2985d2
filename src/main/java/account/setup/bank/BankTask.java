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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankTask implements Task {

    private static final int blackBeadItemId = 1474;
    private static final int mindRuneItemId = 558;
    private static final int yellowBeadItemId = 1472;
    private static final int lobsterItemId = 379;
    private static final int fireRuneItemId = 554;
    private static final int earthRuneItemId = 557;
    private static final int cheeseItemId = 1985;
    private static final int whiteBeadItemId = 1476;
    private static final int progressVarp = 160;
    private static final int redBeadItemId = 1470;
    private static final int waterRuneItemId = 555;

    private static String[] strings;

    static {
        initStrings();
    }

    private static final WorldPoint bankSpot = new WorldPoint(3104, 3163, 2);

    public static List<IntTriple> pendingItems = new ArrayList<>();

    static String npcName = strings[58];

    static String[] dialogOptions = {strings[59], strings[60], strings[61], strings[62], strings[63], strings[64]};

    static int closeAttempts = 0;

    static int reportCount;

    static boolean restartPending = false;

    public static boolean active = false;

    // Base64-decodes the data and XORs it with the repeating key.
    private static String xorDecrypt(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded_str = new StringBuilder();
        char[] encrypt = key.toCharArray();
        int k = 0;

        char[] chars = data.toCharArray();
        int l = 0;
        while (l < chars.length) {
            char c = chars[l];
            decoded_str.append((char) (c ^ encrypt[k % encrypt.length]));
            k++;
            l++;
        }
        return String.valueOf(decoded_str);
    }

    private static String cipherDecrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[65];
        strings[0] = desDecrypt("", "");
        strings[1] = desDecrypt("", "");
        strings[2] = desDecrypt("", "");
        strings[3] = cipherDecrypt("", "");
        strings[4] = cipherDecrypt("", "");
        strings[5] = desDecrypt("", "");
        strings[6] = xorDecrypt("", "");
        strings[7] = xorDecrypt("", "");
        strings[8] = xorDecrypt("", "");
        strings[9] = xorDecrypt("", "");
        strings[10] = desDecrypt("", "");
        strings[11] = cipherDecrypt("", "");
        strings[12] = xorDecrypt("", "");
        strings[13] = desDecrypt("", "");
        strings[14] = xorDecrypt("", "");
        strings[15] = cipherDecrypt("", "");
        strings[16] = desDecrypt("", "");
        strings[17] = cipherDecrypt("", "");
        strings[18] = desDecrypt("", "");
        strings[19] = desDecrypt("", "");
        strings[20] = desDecrypt("", "");
        strings[21] = xorDecrypt("", "");
        strings[22] = desDecrypt("", "");
        strings[23] = cipherDecrypt("", "");
        strings[24] = cipherDecrypt("", "");
        strings[25] = xorDecrypt("", "");
        strings[26] = xorDecrypt("", "");
        strings[27] = desDecrypt("", "");
        strings[28] = xorDecrypt("", "");
        strings[29] = desDecrypt("", "");
        strings[30] = cipherDecrypt("", "");
        strings[31] = xorDecrypt("", "");
        strings[32] = xorDecrypt("", "");
        strings[33] = cipherDecrypt("", "");
        strings[34] = cipherDecrypt("", "");
        strings[35] = desDecrypt("", "");
        strings[36] = xorDecrypt("", "");
        strings[37] = cipherDecrypt("", "");
        strings[38] = cipherDecrypt("", "");
        strings[39] = xorDecrypt("", "");
        strings[40] = xorDecrypt("", "");
        strings[41] = cipherDecrypt("", "");
        strings[42] = cipherDecrypt("", "");
        strings[43] = desDecrypt("", "");
        strings[44] = xorDecrypt("", "");
        strings[45] = cipherDecrypt("", "");
        strings[46] = cipherDecrypt("", "");
        strings[47] = xorDecrypt("", "");
        strings[48] = xorDecrypt("", "");
        strings[49] = xorDecrypt("", "");
        strings[50] = desDecrypt("", "");
        strings[51] = desDecrypt("", "");
        strings[52] = cipherDecrypt("", "");
        strings[53] = cipherDecrypt("", "");
        strings[54] = desDecrypt("", "");
        strings[55] = desDecrypt("", "");
        strings[56] = desDecrypt("", "");
        strings[57] = cipherDecrypt("", "");
        strings[58] = cipherDecrypt("", "");
        strings[59] = desDecrypt("", "");
        strings[60] = xorDecrypt("", "");
        strings[61] = xorDecrypt("", "");
        strings[62] = xorDecrypt("", "");
        strings[63] = desDecrypt("", "");
        strings[64] = desDecrypt("", "");
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isReady() {
        return BankingScript.getVarpValue(160) >= 2;
    }

    @Override
    public String getStatus() {
        return strings[56];
    }

    @Override
    public int execute() {
        try {
            runStep();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static boolean hasRequiredItems() {
        return Inventory.contains(strings[38]) && Inventory.contains(strings[39]) &&
                Inventory.contains(strings[40]) && Inventory.contains(strings[41]) &&
                Inventory.contains(mindRuneItemId) && Inventory.contains(waterRuneItemId) &&
                Inventory.contains(earthRuneItemId) && Inventory.contains(8009) &&
                Inventory.contains(lobsterItemId) && Inventory.contains(strings[42]);
    }

    private static void restockFromBank() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null) {
            if (!nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = strings[43];
                BankNavigator.walkToBank(nearestBank);
            }
            if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                if (!Bank.isOpen()) {
                    AccBuilderRogues.currentAction = strings[44];
                    BankNavigator.openNearestBank();
                    Time.sleepUntil(Bank::isOpen, 5000);
                }
                if (Bank.isOpen()) {
                    AccBuilderRogues.currentAction = strings[45];
                    if ((Inventory.getAll().size() > 0)) {
                        Bank.depositInventory();
                        Time.sleepTicks(3);
                    }
                    if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }


                    if (Bank.contains(strings[46]) && Bank.getFirst(strings[47]).getQuantity() < 1000) {
                        queueMissingItems();
                        System.out.println(strings[48]);
                        active = true;
                        return;
                    }

                    if (Bank.contains(strings[49]) && Bank.getFirst(strings[50]).getQuantity() < 1000) {
                        queueMissingItems();
                        System.out.println(strings[51]);
                        active = true;
                        return;
                    }
                    if (Bank.contains(strings[52]) && Bank.getFirst(strings[53]).getQuantity() < 1000) {
                        queueMissingItems();
                        System.out.println(strings[54]);
                        active = true;
                        return;
                    }
                    if (!BankingScript.bankContainsAll(new int[]{8007, redBeadItemId, yellowBeadItemId,
                            blackBeadItemId, whiteBeadItemId, 8009, cheeseItemId,
                            lobsterItemId, mindRuneItemId, waterRuneItemId, earthRuneItemId})) {
                        queueMissingItems();
                        System.out.println(strings[55]);
                        active = true;
                        return;
                    }

                    while (!BankSetup.isEquipmentKitWorn()) {
                        BankSetup.runSetup();
                        Time.sleepTicks(1);
                    }
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepTicks(4);
                    }
                    if (Bank.contains(yellowBeadItemId) && Inventory.getCount(yellowBeadItemId) < 1) {
                        Bank.withdraw(yellowBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(yellowBeadItemId) > 0, 5000);
                    }
                    if (Bank.contains(blackBeadItemId) && Inventory.getCount(blackBeadItemId) < 1) {
                        Bank.withdraw(blackBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(blackBeadItemId) > 0, 5000);
                    }
                    if (Bank.contains(redBeadItemId) && Inventory.getCount(redBeadItemId) < 1) {
                        Bank.withdraw(redBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(redBeadItemId) > 0, 5000);
                    }
                    if (Bank.contains(whiteBeadItemId) && Inventory.getCount(whiteBeadItemId) < 1) {
                        Bank.withdraw(whiteBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(whiteBeadItemId) > 0, 5000);
                    }
                    if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                        Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                    }
                    if (Bank.contains(cheeseItemId) && Inventory.getCount(cheeseItemId) < 1) {
                        Bank.withdraw(cheeseItemId, 4, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(cheeseItemId) > 0, 5000);
                    }
                    if (Bank.contains(mindRuneItemId) && Inventory.getCount(mindRuneItemId) < 1) {
                        Bank.withdraw(mindRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(mindRuneItemId) > 0, 5000);
                    }
                    if (Bank.contains(waterRuneItemId) && Inventory.getCount(waterRuneItemId) < 1) {
                        Bank.withdraw(waterRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(waterRuneItemId) > 0, 5000);
                    }
                    if (Bank.contains(earthRuneItemId) && Inventory.getCount(earthRuneItemId) < 1) {
                        Bank.withdraw(earthRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(earthRuneItemId) > 0, 5000);
                    }
                    if (Bank.contains(12625) && !Inventory.contains(12625)) {
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                    }
                    if (Bank.contains(lobsterItemId) && Inventory.getCount(lobsterItemId) < 1) {
                        Bank.withdrawAll(lobsterItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(lobsterItemId) > 0, 5000);
                    }
                }
            }
        }
    }

    public static void runStep() {
        if (active) {
            AccBuilderRogues.currentAction = strings[0];
            GrandExchangeBot.processOffers(pendingItems);
            if (pendingItems.size() < 1) {
                System.out.println(strings[1]);
                active = false; // done buying
            }
        }

        if (!active) {


            if (BankingScript.getVarpValue(160) == 0) {

                if (!hasRequiredItems()) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (nearestBank != null) {
                        if (!nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = strings[2];
                            BankNavigator.walkToBank(nearestBank);
                        }
                        if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                            if (!Bank.isOpen()) {
                                AccBuilderRogues.currentAction = strings[3];
                                BankNavigator.openNearestBank();
                                Time.sleepUntil(Bank::isOpen, 5000);
                            }
                            if (Bank.isOpen()) {
                                AccBuilderRogues.currentAction = strings[4];
                                if ((Inventory.getAll().size() > 0)) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(3);
                                }
                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }

                                if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                                    queueMissingItems();
                                    System.out.println(strings[5]);
                                    active = true;
                                    return;
                                }
                                if (Bank.contains(mindRuneItemId) && Bank.getFirst(mindRuneItemId).getQuantity() < 1000) {
                                    queueMissingItems();
                                    System.out.println(strings[6]);
                                    active = true;
                                    return;
                                }
                                if (Bank.contains(earthRuneItemId) && Bank.getFirst(earthRuneItemId).getQuantity() < 1000) {
                                    queueMissingItems();
                                    System.out.println(strings[7]);
                                    active = true;
                                    return;
                                }
                                if (Bank.contains(waterRuneItemId) && Bank.getFirst(waterRuneItemId).getQuantity() < 1000) {
                                    queueMissingItems();
                                    System.out.println(strings[8]);
                                    active = true;
                                    return;
                                }
                                if (Bank.contains(cheeseItemId) && Bank.getFirst(cheeseItemId).getQuantity() < 5) {
                                    queueMissingItems();
                                    System.out.println(strings[9]);
                                    active = true;
                                    return;
                                }
                                if (!BankingScript.bankContainsAll(new int[]{8007, redBeadItemId, yellowBeadItemId,
                                        blackBeadItemId, whiteBeadItemId, 8009,
                                        cheeseItemId, lobsterItemId, mindRuneItemId, waterRuneItemId, earthRuneItemId})) {


                                    queueMissingItems();
                                    System.out.println(strings[10]);
                                    active = true;
                                    return;
                                }

                                while (!BankSetup.isEquipmentKitWorn()) {
                                    BankSetup.runSetup();
                                    Time.sleepTicks(1);
                                }
                                if (!Bank.isOpen()) {
                                    BankNavigator.openNearestBank();
                                    Time.sleepTicks(4);
                                }
                                if (Bank.contains(yellowBeadItemId) && Inventory.getCount(yellowBeadItemId) < 1) {
                                    Bank.withdraw(yellowBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(yellowBeadItemId) > 0, 5000);
                                }
                                if (Bank.contains(blackBeadItemId) && Inventory.getCount(blackBeadItemId) < 1) {
                                    Bank.withdraw(blackBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(blackBeadItemId) > 0, 5000);
                                }
                                if (Bank.contains(redBeadItemId) && Inventory.getCount(redBeadItemId) < 1) {
                                    Bank.withdraw(redBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(redBeadItemId) > 0, 5000);
                                }
                                if (Bank.contains(whiteBeadItemId) && Inventory.getCount(whiteBeadItemId) < 1) {
                                    Bank.withdraw(whiteBeadItemId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(whiteBeadItemId) > 0, 5000);
                                }
                                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                                }
                                if (Bank.contains(cheeseItemId) && Inventory.getCount(cheeseItemId) < 1) {
                                    Bank.withdraw(cheeseItemId, 4, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(cheeseItemId) > 0, 5000);
                                }
                                if (Bank.contains(mindRuneItemId) && Inventory.getCount(mindRuneItemId) < 1) {
                                    Bank.withdraw(mindRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(mindRuneItemId) > 0, 5000);
                                }
                                if (Bank.contains(waterRuneItemId) && Inventory.getCount(waterRuneItemId) < 1) {
                                    Bank.withdraw(waterRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(waterRuneItemId) > 0, 5000);
                                }
                                if (Bank.contains(earthRuneItemId) && Inventory.getCount(earthRuneItemId) < 1) {
                                    Bank.withdraw(earthRuneItemId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(earthRuneItemId) > 0, 5000);
                                }
                                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                                }
                                if (Bank.contains(lobsterItemId) && Inventory.getCount(lobsterItemId) < 1) {
                                    Bank.withdrawAll(lobsterItemId, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(lobsterItemId) > 0, 5000);
                                }
                            }
                        }
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 4 && (Players.getLocal().getWorldLocation().getPlane() != 2) &&
                        hasRequiredItems()) {
                    if (Bank.isOpen()) {
                        Bank.close();
                        Time.sleepTicks(4);
                    }
                    AccBuilderRogues.currentAction = strings[11];
                    if (!Bank.isOpen()) {
                        if (closeAttempts < 1) {
                            BankingScript.closeBankAndDialogs();
                            closeAttempts += 1;
                        }
                        if (new WorldArea(2580, 3080, 20, 15, 2).contains(Players.getLocal().getWorldLocation())) {
                            TileObjects.getNearest(strings[12]).interact(strings[13]);
                            Time.sleepTicks(BankingScript.randomBetween(6, 8));
                        }
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(2);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 6) {
                    AccBuilderRogues.currentAction = strings[14];
                    reportCount = 0;
                    NpcDialogHelper.talkToNpcUntilDone(npcName, dialogOptions);
                    if (NpcDialogHelper.isKnownWidgetVisible()) {
                        NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                    }
                }
            }

            if (BankingScript.getVarpValue(160) > 0 && BankingScript.getVarpValue(160) < 2) {

                if (!hasRequiredItems()) {
                    restockFromBank();
                }


                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 6) {
                        AccBuilderRogues.currentAction = strings[15];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 6) {
                        AccBuilderRogues.currentAction = strings[16];
                        if (reportCount < 1) {
                            Tracker.pending += 1;
                            Tracker.record(AccBuilderRogues.discordId);
                            reportCount += 1;
                            Tracker.pending = 0;
                            restartPending = false;
                        }
                        NpcDialogHelper.talkToNpcUntilDone(npcName, dialogOptions);
                        if (NpcDialogHelper.isKnownWidgetVisible()) {
                            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                        }
                    }
                }
            }
            System.out.println("" + BankingScript.getVarpValue(160));
            NpcDialogHelper.chooseOptionOrContinue(new String[0]);
        }
    }

    // Queues every item that is missing or running low in the bank for purchase.
    private static void queueMissingItems() {
        if (!Bank.contains(redBeadItemId)) {
            System.out.println(strings[17]);
            pendingItems.add(new IntTriple(redBeadItemId, 1, 9510));
        }
        if (!Bank.contains(yellowBeadItemId)) {
            System.out.println(strings[18]);
            pendingItems.add(new IntTriple(yellowBeadItemId, 1, 9110));
        }
        if (!Bank.contains(blackBeadItemId)) {
            System.out.println(strings[19]);
            pendingItems.add(new IntTriple(blackBeadItemId, 1, 9110));
        }
        if (!Bank.contains(whiteBeadItemId)) {
            System.out.println(strings[20]);
            pendingItems.add(new IntTriple(whiteBeadItemId, 1, 9110));
        }
        if (!Bank.contains(lobsterItemId)) {
            System.out.println(strings[21]);
            pendingItems.add(new IntTriple(lobsterItemId, 100, 400));
        }
        if (Bank.contains(lobsterItemId) && Bank.getFirst(lobsterItemId).getQuantity() < 20) {
            System.out.println(strings[22]);
            pendingItems.add(new IntTriple(lobsterItemId, 40, 400));
        }
        if (!Bank.contains(cheeseItemId)) {
            System.out.println(strings[23]);
            pendingItems.add(new IntTriple(cheeseItemId, 5, 5110));
        }
        else if (!Bank.contains(cheeseItemId) || Bank.contains(cheeseItemId) && Bank.getFirst(cheeseItemId).getQuantity() < 5) {
            System.out.println(strings[24]);
            pendingItems.add(new IntTriple(cheeseItemId, 5, 5110));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[57]))) {
            System.out.println(strings[25]);
            pendingItems.add(new IntTriple(11980, 18, 17000));
        }
        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 20) {
            System.out.println(strings[26]);
            pendingItems.add(new IntTriple(8007, 40, 1900));
        }
        if (!Bank.contains(8009)) {
            System.out.println(strings[27]);
            pendingItems.add(new IntTriple(8009, 20, 1900));
        }
        else if (!Bank.contains(8009) || Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 20) {
            System.out.println(strings[28]);
            pendingItems.add(new IntTriple(8009, 20, 1900));
        }
        if (!Bank.contains(12625)) {
            System.out.println(strings[29]);
            pendingItems.add(new IntTriple(12625, 5, Constants.offerPrice));
        }
        if (Bank.contains(mindRuneItemId) && Bank.getFirst(mindRuneItemId).getQuantity() < 1000) {
            System.out.println(strings[30]);
            pendingItems.add(new IntTriple(mindRuneItemId, 2000, 7));
        }
        if (Bank.contains(556) && Bank.getFirst(556).getQuantity() < 1000) {
            System.out.println(strings[31]);
            pendingItems.add(new IntTriple(556, 2000, 7));
        }
        if (Bank.contains(waterRuneItemId) && Bank.getFirst(waterRuneItemId).getQuantity() < 1000) {
            System.out.println(strings[32]);
            pendingItems.add(new IntTriple(waterRuneItemId, 2000, 7));
        }
        if (Bank.contains(earthRuneItemId) && Bank.getFirst(earthRuneItemId).getQuantity() < 1000) {
            System.out.println(strings[33]);
            pendingItems.add(new IntTriple(earthRuneItemId, 2000, 7));
        }
        if (!Bank.contains(556)) {
            System.out.println(strings[34]);
            pendingItems.add(new IntTriple(556, 2000, 7));
        }
        if (!Bank.contains(waterRuneItemId)) {
            System.out.println(strings[35]);
            pendingItems.add(new IntTriple(waterRuneItemId, 2000, 7));
        }
        if (!Bank.contains(earthRuneItemId)) {
            System.out.println(strings[36]);
            pendingItems.add(new IntTriple(earthRuneItemId, 2000, 7));
        }
        if (!Bank.contains(mindRuneItemId)) {
            System.out.println(strings[37]);
            pendingItems.add(new IntTriple(mindRuneItemId, 2000, 7));
        }
    }
}
