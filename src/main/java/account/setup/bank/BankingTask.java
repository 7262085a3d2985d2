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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankingTask implements Task {

    public static List<IntTriple> bankRequests;
    public static boolean running = false;
    static int reportsSent;

    static int retryCount = 0;
    static boolean resetPending = false;
    private static int[] constants;
    private static String[] encodedStrings;
    public static final int firstItemId, secondItemId, thirdItemId;

    public static final WorldPoint bankSpot;
    public static WorldPoint fallbackBankSpot;
    private static final String[] chatOptions;


    private static void initConstants() {
        constants = new int[33];
        constants[0] = 0x0;
        constants[1] = 1;
        constants[2] = 0x4;
        constants[3] = 0x1d;
        constants[4] = 0x2;
        constants[5] = 0x3;
        constants[6] = 0x1388;
        constants[7] = 0x78d;
        constants[8] = 0x798;
        constants[9] = 0x787;
        constants[10] = 0x1f48;
        constants[11] = 0x5;
        constants[12] = 0x6;
        constants[13] = 0x7;
        constants[14] = 0xa;
        constants[15] = 0x7d0;
        constants[16] = 0x2ecc;
        constants[17] = 0x61a8;
        constants[18] = 0x1f47;
        constants[19] = 0x28;
        constants[20] = 0x76c;
        constants[21] = 0x64;
        constants[22] = 0x8;
        constants[23] = 0x9;
        constants[24] = 0xc87;
        constants[25] = 0xc8e;
        constants[26] = 0xb;
        constants[27] = 0xc;
        constants[28] = 0xd;
        constants[29] = 0xe;
        constants[30] = 0xc89;
        constants[31] = 0xc93;
        constants[32] = 0xf;
    }

    private static void initStrings() {
        encodedStrings = new String[constants[32]];
        encodedStrings[constants[0]] = xorDecode("", "");
        encodedStrings[constants[1]] = decryptWithDigest("", "");
        encodedStrings[constants[4]] = decryptWithDigest("", "");
        encodedStrings[constants[5]] = xorDecode("", "");
        encodedStrings[constants[2]] = decryptDes("", "");
        encodedStrings[constants[11]] = xorDecode("", "");
        encodedStrings[constants[12]] = decryptWithDigest("", "");
        encodedStrings[constants[13]] = xorDecode("", "");
        encodedStrings[constants[22]] = decryptWithDigest("", "");
        encodedStrings[constants[23]] = decryptWithDigest("", "");
        encodedStrings[constants[14]] = decryptDes("", "");
        encodedStrings[constants[26]] = xorDecode("", "");
        encodedStrings[constants[27]] = decryptWithDigest("", "");
        encodedStrings[constants[28]] = decryptWithDigest("", "");
        encodedStrings[constants[29]] = xorDecode("", "");
    }

    public BankingTask() {
    }

    private static String decryptDes(String encoded, String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[22]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4] /* 2: DECRYPT_MODE */, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        char[] charArray = key.toCharArray();
        int index = constants[0];
        for (final char ch : encoded.toCharArray()) {
            sb.append((char) (ch ^ charArray[index % charArray.length]));
            ++index;
        }
        return String.valueOf(sb);
    }

    private static String decryptWithDigest(String encoded, String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4] /* 2: DECRYPT_MODE */, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isReady() {
        // Ready once varp 29 has reached 2
        return BankingScript.getVarpValue(constants[3]) >= constants[4];
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    @Override
    public String getStatus() {
        return encodedStrings[constants[22]];
    }

    @Override
    public int execute() {
        try {
            runTask();
            return constants[21];
        } catch (Exception ex) {
            ex.printStackTrace();
            return constants[21];
        }
    }

    private static void collectBankItems() {
        if (!Bank.contains(constants[9])) {
            BankingTask.bankRequests.add(new IntTriple(constants[9], constants[1], constants[6]));
        }
        if (!Bank.contains(constants[8])) {
            BankingTask.bankRequests.add(new IntTriple(constants[8], constants[1], constants[6]));
        }
        if (!Bank.contains(constants[7])) {
            BankingTask.bankRequests.add(new IntTriple(constants[7], constants[1], constants[6]));
        }
        if (!Bank.contains(constants[10])) {
            BankingTask.bankRequests.add(new IntTriple(constants[10], constants[14], constants[15]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(encodedStrings[constants[23]]))) {
            BankingTask.bankRequests.add(new IntTriple(constants[16], constants[11], constants[17]));
        }
        if (!Bank.contains(constants[18])) {
            BankingTask.bankRequests.add(new IntTriple(constants[18], constants[19], constants[20]));
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(constants[7]) > 0 && Inventory.getCount(constants[9]) > 0 && Inventory.getCount(constants[8]) > 0;
    }

    public static void runTask() {
        // While running, the missing items are being collected; otherwise restock at a bank and go to bankSpot
        if (running) {
            AccBuilderRogues.currentAction = encodedStrings[constants[0]];
            GrandExchangeBot.processOffers(BankingTask.bankRequests);
            if (bankRequests.size() < constants[1]) {
                System.out.println(encodedStrings[constants[1]]);
                running = (constants[0] != 0);
            }
        }
        if (!running) {
            if (!hasRequiredItems() && Players.getLocal().getWorldLocation().distanceTo(BankingTask.bankSpot) > constants[2] && BankingScript.getVarpValue(constants[3]) < constants[4]) {
                final BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = encodedStrings[constants[4]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = encodedStrings[constants[5]];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[2]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }
                        if (!BankingScript.bankContainsAll(new int[]{constants[7], constants[8], constants[9], constants[10]})) {
                            collectBankItems();
                            System.out.println(encodedStrings[constants[2]]);
                            running = (constants[1] != 0);
                            return;
                        }
                        if (AccBuilderRogues.pvpEnabled) {
                            BankNavigator.withdrawItem(ItemIds.extraItemId, constants[1]);
                        }
                        if (BankingScript.bankContainsAll(new int[]{constants[7], constants[8], constants[9], constants[10]})) {
                            BankNavigator.withdrawAll(new int[]{constants[7], constants[8], constants[9], constants[10]});
                        }
                    }
                }
            }
            if ((hasRequiredItems() || Players.getLocal().getWorldLocation().distanceTo(BankingTask.bankSpot) <= constants[2])
                    && BankingScript.getVarpValue(constants[3]) < constants[4]) {
                AccBuilderRogues.currentAction = encodedStrings[constants[11]];
                if (Players.getLocal().getWorldLocation().distanceTo(BankingTask.bankSpot) > constants[5]) {
                    BankingTask.reportsSent = 0;
                    Movement.walkTo(BankingTask.bankSpot);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(BankingTask.bankSpot) <= constants[5]) {
                    if (BankingTask.reportsSent < constants[1]) {
                        Tracker.pending += constants[1];
                        Tracker.record(AccBuilderRogues.discordId);
                        ++BankingTask.reportsSent;
                        Tracker.pending = 0;
                        BankingTask.resetPending = (constants[0] != 0);
                    }
                    AccBuilderRogues.currentAction = encodedStrings[constants[12]];
                    if (BankingTask.retryCount < constants[1]) {
                        BankingScript.closeBankAndDialogs();
                        ++BankingTask.retryCount;
                    }
                    NpcDialogHelper.interactAndContinue(encodedStrings[constants[13]], BankingTask.chatOptions);

                }
            }
            NpcDialogHelper.chooseOptionOrContinue(new String[constants[0]]);
        }
    }

    static {
        initConstants();
        initStrings();

        thirdItemId = constants[9];
        firstItemId = constants[7];
        secondItemId = constants[8];

        bankSpot = new WorldPoint(constants[24], constants[25], constants[0]);
        chatOptions = new String[constants[11]];
        chatOptions[constants[0]] = encodedStrings[constants[14]];
        chatOptions[constants[1]] = encodedStrings[constants[26]];
        chatOptions[constants[4]] = encodedStrings[constants[27]];
        chatOptions[constants[5]] = encodedStrings[constants[28]];
        chatOptions[constants[2]] = encodedStrings[constants[29]];

        fallbackBankSpot = new WorldPoint(constants[30], constants[31], constants[4]);
        bankRequests = new ArrayList<>();
        retryCount = constants[0];
    }
}
