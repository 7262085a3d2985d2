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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Banks and cooks raw food.
 *
 */
public class CookingBankTask implements Task
{
	public static final int lowFoodItemId = 317;
	public static final int highFoodItemId = 359;
	public static final int midFoodItemId = 335;

	public static final WorldPoint anchorPoint = new WorldPoint(3269,3168,0);
	public static final WorldPoint targetPoint = new WorldPoint(3272,3180,0);

	public static List<IntTriple> shoppingList = new ArrayList<>();
	public static boolean active = false;
	private static String[] messages;
	private static int[] constants;

	private static String xorDecode(String s, String key) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];

		for (char c : s.toCharArray()) {
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}

		return result.toString();
	}

	private static String decryptDes(String encrypted, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(
				Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES"
			);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[2], secretKey);
			byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));

			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	private static String decryptCipher(String encrypted, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], secretKey);

			byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	private static void initConstants() {
		constants = new int[42];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 5000;
		constants[5] = 15;
		constants[6] = 317;
		constants[7] = 4;
		constants[8] = 30;
		constants[9] = 335;
		constants[10] = 5;
		constants[11] = 359;
		constants[12] = 6;
		constants[13] = 2552;
		constants[14] = 25;
		constants[15] = 7;
		constants[16] = 8;
		constants[17] = 9;
		constants[18] = 10;
		constants[19] = 11;
		constants[20] = 12;
		constants[21] = 65000;
		constants[22] = 250;
		constants[23] = 300;
		constants[24] = 500;
		constants[25] = 200;
		constants[26] = 20;
		constants[27] = 2000;
		constants[28] = 11980;
		constants[29] = 25000;
		constants[30] = 8007;
		constants[31] = 40;
		constants[32] = 900;
		constants[33] = 100;
		constants[34] = 13;
		constants[35] = 99;
		constants[36] = 14;
		constants[37] = 3269;
		constants[38] = 3168;
		constants[39] = 3272;
		constants[40] = 3180;
		constants[41] = 16;
	}

	private static void initMessages() {
		messages = new String[constants[41]];
		messages[constants[0]] = decryptDes("", "");
		messages[constants[1]] = decryptCipher("", "");
		messages[constants[2]] = xorDecode("", "");
		messages[constants[3]] = xorDecode("", "");
		messages[constants[7]] = xorDecode("", "");
		messages[constants[10]] = decryptCipher("", "");
		messages[constants[12]] = decryptDes("", "");
		messages[constants[15]] = xorDecode("", "");
		messages[constants[16]] = xorDecode("", "");
		messages[constants[17]] = decryptCipher("", "");
		messages[constants[18]] = decryptCipher("", "");
		messages[constants[19]] = decryptDes("", "");
		messages[constants[20]] = decryptDes("", "");
		messages[constants[34]] = xorDecode("", "");
		messages[constants[36]] = decryptDes("", "");
		messages[constants[5]] = decryptDes("", "");
	}

	static {
		initConstants();
		initMessages();
	}

	@Override
	public boolean isReady()
	{
		return Skills.getLevel(Skill.COOKING) >= constants[35];
	}

	@Override
	public boolean isFinished()
	{
		return isOldStyle(constants[0]);
	}

	@Override
	public int execute()
	{
		performCycle();
		return constants[33];
	}

	public static void performCycle()
	{
		if (isOldStyle(active))
		{
			AccBuilderRogues.currentAction = messages[constants[0]];
			GrandExchangeBot.processOffers(shoppingList);

			if (isOldStyle(shoppingList.size() < constants[1]))
			{
				System.out.println(messages[constants[1]]);
				active = isOldStyle(constants[0]);
			}
		}

		if (isOldStyle(!active))
		{
			if (isOldStyle(!hasIngredients())) {
				BankLocation bankLoc = BankLocation.getNearest();
				if (isOldStyle(notNull(bankLoc) && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation()))) {
					AccBuilderRogues.currentAction = messages[constants[2]];
					BankNavigator.walkToBank(bankLoc);
				}

				if (isOldStyle(notNull(bankLoc) && bankLoc.getArea().contains(Players.getLocal().getWorldLocation()))) {
					AccBuilderRogues.currentAction = messages[constants[3]];

					if (isOldStyle(!Bank.isOpen())) {
						BankNavigator.openNearestBank();
						Time.sleepUntil(Bank::isOpen, constants[4]);
					}

					if (isOldStyle(Bank.isOpen())) {
						if (isOldStyle(Inventory.getAll().size() > constants[0])) {
							Bank.depositInventory();
							Time.sleepTicks(constants[1]);
						}

						if (isOldStyle(Equipment.getAll().size() > constants[0])) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[2]);
						}
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) < constants[5])) {
						if (isOldStyle(!Bank.contains(lowFoodItemId))) {
							planPurchases();
							System.out.println(messages[constants[7]]);
							active = isOldStyle(constants[1]);
							return;
						}
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[5] && Skills.getLevel(Skill.COOKING) < constants[8])) {
						if (isOldStyle(!Bank.contains(midFoodItemId))) {
							planPurchases();
							System.out.println(messages[constants[10]]);
							active = isOldStyle(constants[1]);
							return;
						}
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[8])) {
						if (isOldStyle(!Bank.contains(highFoodItemId))) {
							planPurchases();
							System.out.println(messages[constants[12]]);
							active = isOldStyle(constants[1]);
							return;
						}
					}

					if (isOldStyle(!Equipment.contains(constants[13]))) {
						if (isOldStyle(Players.getLocal().getWorldLocation().distanceTo(targetPoint) > constants[14])) {
							BankNavigator.withdrawItem(ConstantTables.ringOfDueling, constants[1]);
							Time.sleepTicks(constants[1]);
							Time.sleepUntil(() -> isOldStyle(Inventory.getCount(constants[13]) > 0), constants[4]);
						}
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) < constants[5])) {
						Bank.withdrawAll(lowFoodItemId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isOldStyle(Inventory.getCount(lowFoodItemId) > 0), constants[4]);
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[5] && Skills.getLevel(Skill.COOKING) < constants[8])) {
						Bank.withdrawAll(midFoodItemId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isOldStyle(Inventory.getCount(midFoodItemId) > 0), constants[4]);
					}

					if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[8])) {
						Bank.withdrawAll(highFoodItemId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isOldStyle(Inventory.getCount(highFoodItemId) > 0), constants[4]);
					}
				}
			}

			if (isOldStyle(hasIngredients())) {
				if (isOldStyle(Inventory.contains(constants[13]) && !Equipment.contains(constants[13]))) {
					AccBuilderRogues.currentAction = messages[constants[15]];
					Item ringItem = Inventory.getFirst(constants[13]);
					if (isOldStyle(notNull(ringItem))) {
						ringItem.interact(messages[constants[16]]);
						Time.sleepTicks(constants[3]);
					}
				}

				if (isOldStyle(Players.getLocal().getWorldLocation().distanceTo(targetPoint) > constants[10])) {
					AccBuilderRogues.currentAction = messages[constants[17]];
					Movement.walkTo(targetPoint);
					Time.sleepTicks(constants[7]);
				}

				if (isOldStyle(Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= constants[10])) {
					AccBuilderRogues.currentAction = messages[constants[18]];
					TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), messages[constants[19]]);
					if (isOldStyle(notNull(range))) {
						if (isOldStyle(!Production.isOpen())) {
							range.interact(messages[constants[20]]);
							Time.sleepTicks(constants[2]);
							Time.sleepUntil(Production::isOpen, constants[4]);
						}

						if (isOldStyle(Production.isOpen())) {
							Production.chooseOption(constants[1]);
							Time.sleepTicks(constants[7]);
							Time.sleepUntil(() -> isOldStyle(!hasIngredients() || Dialog.isOpen()), constants[21]);
						}
					}
				}
			}
		}
	}

	private static boolean hasIngredients() {
		if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[8])) {
			return Inventory.getCount(highFoodItemId) > 0;
		}

		if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[5] && Skills.getLevel(Skill.COOKING) < constants[8])) {
			return Inventory.getCount(midFoodItemId) > 0;
		}

		return Inventory.getCount(lowFoodItemId) > 0;
	}

	private static boolean isOldStyle(int a) { return a != 0; }
	private static boolean isOldStyle(boolean b) { return b; }
	private static boolean notNull(Object o) { return o != null; }

	private static void planPurchases()
	{
		if (isOldStyle(Skills.getLevel(Skill.COOKING) < constants[5]))
		{
			shoppingList.add(new IntTriple(lowFoodItemId, constants[22], constants[23]));
		}

		if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[5] && Skills.getLevel(Skill.COOKING) < constants[8]))
		{
			shoppingList.add(new IntTriple(midFoodItemId, constants[24], constants[25]));
		}

		if (isOldStyle(Skills.getLevel(Skill.COOKING) >= constants[8]))
		{
			shoppingList.add(new IntTriple(highFoodItemId, constants[24], constants[25]));
		}

		if (isOldStyle(!Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[5]]))))
		{
			shoppingList.add(new IntTriple(constants[13], constants[26], constants[27]));
		}

		if (isOldStyle(!Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[36]]))))
		{
			shoppingList.add(new IntTriple(constants[28], constants[10], constants[29]));
		}

		if (isOldStyle(!Bank.contains(constants[30])))
		{
			shoppingList.add(new IntTriple(constants[30], constants[31], constants[32]));
		}
	}

	@Override
	public String getStatus()
	{
		return messages[constants[34]];
	}
}
