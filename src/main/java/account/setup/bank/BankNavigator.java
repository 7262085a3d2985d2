/*
 * Gets the local player to a bank and moves items out of it. It is built on client scripting calls
 * for player location, objects, NPCs, inventory, equipment and the bank. walkToBank picks a
 * walking target from where the player stands. It first handles a dialog, teleport items and a
 * ring and necklace. openNearestBank then picks the nearest banker NPC, booth or chest by region,
 * and the withdraw helpers take items once the bank is open. All coordinates, sizes, indices and
 * timings come from the shared constants table. Each displayed string comes from the shared
 * strings table, which the static initializer fills before any method can run.
 */
package account.setup.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Static utility with no instance state; every public method reads the shared constants and
 * strings tables and the area and point fields built once at class load.
 */
public class BankNavigator {
	/**
	 * Integer table filled by initConstants; most literals in this class are looked up here by
	 * index, so changing an entry changes every place that reads it.
	 */
	private static int[] constants;
	/**
	 * Decoded text table sized constants[11] = 20, indexed through constants entries (for example
	 * strings[constants[27]] is strings[7]).
	 */
	private static String[] strings;

	static {
		// initConstants must run first, because initStrings and every area below index into
		// constants.
		initConstants();
		initStrings();
		// WorldArea takes x, y, width, height, plane, so this area spans x 3143 to 3183 and y 3473
		// to 3511 on plane 0.
		grandExchangeArea = new WorldArea(constants[40], constants[41], constants[42], constants[43], constants[2]);
		outpostPoint = new WorldPoint(constants[44], constants[45], constants[2]);
		wildernessArea = new WorldArea(constants[46], constants[47], constants[48], constants[48], constants[2]);
		lumbridgeArea = new WorldArea(constants[49], constants[50], constants[51], constants[52], constants[2]);
		barbarianArea = new WorldArea(constants[53], constants[54], constants[38], constants[11], constants[2]);
		shantayArea = new WorldArea(constants[55], constants[56], constants[57], constants[58], constants[2]);
		southArea = new WorldArea(constants[59], constants[60], constants[61], constants[62], constants[2]);
		castleWarsArea = new WorldArea(constants[63], constants[64], constants[35], constants[36], constants[2]);
		faladorWestArea = new WorldArea(constants[7], constants[65], constants[66], constants[67], constants[2]);
		northPoint = new WorldPoint(constants[68], constants[69], constants[2]);
		castlePoint = new WorldPoint(constants[70], constants[71], constants[2]);
		// Unlike the other points, this one uses constants[1] = 1 as its plane.
		gePoint = new WorldPoint(constants[72], constants[73], constants[1]);
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Runs up to two attempts: first by NPC if near gePoint, then by region. Each attempt waits
	 * until Bank.isOpen() or the 4000 timeout. It does not return after the first one succeeds.
	 */
	public static void openNearestBank() {
		// distanceTo is compared with constants[28] = 30, so a player 30 tiles away still takes
		// this branch.
		if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(gePoint),
				constants[28])) {
			NPCs.getNearest(strings[constants[27]]).interact(strings[constants[29]]);
			Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
		}

		// The GE path runs when the player is inside either the library's Grand Exchange bank area
		// or grandExchangeArea.
		if (isZero(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1
				: 0)
				&& !isNonZero(grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			// Outside those regions, and also more than 20 tiles from castlePoint, a booth search
			// runs instead of the chest search in the else branch.
			if (isZero(BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1
					: 0)
					&& isZero(BankLocation.BARBARIAN_OUTPOST_BANK.getArea()
							.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
					&& isZero(BankLocation.SHANTAY_PASS_BANK.getArea()
							.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
					&& isZero(barbarianArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
					&& isZero(castleWarsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
					&& !isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(castlePoint),
							constants[11])) {
				// Double-checks that the player is outside grandExchangeArea and more than 30
				// tiles from gePoint, so the NPC step above and this booth step never both run.
				if (isZero(grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
						&& isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(gePoint),
								constants[28])) {
					TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(),
							new String[] { strings[constants[34]] });
					// The nearest match can be null when no object of that name is loaded nearby;
					// nothing happens then.
					if (isNotNull(bankObject)) {
						bankObject.interact(strings[constants[35]]);
						// Waits constants[15] = 3 ticks before polling Bank.isOpen, giving the
						// interaction time to start.
						Time.sleepTicks(constants[15]);
						Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
					}
				}
			} else {
				TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(),
						new String[] { strings[constants[31]] });
				if (isNotNull(bankObject)) {
					// Both action checks can pass on the same object, in which case it is used
					// twice in a row.
					if (isNonZero(bankObject.hasAction(strings[constants[23]]) ? 1 : 0)) {
						bankObject.interact(strings[constants[22]]);
						Time.sleepTicks(constants[15]);
						Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
					}

					if (isNonZero(bankObject.hasAction(strings[constants[32]]) ? 1 : 0)) {
						bankObject.interact(strings[constants[33]]);
						Time.sleepTicks(constants[15]);
						Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
					}
				}
			}
		} else {
			// The library's own GE banking call handles the interaction here.
			GrandExchange.openBank();
			Time.sleepTicks(constants[15]);
			Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
		}
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}

	/**
	 * Prints the raw id when the bank lacks it, then withdraws only if the bank holds it; a
	 * missing item is just logged.
	 */
	public static void withdrawItem(int itemId, int amount) {
		if (isZero(Bank.contains(itemId) ? 1 : 0)) {
			System.out.println("" + itemId + "");
		}

		if (isNonZero(Bank.contains(itemId) ? 1 : 0)) {
			// DEFAULT mode takes the item unnoted; amount is passed through unchanged.
			Bank.withdraw(itemId, amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(constants[1]);
		}

	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	/**
	 * No contains check here, unlike withdrawItem; the request goes straight to the bank.
	 */
	public static void withdrawNoted(int itemId, int amount) {
		Bank.withdraw(itemId, amount, Bank.WithdrawMode.NOTED);
		Time.sleepTicks(constants[1]);
	}

	/**
	 * Every index here is below 20, matching the array size. The method fills 20 entries, one per
	 * index 0 to 19. Each entry is decoded with the XOR, DES or AES helper, and a failed decrypt
	 * leaves that slot null.
	 */
	private static void initStrings() {
		strings = new String[constants[11]];
		strings[constants[2]] = decodeXorString("", "");
		strings[constants[1]] = decryptAesString("", "");
		strings[constants[14]] = decryptDesString("", "");
		strings[constants[15]] = decryptDesString("", "");
		strings[constants[24]] = decryptAesString("", "");
		strings[constants[19]] = decryptDesString("", "");
		strings[constants[13]] = decryptDesString("", "");
		strings[constants[27]] = decryptDesString("", "");
		strings[constants[29]] = decryptDesString("", "");
		strings[constants[31]] = decryptAesString("", "");
		strings[constants[23]] = decodeXorString("", "");
		strings[constants[22]] = decryptAesString("", "");
		strings[constants[32]] = decodeXorString("", "");
		strings[constants[33]] = decryptDesString("", "");
		strings[constants[34]] = decodeXorString("", "");
		strings[constants[35]] = decryptAesString("", "");
		strings[constants[36]] = decodeXorString("", "");
		strings[constants[37]] = decryptDesString("", "");
		strings[constants[38]] = decodeXorString("", "");
		strings[constants[39]] = decryptAesString("", "");
	}

	/**
	 * Withdraws constants[1] = 1 of each id, in array order, with one tick between requests; an
	 * empty array does nothing.
	 */
	public static void withdrawAll(int[] items) {
		int index = constants[2];

		while (isLessThan(index, items.length)) {
			Bank.withdraw(items[index], constants[1], Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(constants[1]);
			++index;
		}

	}

	private static boolean isGreaterThan(int left, int right) {
		return left > right;
	}

	/**
	 * Same loop as withdrawAll, but each id is requested with the given amount.
	 */
	public static void withdrawAllAmount(int[] items, int amount) {
		int index = constants[2];

		while (isLessThan(index, items.length)) {
			Bank.withdraw(items[index], amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(constants[1]);
			++index;
		}

	}

	/**
	 * Stops at the first id that shows up in the inventory after its withdraw; for items {a, b},
	 * if a arrives, b is never requested.
	 */
	public static void withdrawUntilMissing(int[] items, int amount) {
		int index = constants[2];

		while (isLessThan(index, items.length)) {
			Bank.withdraw(items[index], amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(constants[1]);
			if (isNonZero(Inventory.contains(items[index]) ? 1 : 0)) {
				return;
			}

			++index;
		}

	}

	/**
	 * Base64-decodes the input to UTF-8 text, then XORs each character with the key, cycling
	 * through the key.
	 */
	private static String decodeXorString(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[2];
		char[] charArray = encoded.toCharArray();
		int arrayLength = charArray.length;
		int arrayIndex = constants[2];

		while (isLessThan(arrayIndex, arrayLength)) {
			char c = charArray[arrayIndex];
			// keyIndex % keyChars.length wraps the key; with a 3-character key the fourth
			// character uses key character 0 again.
			output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++arrayIndex;
		}

		return String.valueOf(output);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Hashes the key, keeps the first constants[29] = 8 bytes as the DES key, and decrypts the
	 * Base64 input to UTF-8 text.
	 */
	private static String decryptDesString(String encoded, String key) {
		String decrypted = null;

		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] digest = md.digest(key.getBytes(StandardCharsets.UTF_8));
			byte[] keyBytes = Arrays.copyOf(digest, constants[29]);
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			// constants[14] = 2 matches Cipher.DECRYPT_MODE.
			cipher.init(constants[14], keySpec);
			byte[] encryptedData = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedData = cipher.doFinal(encryptedData);
			decrypted = new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decrypted == null ? null : decrypted;
	}

	/**
	 * Same flow as the DES helper except the whole digest is used as the key bytes, with no
	 * truncation.
	 */
	private static String decryptAesString(String ciphertext, String key) {
		String decryptedString = null;

		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[14], secretKey);
			byte[] hexData = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(hexData);
			decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decryptedString == null ? null : decryptedString;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Prepares the player and then issues one walk toward a bank chosen by position; the caller's
	 * bank is used only in the fallback case.
	 */
	public static void walkToBank(BankLocation bank) {
		// When varbit 2176 reads 1 and a dialog is showing, picks the option text strings[0] or
		// continues.
		if (isEqual(Vars.getBit(constants[0]), constants[1])
				&& isNonZero(Dialog.isOpen() ? 1 : 0)) {
			NpcDialogHelper.chooseOptionOrContinue(new String[] { strings[constants[2]] });
		}

		WorldPoint lumEntrance = new WorldPoint(constants[3], constants[4], constants[2]);
		WorldArea lumInside = new WorldArea(constants[7], constants[8],
				constants[9], constants[10], constants[2]);
		// Runs when the player is on lumEntrance, within 20 tiles of (2952, 5773), or inside
		// lumInside. It also needs a matching inventory item and animation -1.
		if ((!isZero(Players.getLocal().getWorldLocation().equals(lumEntrance) ? 1 : 0)
				|| !isGreaterThan(
						Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[5], constants[6], constants[2])),
						constants[11])
				|| isNonZero(lumInside.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				&& isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[39]])) ? 1 : 0)
				&& isEqual(Players.getLocal().getAnimation(), constants[12])) {
			Inventory.getFirst(item -> item.getName().contains(strings[constants[38]]))
					.interact(strings[constants[1]]);
			// Waits constants[13] = 6 ticks for the item action to finish.
			Time.sleepTicks(constants[13]);
		}

		// Equips a ring from ConstantTables.ringsOfWealth only when one is carried and none is
		// worn; the necklace step below follows the same rule.
		if (isNonZero(Inventory.contains(ConstantTables.ringsOfWealth) ? 1 : 0)
				&& isZero(Equipment.contains(ConstantTables.ringsOfWealth) ? 1 : 0)) {
			Inventory.getFirst(ConstantTables.ringsOfWealth).interact(strings[constants[14]]);
			Time.sleepTicks(constants[14]);
		}

		if (isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)
				&& isZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
			Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[constants[15]]);
			Time.sleepTicks(constants[14]);
		}

		// More than 20 tiles from outpostPoint and outside lumbridgeArea leads into the region
		// checks; otherwise the target is Varrock west bank.
		if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(outpostPoint),
				constants[11]) && !isNonZero(lumbridgeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			// More than 40 tiles from northPoint and outside both wildernessArea and shantayArea;
			// otherwise the target is Falador east bank.
			if (isGreaterThan(
					Players.getLocal().getWorldLocation().distanceTo(northPoint),
					constants[16])
					&& isZero(wildernessArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
					&& !isNonZero(shantayArea.contains(Players.getLocal().getWorldLocation()) ? 1
							: 0)) {
				if (isNonZero(faladorWestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
					Time.sleepTicks(constants[14]);
				} else if (isNonZero(southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					// Players inside southArea walk to GrandExchangeBot.bankSpot rather than a
					// library bank location.
					Movement.walkTo(GrandExchangeBot.bankSpot);
					Time.sleepTicks(constants[14]);
				} else {
					// grand spans x 2608 to 2613 and y 3392 to 3396; eastFalBank spans x 2564 to
					// 2574 and y 2860 to 2869.
					WorldArea grand = new WorldArea(constants[17], constants[18], constants[13],
							constants[19], constants[2]);
					WorldArea eastFalBank = new WorldArea(constants[20],
							constants[21],
							constants[22],
							constants[23],
							constants[2]);
					if ((!isZero(grand.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
							|| isNonZero(eastFalBank.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
							&& isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[37]])) ? 1
									: 0)) {
						Inventory.getFirst(item -> item.getName().contains(strings[constants[36]]))
								.interact(strings[constants[24]]);
						Time.sleepTicks(constants[24]);
					}

					WorldArea taveBankR2C = new WorldArea(constants[25],
							constants[26],
							constants[27],
							constants[13],
							constants[2]);
					// Inside taveBankR2C, the nearest object named strings[5] is used with action
					// strings[6] before walking on.
					if (isNonZero(taveBankR2C.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						TileObject door = TileObjects.getNearest(
								new String[] { strings[constants[19]] });
						if (isNotNull(door)) {
							door.interact(strings[constants[13]]);
							Time.sleepTicks(constants[24]);
						}
					}

					// Only this branch walks to the caller's bank.
					Movement.walkTo(bank);
					Time.sleepTicks(constants[14]);
				}
			} else {
				Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
				Time.sleepTicks(constants[14]);
			}
		} else {
			Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
			Time.sleepTicks(constants[14]);
		}

	}

	/**
	 * Unlike the areas below, the three points are not final, so other code can reassign them
	 * after class load.
	 */
	static WorldPoint gePoint;
	public static WorldPoint northPoint;
	public static WorldPoint castlePoint;
	public static final WorldArea grandExchangeArea;
	public static final WorldArea faladorWestArea;
	public static final WorldArea southArea;
	public static final WorldArea shantayArea;
	public static final WorldArea barbarianArea;
	public static final WorldArea lumbridgeArea;
	public static final WorldArea wildernessArea;
	public static final WorldArea castleWarsArea;
	public static final WorldPoint outpostPoint;

	// Integer table: varbit id, coordinates, area sizes, string indices, tick and timeout values.
	private static void initConstants() {
		// The table holds 74 entries, indices 0 to 73, one per index; the static initializer reads
		// up to constants[73].
		constants = new int[74];
		constants[0] = 2176;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 2452;
		constants[4] = 4473;
		constants[5] = 2952;
		constants[6] = 5773;
		constants[7] = 2940;
		constants[8] = 5760;
		constants[9] = 27;
		constants[10] = 28;
		constants[11] = 20;
		constants[12] = -1;
		constants[13] = 6;
		constants[14] = 2;
		constants[15] = 3;
		constants[16] = 40;
		constants[17] = 2608;
		constants[18] = 3392;
		constants[19] = 5;
		constants[20] = 2564;
		constants[21] = 2860;
		constants[22] = 11;
		constants[23] = 10;
		constants[24] = 4;
		constants[25] = 3151;
		constants[26] = 3921;
		constants[27] = 7;
		constants[28] = 30;
		constants[29] = 8;
		constants[30] = 4000;
		constants[31] = 9;
		constants[32] = 12;
		constants[33] = 13;
		constants[34] = 14;
		constants[35] = 15;
		constants[36] = 16;
		constants[37] = 17;
		constants[38] = 18;
		constants[39] = 19;
		constants[40] = 3143;
		constants[41] = 3473;
		constants[42] = 41;
		constants[43] = 39;
		constants[44] = 3204;
		constants[45] = 3365;
		constants[46] = 2907;
		constants[47] = 3210;
		constants[48] = 105;
		constants[49] = 3196;
		constants[50] = 3366;
		constants[51] = 35;
		constants[52] = 58;
		constants[53] = 3125;
		constants[54] = 3619;
		constants[55] = 3614;
		constants[56] = 3418;
		constants[57] = 92;
		constants[58] = 37;
		constants[59] = 3130;
		constants[60] = 3441;
		constants[61] = 49;
		constants[62] = 68;
		constants[63] = 1630;
		constants[64] = 3936;
		constants[65] = 3309;
		constants[66] = 45;
		constants[67] = 36;
		constants[68] = 2975;
		constants[69] = 3242;
		constants[70] = 1722;
		constants[71] = 3465;
		constants[72] = 3044;
		constants[73] = 4973;
	}
}
