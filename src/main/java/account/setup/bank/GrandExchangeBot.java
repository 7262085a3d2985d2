package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GrandExchangeBot
{
	public static List<Integer> itemIds = new ArrayList<Integer>();
	public static List<Integer> quantities = new ArrayList<Integer>();
	public static List<Integer> prices = new ArrayList<Integer>();

	public static final WorldPoint bankSpot;

	public static void processOffers(List<IntTriple> list)
	{
		if (!list.isEmpty() && itemIds.isEmpty())
		{
			for (int i = straights[0]; i < list.size(); i++)
			{
				itemIds.add(list.get(i).getItemId());
				quantities.add(list.get(i).getQuantity());
				prices.add(list.get(i).getPrice());
			}
		}

		if (Inventory.getCount(straights[2]) < straights[1] || Players.getLocal().getWorldLocation().distanceTo(bankSpot) > straights[3])
		{
			if (Bank.isOpen())
			{
				Time.sleepTicks(straights[4]);
				
				Predicate<Item> itemFilter = item -> item.getName().toLowerCase().contains(strings[straights[27]]);
				
				if (Bank.contains(itemFilter) && !Inventory.contains(item -> item.getName().contains(strings[straights[3]])) && Players.getLocal().getWorldLocation().distanceTo(bankSpot) > straights[3])
				{
					Bank.withdraw(itemFilter, straights[1], Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(straights[4]);
					Time.sleepUntil(() -> Inventory.getCount(itemFilter) > 0, straights[5]);
				}


				if (!Bank.contains(ConstantTables.ringsOfWealth) && !Inventory.contains(item -> item.getName().contains(strings[straights[29]])))
				{
					if (Bank.contains(straights[6]) && Players.getLocal().getWorldLocation().distanceTo(bankSpot) > straights[3])
					{
						Bank.withdraw(straights[6], straights[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(straights[4]);
						Time.sleepUntil(() -> Inventory.getCount(straights[6]) > 0, straights[5]);
					}
				}

				if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= straights[3] && Inventory.getCount(straights[2]) < straights[1])
				{
					Bank.withdrawAll(straights[2], Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(straights[4]);
					Time.sleepUntil(() -> Inventory.contains(straights[2]), straights[5]);
				}
			}

			if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > straights[3])
			{
				if (Bank.isOpen())
				{
					Bank.close();
					Time.sleepTicks(straights[7]);
				}

				if (!Bank.isOpen())
				{
					if (Inventory.contains(ConstantTables.ringsOfWealth))
					{
						Inventory.getFirst(ConstantTables.ringsOfWealth).interact(strings[straights[0]]);
						Time.sleepTicks(straights[8]);
					}

					if (Equipment.contains(ConstantTables.ringsOfWealth) && Players.getLocal().getAnimation() != straights[9])
					{
						Equipment.getFirst(ConstantTables.ringsOfWealth).interact(strings[straights[1]]);
						Time.sleepTicks(straights[4]);
					}

					Movement.walkTo(bankSpot);
				}
			}
		}

		if (!Bank.isOpen() && Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= straights[3] && Inventory.getCount(straights[2]) < straights[1])
		{
			BankNavigator.openNearestBank();
		}

		if (!GrandExchange.isOpen() && Inventory.getCount(straights[2]) > 0 && Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= straights[3])
		{
			GrandExchange.open();
			Time.sleepUntil(() -> GrandExchange.isOpen(), straights[5]);
		}

		if (GrandExchange.isOpen() && Inventory.getCount(straights[2]) > 0)
		{
			for (int i = 0; i < itemIds.size(); i++)
			{
				String itemName = ItemNameLookup.lookupName(itemIds.get(i));
				System.out.println("" + itemName + "" + itemIds.get(i));
				while (!hasItemNamed(itemName))
				{
					if (!GrandExchange.canCollect())
					{
						int itemIndex = i;
						boolean orderExists = GrandExchange.getOffers().stream()
								.filter(offer -> offer.getItemId() == itemIds.get(itemIndex))
								.collect(Collectors.toList()).size() > 0;

						if (orderExists && GrandExchange.getOffers().stream()
								.filter(offer -> offer.getItemId() == itemIds.get(itemIndex))
								.collect(Collectors.toList()).size() > 1)
						{
							GrandExchange.abortOffer(itemIds.get(i));
						}

						if (!orderExists)
						{
							if (!GrandExchange.isBuying() || GrandExchange.getItemId() != itemIds.get(i))
							{
								searchItem(itemIds.get(i));
							}

							if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getQuantity() != quantities.get(i))
							{
								GrandExchange.setQuantity(quantities.get(i));
							}

							int price = prices.get(i);
							int realPrice = straights[0];

							Widget widget = Widgets.get(straights[10], straights[11]);

							if (GrandExchange.isOpen() && GrandExchange.isBuying())
							{
								if (widget != null && !widget.getText().isEmpty())
								{
									realPrice = GrandExchange.getGuidePrice();
									System.out.println("" + realPrice + "" + prices.get(i));
								}
							}

							if (realPrice >= price)
							{
								// Bid above the guide price: 10% for expensive items, 30% otherwise
								double percentage;
								if (realPrice > straights[12])
								{
									percentage = 0.1;
								}
								else
								{
									percentage = 0.3;
								}
								realPrice += (realPrice * percentage);

								System.out.println("" + realPrice);

								if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != realPrice)
								{
									GrandExchange.setPrice(realPrice);
								}

								if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == realPrice)
								{
									GrandExchange.confirm();
								}
							}
							else
							{
								if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != prices.get(i))
								{
									GrandExchange.setPrice(prices.get(i));
								}

								if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == prices.get(i))
								{
									GrandExchange.confirm();
								}
							}
						}
					}

					if (!Worlds.inMembersWorld()) {
						System.out.println(strings[straights[8]]);
						AccBuilderRogues.active = true;
						return;
					}
					
					if (!GrandExchange.isOpen())
					{
						GrandExchange.open();
					}

					if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > straights[13])
					{
						Movement.walkTo(bankSpot);
						Time.sleepTicks(straights[1]);
					}

					if (GrandExchange.canCollect())
					{
						GrandExchange.collect();
						Time.sleepUntil(() -> !GrandExchange.canCollect(), straights[5]);
					}

					boolean dropOrder = (itemIds.get(i) == straights[14] && Inventory.contains(straights[14]))
							|| itemIds.get(i) == straights[15];
					if (!dropOrder)
					{
						if (itemIds.get(i) == straights[16] && Inventory.contains(straights[16]))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (itemIds.get(i) == straights[17] && Inventory.contains(straights[18]))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (itemIds.get(i) == straights[19] && Inventory.contains(straights[19]))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (itemIds.get(i) == straights[20] && Inventory.contains(straights[20]))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (itemIds.get(i) == straights[21] && Inventory.contains(straights[21]))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (itemIds.get(i) == straights[22] && (Inventory.contains(strings[straights[4]])
								|| Inventory.contains(strings[straights[7]])))
						{
							itemIds.remove(straights[0]);
							quantities.remove(straights[0]);
							prices.remove(straights[0]);
							list.remove(straights[0]);
							Time.sleepTicks(straights[8]);
							return;
						}

						if (!hasItemNamed(itemName))
						{
							if (AccBuilderRogues.active)
							{
								break;
							}
							Time.sleepTicks(straights[4]);
							continue;
						}
						break;
					}

					itemIds.remove(straights[0]);
					quantities.remove(straights[0]);
					prices.remove(straights[0]);
					list.remove(straights[0]);
					Time.sleepTicks(straights[8]);
					return;
				}

				if (GrandExchange.canCollect())
				{
					GrandExchange.collect();
					Time.sleepUntil(() -> !GrandExchange.canCollect(), straights[5]);
				}

				System.out.println(list.get(i).getItemId());
				if (itemIds.get(i) == straights[15])
				{
					itemIds.remove(straights[0]);
					quantities.remove(straights[0]);
					prices.remove(straights[0]);
					list.remove(straights[0]);
				}
				else if (hasItemNamed(itemName))
				{
					itemIds.remove(straights[0]);
					quantities.remove(straights[0]);
					prices.remove(straights[0]);
					list.remove(straights[0]);
				}

				Time.sleepTicks(straights[8]);
				break;
			}
		}
	}

	public static void sellItems(List<Integer> list)
	{
		if (!GrandExchange.isOpen())
		{
			if (Bank.isOpen())
			{
				Bank.close();
			}

			if (!Bank.isOpen())
			{
				GrandExchange.open();
			}
		}

		if (GrandExchange.isOpen())
		{
			Time.sleepTicks(straights[8]);
			for (int i = 0; i < list.size(); i++) {
				if (Inventory.getCount(list.get(i)) > 0)
				{
					if (!GrandExchange.isSelling())
					{
						GrandExchange.sell(list.get(i));
						Time.sleepTicks(straights[8]);
						int finalI = i;
						Time.sleepUntil(() -> GrandExchange.getItemId() == list.get(finalI), straights[23]);
					}

					if (GrandExchange.isSelling())
					{
						if (GrandExchange.getPrice() != straights[24])
						{
							GrandExchange.setPrice(straights[1]);
							Time.sleepTicks(straights[8]);
							int finalI = i;
							Time.sleepUntil(() -> GrandExchange.getPrice() == straights[1], straights[23]);
						}

						if (GrandExchange.getPrice() == straights[1])
						{
							GrandExchange.confirm();
							Time.sleepUntil(() -> GrandExchange.canCollect(), straights[23]);
						}
					}

					if (GrandExchange.canCollect())
					{
						GrandExchange.collect();
						Time.sleepUntil(() -> !GrandExchange.canCollect(), straights[5]);
					}
				}
			}
		}
	}

	public static void interactWidget()
	{
		Widget widget = Widgets.get(straights[10], straights[8], straights[27]);
		if (widget != null)
		{
			widget.interact(strings[straights[28]]);
			Time.sleepTicks(straights[8]);
		}
	}

	public static boolean hasItemNamed(String query)
	{
		List<Item> items = Inventory.getAll();
		if (items.isEmpty())
		{
			return false;
		}
		String altQuery = null;
		if (query.contains(strings[straights[25]]))
		{
			altQuery = query.replace(strings[straights[26]], strings[straights[13]]).trim();
		}

		for (int i = 0; i < items.size(); ++i)
		{
			String name = items.get(i).getName();
			if (name == null)
			{
				continue;
			}
			if (name.contains(query))
			{
				return true;
			}

			if (altQuery != null && name.contains(altQuery))
			{
				return true;
			}
		}
		return false;
	}

	public static void searchItem(int itemId)
	{
		if (!GrandExchange.isBuying())
		{
			GrandExchange.createBuyOffer();
		}

		int linkedNoteId;
		if (Static.getClient().isItemDefinitionCached(itemId))
		{
			linkedNoteId = Static.getClient().getItemComposition(itemId).getLinkedNoteId();
		}
		else
		{
			linkedNoteId = GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getLinkedNoteId());
		}

		// Already set to this item or its noted form
		if (GrandExchange.getItemId() != straights[24] && (GrandExchange.getItemId() == itemId || GrandExchange.getItemId() == linkedNoteId))
		{
			return;
		}

		if (!GrandExchange.isSearchingItem())
		{
			GrandExchange.openItemSearch();
		}

		GrandExchange.setItem(itemId);
	}

	private static int[] straights;
	private static String[] strings;

	private static void initIntConstants() {
		straights = new int[33];
		straights[0] = 0;
		straights[1] = 1;
		straights[2] = 995;
		straights[3] = 10;
		straights[4] = 3;
		straights[5] = 5000;
		straights[6] = 8007;
		straights[7] = 4;
		straights[8] = 2;
		straights[9] = 714;
		straights[10] = 465;
		straights[11] = 27;
		straights[12] = 1000000;
		straights[13] = 7;
		straights[14] = 426;
		straights[15] = 3019;
		straights[16] = 1854;
		straights[17] = 1917;
		straights[18] = 1918;
		straights[19] = 428;
		straights[20] = 8013;
		straights[21] = 273;
		straights[22] = 12625;
		straights[23] = 5500;
		straights[24] = -1;
		straights[25] = 5;
		straights[26] = 6;
		straights[27] = 11;
		straights[28] = 8;
		straights[29] = 9;
		straights[30] = 3165;
		straights[31] = 3486;
		straights[32] = 12;
	}

	private static void initStrings() {
		strings = new String[straights[32]];
		strings[straights[0]] = digestKeyDecrypt("", "");
		strings[straights[1]] = xorDecode("", "");
		strings[straights[8]] = desDecryptSeeded("", "");
		strings[straights[4]] = digestKeyDecrypt("", "");
		strings[straights[7]] = digestKeyDecrypt("", "");
		strings[straights[25]] = xorDecode("", "");
		strings[straights[26]] = xorDecode("", "");
		strings[straights[13]] = xorDecode("", "");
		strings[straights[28]] = xorDecode("", "");
		strings[straights[29]] = xorDecode("", "");
		strings[straights[3]] = xorDecode("", "");
		strings[straights[27]] = desDecryptSeeded("", "");
	}

	static {
		initIntConstants();
		initStrings();
		bankSpot = new WorldPoint(straights[30], straights[31], straights[0]);
	}

	private static boolean isLessThan(int varA, int varB) {
		return varA < varB;
	}

	private static String digestKeyDecrypt(String textEncrypted, String keyString) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			SecretKeySpec key = new SecretKeySpec(md.digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(textEncrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

	private static String desDecryptSeeded(String textEncrypted, String keyString) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(md.digest(keyString.getBytes(StandardCharsets.UTF_8)), straights[28]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(textEncrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String xorDecode(String input, String key)
	{
		input = new String(java.util.Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] array = key.toCharArray();
		int i = straights[0];
		char[] toCharArray = input.toCharArray();
		int length = toCharArray.length;
		int j = straights[0];

		while (isLessThan(j, length))
		{
			char c = toCharArray[j];
			output.append((char) (c ^ array[i%array.length]));
			j++;
			i++;
		}

		return String.valueOf(output);
	}

}
