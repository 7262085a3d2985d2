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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankSetupTask implements Task {

	static int useCount = 0;

	static int walkCount = 0;

	public static boolean running = false;

	public static List<IntTriple> requirements = new ArrayList<>();

	@Override
	public int execute() {
        try {
            runStep();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[51];
        }
        return intConstants[51];
	}

	
	private static void addMissingRequirements() {
		if (!Bank.contains(intConstants[10])) {
			requirements.add(new IntTriple(intConstants[10], intConstants[1], intConstants[46]));
		}
		if (!Bank.contains(intConstants[4])) {
			requirements.add(new IntTriple(intConstants[4], intConstants[15], intConstants[47]));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(BankSetupTask.stringConstants[intConstants[53]]))) {
			requirements.add(new IntTriple(intConstants[48], intConstants[8], intConstants[49]));
		}
		if (!Bank.contains(intConstants[11])) {
			requirements.add(new IntTriple(intConstants[11], intConstants[15], intConstants[50]));
		}
		if (!Bank.contains(intConstants[13])) {
			requirements.add(new IntTriple(intConstants[13], intConstants[31], intConstants[50]));
		}
		if (!Bank.contains(intConstants[12])) {
			requirements.add(new IntTriple(intConstants[12], intConstants[8], Constants.offerPrice));
		}

	}

	private static boolean hasRequiredItems() {
		return Inventory.contains(intConstants[11]) && (Inventory.contains(ConstantTables.amuletsOfGlory) || Equipment.contains(ConstantTables.amuletsOfGlory))
				&& Inventory.contains(ConstantTables.staminaPotions) && Inventory.contains(intConstants[13]) && Inventory.contains(intConstants[4]);
	}

	private static final int[] intConstants = new int[75];
	private static String[] stringConstants;
	static {
		intConstants[0] = 0;
		intConstants[1] = 1;
		intConstants[2] = 70;
		intConstants[3] = 1 + 1;
		intConstants[4] = 379;
		intConstants[5] = 1 + 1 + 1;
		intConstants[6] = 107;
		intConstants[7] = 1 + 1 + 1 + 1;
		intConstants[8] = 5;
		intConstants[9] = 5000;
		intConstants[10] = 11978;
		intConstants[11] = 8008;
		intConstants[12] = 12625;
		intConstants[13] = 8007;
		intConstants[14] = 6;
		intConstants[15] = 10;
		intConstants[16] = 3240;
		intConstants[17] = 3204;
		intConstants[18] = 8;
        intConstants[19] = 11;
        intConstants[20] = 7;
        intConstants[21] = 9;
        intConstants[22] = 12;
        intConstants[23] = 13;
        intConstants[24] = 14;
        intConstants[25] = 15;
        intConstants[26] = 16;
        intConstants[27] = 552;
        intConstants[28] = 17;
        intConstants[29] = 18;
        intConstants[30] = 19;
        intConstants[31] = 20;
        intConstants[32] = 21;
        intConstants[33] = (91 + 129 - 150 + 77) ^ (34 + 10 - -15 + 74);
        intConstants[34] = 23;
        intConstants[35] = 24;
        intConstants[36] = 25;
        intConstants[37] = 26;
        intConstants[38] = 27;
        intConstants[39] = 28;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = 31;
        intConstants[43] = 32;
        intConstants[44] = 33;
        intConstants[45] = 34;
        intConstants[46] = 15900;
        intConstants[47] = 5900;
        intConstants[48] = 11980;
        intConstants[49] = 25000;
        intConstants[50] = 1900;
        intConstants[51] = 100;
        intConstants[52] = 35;
        intConstants[53] = 36;
        intConstants[54] = (46 + 24 - -5 + 62) ^ (4 + 139 - 28 + 57);
        intConstants[55] = 38;
        intConstants[56] = (4 + 160 - 9 + 16) ^ (102 + 26 - 54 + 66);
        intConstants[57] = 40;
        intConstants[58] = (20 + 5 - -93 + 63) ^ (74 + 86 - 64 + 60);
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 44;
        intConstants[62] = 45;
        intConstants[63] = 46;
        intConstants[64] = 47;
        intConstants[65] = 48;
        intConstants[66] = 49;
        intConstants[67] = 3210;
        intConstants[68] = 3146;
        intConstants[69] = 3176;
        intConstants[70] = 3249;
        intConstants[71] = 3194;
        intConstants[72] = 3118;
        intConstants[73] = 9566;
        intConstants[74] = 50;
        initStringConstants();
	}

    // Decodes the string table used by this task
    private static void initStringConstants() {
        stringConstants = new String[intConstants[74]];
        stringConstants[intConstants[0]] = decryptCipherString("", "");
        stringConstants[intConstants[1]] = decodeXorString("", "");
        stringConstants[intConstants[3]] = decodeXorString("", "");
        stringConstants[intConstants[5]] = decodeXorString("", "");
        stringConstants[intConstants[7]] = decryptDesString("", "");
        stringConstants[intConstants[8]] = decodeXorString("", "");
        stringConstants[intConstants[14]] = decryptDesString("", "");
        stringConstants[intConstants[20]] = decryptDesString("", "");
        stringConstants[intConstants[18]] = decryptDesString("", "");
        stringConstants[intConstants[21]] = decryptCipherString("", "");
        stringConstants[intConstants[15]] = decryptDesString("", "");
        stringConstants[intConstants[19]] = decryptCipherString("", "");
        stringConstants[intConstants[22]] = decryptCipherString("", "");
        stringConstants[intConstants[23]] = decryptCipherString("", "");
        stringConstants[intConstants[24]] = decryptCipherString("", "");
        stringConstants[intConstants[25]] = decryptDesString("", "");
        stringConstants[intConstants[26]] = decodeXorString("", "");
        stringConstants[intConstants[28]] = decryptDesString("", "");
        stringConstants[intConstants[29]] = decryptDesString("", "");
        stringConstants[intConstants[30]] = decryptCipherString("", "");
        stringConstants[intConstants[31]] = decryptDesString("", "");
        stringConstants[intConstants[32]] = decryptDesString("", "");
        stringConstants[intConstants[33]] = decryptDesString("", "");
        stringConstants[intConstants[34]] = decryptDesString("", "");
        stringConstants[intConstants[35]] = decryptDesString("", "");
        stringConstants[intConstants[36]] = decodeXorString("", "");
        stringConstants[intConstants[37]] = decryptDesString("", "");
        stringConstants[intConstants[38]] = decryptDesString("", "");
        stringConstants[intConstants[39]] = decodeXorString("", "");
        stringConstants[intConstants[40]] = decodeXorString("", "");
        stringConstants[intConstants[41]] = decryptDesString("", "");
        stringConstants[intConstants[42]] = decodeXorString("", "");
        stringConstants[intConstants[43]] = decodeXorString("", "");
        stringConstants[intConstants[44]] = decodeXorString("", "");
        stringConstants[intConstants[45]] = decodeXorString("", "");
        stringConstants[intConstants[52]] = decodeXorString("", "");
        stringConstants[intConstants[53]] = decryptCipherString("", "");
        stringConstants[intConstants[54]] = decodeXorString("", "");
        stringConstants[intConstants[55]] = decryptDesString("", "");
        stringConstants[intConstants[56]] = decryptCipherString("", "");
        stringConstants[intConstants[57]] = decryptCipherString("", "");
        stringConstants[intConstants[58]] = decryptDesString("", "");
        stringConstants[intConstants[59]] = decryptDesString("", "");
        stringConstants[intConstants[60]] = decryptCipherString("", "");
        stringConstants[intConstants[61]] = decryptCipherString("", "");
        stringConstants[intConstants[62]] = decryptCipherString("", "");
        stringConstants[intConstants[63]] = decodeXorString("", "");
        stringConstants[intConstants[64]] = decryptDesString("", "");
        stringConstants[intConstants[65]] = decodeXorString("", "");
        stringConstants[intConstants[66]] = decryptDesString("", "");
    }

	public static void runStep() {
        if (running) {
            AccBuilderRogues.currentAction = BankSetupTask.stringConstants[0];
            GrandExchangeBot.processOffers(requirements);
		    if (requirements.size() < intConstants[1]) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }
        if (!running) {
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < intConstants[2]) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(stringConstants[intConstants[3]]);
                Time.sleepTicks(intConstants[1]);
            }
            if (BankingScript.getHitpointsPercent() < 70.0) {
                if (Inventory.contains(intConstants[4])) {
                    Inventory.getFirst(intConstants[4]).interact(stringConstants[intConstants[5]]);
                }
            }
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }
            if (!hasRequiredItems() && BankingScript.getVarpValue(intConstants[6]) < intConstants[1]) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[7]];
                    BankNavigator.walkToBank(nearestBank);
                    Time.sleepTicks(intConstants[3]);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[8]];
                    if (!Bank.isOpen()) {
						BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[9]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[7]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        if (BankingScript.bankContainsAll(intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[4]) == false) {
                            // Items are missing from the bank: queue them as requirements and switch to the running mode.
                            addMissingRequirements();
                            System.out.println(stringConstants[intConstants[14]]);
                            running = intConstants[1] != 0;
                            return;
                        }

                        // If all items are found, proceed with the withdrawal logic.
                        Bank.withdraw(intConstants[11], intConstants[15], Bank.WithdrawMode.DEFAULT);

                        Time.sleepTicks(intConstants[1]);

                        Bank.withdraw(intConstants[13], intConstants[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[1]);

                        Bank.withdraw(intConstants[10], intConstants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[1]);

                        BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, intConstants[1]);
                        BankNavigator.withdrawItem(intConstants[4], intConstants[15]);
                        BankNavigator.withdrawUntilMissing(ConstantTables.ringsOfWealth, intConstants[1]);
                    }
                }
            }

            if (hasRequiredItems() && BankingScript.getVarpValue(intConstants[6]) < intConstants[1]) {
                WorldArea destinationArea = new WorldArea(intConstants[16], intConstants[17], intConstants[18], intConstants[19], intConstants[0]);
                NPC npc = NPCs.getNearest(stringConstants[intConstants[20]]);
                if (npc == null) {
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > intConstants[5]) {
                        if (!AccBuilderRogues.active) {
							AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[18]];
                            if (walkCount < intConstants[1]) {
                                BankingScript.closeBankAndDialogs();
                                walkCount += intConstants[1];
                            }
                            Movement.walkTo(npcPoint);
                            Time.sleepTicks(intConstants[1]);
                        }
                    }
                }
                if (npc != null) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[21]];
                    NpcDialogHelper.walkAndInteractNpc(stringConstants[intConstants[15]], dialogOptions, intConstants[1] != 0);
                }
            }
            if (BankingScript.getVarpValue(intConstants[6]) == intConstants[1]) {
                if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) > intConstants[14]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[19]];
                    Movement.walkTo(ladderPoint);
                    Time.sleepTicks(intConstants[1]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) <= intConstants[14]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[22]];
                    TileObject ladder = TileObjects.getNearest(stringConstants[intConstants[23]]);
                    if (ladder != null && ladder.hasAction(stringConstants[intConstants[24]])) {
                        ladder.interact(stringConstants[intConstants[25]]);
                        Time.sleepTicks(intConstants[8]);
                    }

                    NpcDialogHelper.interactAndContinue(stringConstants[intConstants[26]], BankSetupTask.dialogOptions);
                }
            }

            if (BankingScript.getVarpValue(intConstants[6]) == intConstants[3]) {
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > intConstants[3]) {
                    if (Inventory.contains(intConstants[27])) {
                        Inventory.getFirst(intConstants[27]).interact(stringConstants[intConstants[28]]);
                        Time.sleepTicks(intConstants[1]);
                    }
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[29]];
                    Movement.walkTo(doorPoint);
					Time.sleepTicks(intConstants[1]);
				}
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= intConstants[3]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[30]];
                    NPC openedDoorWizard = NPCs.getNearest(stringConstants[intConstants[31]]);
                    if (openedDoorWizard != null) {
                        NpcDialogHelper.interactAndContinue(stringConstants[intConstants[32]], BankSetupTask.dialogOptions);
                    }

                    if (openedDoorWizard == null) {
                        TileObject openedDoor = TileObjects.getNearest(stringConstants[intConstants[33]]);
                        if (openedDoor != null) {
                            openedDoor.interact(stringConstants[intConstants[34]]);
                        }
                        Time.sleepTicks(intConstants[3]);
                    }
                }
            }

            if (BankingScript.getVarpValue(intConstants[6]) == intConstants[5]) {
                useCount = intConstants[0];
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > intConstants[5]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[35]];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(intConstants[1]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= intConstants[5]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[36]];
                    TileObject runeAltar = TileObjects.getNearest(stringConstants[intConstants[37]]);
                    if (runeAltar != null) {
                        runeAltar.interact(stringConstants[intConstants[38]]);
                    }
                }
            }

            if (BankingScript.getVarpValue(intConstants[6]) == intConstants[7]) {
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > intConstants[3]) {
                    {
                        if (Inventory.contains(intConstants[27])) {
                            Inventory.getFirst(intConstants[27]).interact(stringConstants[intConstants[39]]);
                            Time.sleepTicks(intConstants[1]);
                        }
						AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[40]];
                        Movement.walkTo(doorPoint);
                        Time.sleepTicks(intConstants[1]);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= intConstants[3]) {
					AccBuilderRogues.currentAction = BankSetupTask.stringConstants[intConstants[41]];
                    TileObject openedDoor = TileObjects.getNearest(stringConstants[intConstants[42]]);
                    if (openedDoor != null) {
                        if (openedDoor.hasAction(stringConstants[intConstants[43]])) {
                            openedDoor.interact(stringConstants[intConstants[44]]);
                            Time.sleepTicks(intConstants[3]);
                        }
                        Item item = Inventory.getFirst(stringConstants[intConstants[45]]);
                        if (item != null) {
                            if (useCount < intConstants[1]) {
								Tracker.pending += intConstants[1];
								Tracker.record(AccBuilderRogues.discordId);
								useCount += intConstants[1];
								Tracker.pending = intConstants[0];
								usedItem = intConstants[0] != 0;
							}
                            item.useOn(openedDoor);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }

                }
                NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
            }

            NpcDialogHelper.chooseOptionOrContinue(new String[intConstants[0]]);
        }
    }

    @Override
    public boolean isFinished()
    {
		return intConstants[0] != 0;
    }
	@Override
	public boolean isReady() {

		return BankingScript.getVarpValue(intConstants[6]) >= intConstants[8];
	}

    private static final WorldPoint npcPoint = new WorldPoint(intConstants[16], intConstants[67], intConstants[0]);
    private static final WorldPoint ladderPoint = new WorldPoint(intConstants[68], intConstants[69], intConstants[0]);
    private static final WorldPoint doorPoint = new WorldPoint(intConstants[70], intConstants[71], intConstants[0]);
    private static final WorldPoint altarPoint = new WorldPoint(intConstants[72], intConstants[73], intConstants[0]);
    public static final String[] dialogOptions = new String[intConstants[23]];
    static {
        dialogOptions[intConstants[0]] = stringConstants[intConstants[54]];
        dialogOptions[intConstants[1]] = stringConstants[intConstants[55]];
        dialogOptions[intConstants[3]] = stringConstants[intConstants[56]];
        dialogOptions[intConstants[5]] = stringConstants[intConstants[57]];
        dialogOptions[intConstants[7]] = stringConstants[intConstants[58]];
        dialogOptions[intConstants[8]] = stringConstants[intConstants[59]];
        dialogOptions[intConstants[14]] = stringConstants[intConstants[60]];
        dialogOptions[intConstants[20]] = stringConstants[intConstants[61]];
        dialogOptions[intConstants[18]] = stringConstants[intConstants[62]];
        dialogOptions[intConstants[21]] = stringConstants[intConstants[63]];
        dialogOptions[intConstants[15]] = stringConstants[intConstants[64]];
        dialogOptions[intConstants[19]] = stringConstants[intConstants[65]];
        dialogOptions[intConstants[22]] = stringConstants[intConstants[66]];
    }
	static boolean usedItem = false;


    private static String decodeXorString(String encodedKey, String encodedValue) {
        encodedKey = new String(Base64.getDecoder().decode(encodedKey.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        int keySize = intConstants[0];
        char[] keyChars = encodedValue.toCharArray();
        int keyLength = keyChars.length;
        char[] valuesChars = encodedKey.toCharArray();
        for (int valuesCount = intConstants[0]; valuesCount < valuesChars.length; valuesCount++, keySize++) {
            decodedString.append((char) (valuesChars[valuesCount] ^ keyChars[keySize % keyLength]));
        }

        return String.valueOf(decodedString);
    }


    private static String decryptCipherString(String encryptedData, String key) {
        try {

            // Derive the key bytes from the hash of the given string
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);  // Set Cipher to decrypt mode

            // Decode the Base64 encrypted data
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));

            // Return the decrypted plainText as a string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesString(String encryptedData, String key) {
		try {
			// Generate a DES key from the string received
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

			// take the first 8 bytes of the hash for the DES key
			keyBytes = Arrays.copyOf(keyBytes, intConstants[18]);

			// Construct a key according to DES
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

			// Set up the DES Cipher
			Cipher cipher = Cipher.getInstance("DES");  // DES Cipher
			cipher.init(Cipher.DECRYPT_MODE, secretKey);  // Set Cipher to decrypt mode

			// Decode the Base64 encrypted data
			byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));

			// Return the decrypted plainText as a string
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


    @Override
    public String getStatus() {
        return stringConstants[intConstants[52]];
    }
}
