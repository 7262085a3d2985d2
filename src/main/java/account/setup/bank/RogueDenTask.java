package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class RogueDenTask
{
	private static String[] strings;
	private static int[] ints;
	static {
		initIntTable();
		initStringTable();
	}
	public static void runDenTask()
	{
		WorldArea roguesDen = new WorldArea(ints[0], ints[1], ints[2], ints[3], ints[4]);
		WorldPoint denLocation = new WorldPoint(ints[5], ints[6], ints[4]);
		WorldPoint antiSafespotSquare = new WorldPoint(ints[7], ints[8], ints[4]);

		BankingScript.ensureAutoRetaliate();

		if (isZero(roguesDen.contains(Players.getLocal().getWorldLocation()) ? ints[15] : ints[4]))
		{
			WorldPoint loungeSpawn = new WorldPoint(ints[9], ints[10], ints[4]);
			WorldPoint centerLounge = new WorldPoint(ints[9], ints[11], ints[4]);

			if (isNonZero(Players.getLocal().getWorldLocation().equals(loungeSpawn) ? ints[15] : ints[4])
					|| isNonZero(Players.getLocal().getWorldLocation().equals(centerLounge) ? ints[15] : ints[4]))
			{
				WorldPoint specSafespotLounge = new WorldPoint(ints[12], ints[13], ints[4]);
				BankingScript.walkToTile(specSafespotLounge);
				Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(specSafespotLounge), ints[14]);
			}

			AccBuilderRogues.currentAction = strings[ints[4]];
			Movement.walkTo(denLocation);
			Time.sleepTicks(ints[15]);
		}

		List<Player> playersInDen = Players.getAll(p -> roguesDen.contains(p));

		// Too many players in the area: move off and hop
		if (isNonZero(roguesDen.contains(Players.getLocal().getWorldLocation()) ? ints[15] : ints[4])
				&& isAtLeast(playersInDen.size(), ints[16]))
		{
			if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(antiSafespotSquare), ints[17]))
			{
				AccBuilderRogues.currentAction = strings[ints[15]];
				Movement.walkTo(antiSafespotSquare);
				Time.sleepTicks(ints[15]);
			}

			if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(antiSafespotSquare), ints[17]))
			{
				AccBuilderRogues.currentAction = strings[ints[17]];
				BankingScript.hopToRandomWorld();
			}
		}

		if (isNonZero(roguesDen.contains(Players.getLocal().getWorldLocation()) ? ints[15] : ints[4])
				&& isLessThan(playersInDen.size(), ints[16]))
		{
			if (isNegative(compareDoubles(BankingScript.getHitpointsPercent(), 55)))
			{
				if (isNonZero(Inventory.contains(ints[18]) ? ints[15] : ints[4]))
				{
					Inventory.getFirst(ints[18]).interact(strings[ints[19]]);
					Time.sleepTicks(ints[15]);
				}
			}

			if (isNotNull(Players.getLocal().getInteracting()))
			{
				AccBuilderRogues.currentAction = strings[ints[20]];
			}

			if (isNotNull(Players.getLocal().getInteracting())
					&& isEqualTo(Players.getLocal().getHealthRatio(), ints[21]))
			{
				NPC myMonster = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[ints[29]]) ? ints[15] : ints[4])
						&& isSameObject(npc.getInteracting(), Players.getLocal())
						&& isZero(npc.isDead() ? ints[15] : ints[4]));
				if (isNotNull(myMonster))
				{
					myMonster.interact(strings[ints[22]]);
					Time.sleepTicks(ints[17]);
					return;
				}

				NPC freeMonster = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[ints[28]]) ? ints[15] : ints[4])
						&& isNull(npc.getInteracting())
						&& isZero(npc.isDead() ? ints[15] : ints[4]));
				if (isNotNull(freeMonster)
						&& isNull(myMonster))
				{
					AccBuilderRogues.currentAction = strings[ints[16]];
					freeMonster.interact(strings[ints[23]]);
					Time.sleepTicks(ints[17]);
					return;
				}
			}

			if (isNull(Players.getLocal().getInteracting()))
			{
				NPC freeTarget = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[ints[27]]) ? ints[15] : ints[4])
						&& isNull(npc.getInteracting())
						&& isZero(npc.isDead() ? ints[15] : ints[4]));
				NPC otherAttacker = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[ints[26]]) ? ints[15] : ints[4])
						&& isSameObject(npc.getInteracting(), Players.getLocal())
						&& isZero(npc.isDead() ? ints[15] : ints[4]));

				if (isNotNull(freeTarget)
						&& isNull(otherAttacker))
				{
					AccBuilderRogues.currentAction = strings[ints[24]];
					freeTarget.interact(strings[ints[25]]);
					Time.sleepTicks(ints[17]);
				}
			}
		}

	}

	private static String decryptAesString(String encrypted, String key) {
		try {
			var keyBytes = MessageDigest.getInstance(new String()).digest(key.getBytes(StandardCharsets.UTF_8));
			var secretKey = new SecretKeySpec(keyBytes, new String());
			var cipher = Cipher.getInstance(new String());
			cipher.init(ints[17], secretKey);
			byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDesString(String encrypted, String key) {
		try {
			var keyBytes = MessageDigest.getInstance(new String()).digest(key.getBytes(StandardCharsets.UTF_8));
			var secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, ints[24]), new String("DES"));
			var cipher = Cipher.getInstance(new String("DES"));
			cipher.init(ints[17], secretKey);
			byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptXorString(String encrypted, String key) {
		encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder plain = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int i = ints[4];
		for (char c : encrypted.toCharArray()) {
			plain.append((char) (c ^ keyChars[i % keyChars.length]));
			i++;
		}
		return String.valueOf(plain);
	}private static void initIntTable() {
		ints = new int[31];
		ints[0] = 24475 & ~21120;
		ints[1] = 3259 & ~128;
		ints[2] = 2 ^ (141 ^ 169);
		ints[3] = 167 ^ 128;
		ints[4] = 0;
		ints[5] = 11569 & ~8192;
		ints[6] = 7263 & ~4113;
		ints[7] = -(5649 & ~1552) & (7535 & ~69);
		ints[8] = 4063 & ~897;
		ints[9] = 7375 & ~4107;
		ints[10] = -(31407 & ~27276) & (7423 & ~65);
		ints[11] = 12031 & ~8804;
		ints[12] = -(29623 & ~645) & (32767 & ~512);
		ints[13] = 20443 & ~17217;
		ints[14] = -(24054 & ~6578) & (30687 & ~8712);
		ints[15] = 1;
		ints[16] = 98 ^ 100;
		ints[17] = 2;
		ints[18] = -(32511 & ~12922) & (24063 & ~4096);
		ints[19] = 3;
		ints[20] = 195 ^ 199;
		ints[21] = -1;
		ints[22] = 126 ^ 123;
		ints[23] = ((214 ^ 142) & ~(27 ^ 67)) ^ (176 ^ 183);
		ints[24] = 103 ^ 111;
		ints[25] = 139 ^ 130;
		ints[26] = (36 ^ 75) ^ (196 ^ 161);
		ints[27] = (72 + 75 - 137 + 162) ^ (55 + 106 - 131 + 137);
		ints[28] = 48 ^ 60;
		ints[29] = 49 ^ 60;
		ints[30] = 109 ^ 99;
	}

	// Entries stay null when decryption fails
	private static void initStringTable() {
		strings = new String[ints[30]];
		strings[ints[4]] = decryptAesString("", "");
		strings[ints[15]] = decryptXorString("", "");
		strings[ints[17]] = decryptAesString("", "");
		strings[ints[19]] = decryptDesString("", "");
		strings[ints[20]] = decryptXorString("", "");
		strings[ints[22]] = decryptXorString("", "");
		strings[ints[16]] = decryptXorString("", "");
		strings[ints[23]] = decryptDesString("", "");
		strings[ints[24]] = decryptDesString("", "");
		strings[ints[25]] = decryptXorString("", "");
		strings[ints[26]] = decryptDesString("", "");
		strings[ints[27]] = decryptXorString("", "");
		strings[ints[28]] = decryptXorString("", "");
		strings[ints[29]] = decryptAesString("", "");
	}
	private static boolean isEqualTo(int a, int b) {return a == b;}
	private static int compareDoubles(double a, double b) {return (a < b) ? -ints[15] : (a == b) ? ints[4] : ints[15];}
	private static boolean isNull(Object a) {return a == null;}
	private static boolean isNotNull(Object a) {return a != null;}
	private static boolean isAtLeast(int a, int b) {return a >= b;}
	private static boolean isZero(int a) {return a == ints[4];}
	private static boolean isGreaterThan(int a, int b) {return a > b;}
	private static boolean isNegative(int a) {return a < ints[4];}
	private static boolean isAtMost(int a, int b) {return a <= b;}
	private static boolean isLessThan(int a, int b) {return a < b;}
	private static boolean isNonZero(int a) {return a != ints[4];}
	private static boolean isSameObject(Object a, Object b) {return a == b;}}
