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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AgilityBankScript implements Task
{

	public static boolean bankSetupPending = false;
	public static List<IntTriple> bankItems = new ArrayList<>();

	public static int pendingCount = 0;

	private static String[] strings;

	private static WorldPoint routeAStartPoint;

	private static int[] constants;

	static
	{
		initConstants();
		initStrings();
		routeAStartPoint = new WorldPoint(constants[236], constants[237], constants[0]);
	}

	public static int bankItemIdB = constants[28];
	public static int foodItemId = constants[24];
	static WorldArea courseAreaA = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[0]);
	static WorldArea courseAreaB = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[1]);
	static WorldArea courseAreaC = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[3]);
	private static void runCourseRouteA()
	{
		WorldArea coursePlaneArea = new WorldArea(constants[46], constants[47], constants[12], constants[21], constants[0]);

		// Define distinct areas for each agility obstacle
		WorldArea obstacle1Area = new WorldArea(constants[46], constants[48], constants[49], constants[25], constants[0]);
		WorldArea obstacle2Area = new WorldArea(constants[46], constants[50], constants[49], constants[25], constants[1]);
		WorldArea obstacle3Area = new WorldArea(constants[51], constants[52], constants[53], constants[54], constants[3]);
		WorldArea obstacle4Area = new WorldArea(constants[55], constants[56], constants[25], constants[12], constants[3]);
		WorldArea obstacle5Area = new WorldArea(constants[57], constants[58], constants[49], constants[12], constants[0]);
		WorldArea obstacle6Area = new WorldArea(constants[59], constants[60], constants[12], constants[21], constants[0]);
		WorldArea obstacle7Area = new WorldArea(constants[46], constants[47], constants[61], constants[21], constants[0]);

		// Check if player is not in any part of the course
		if (!courseAreaA.contains(Players.getLocal().getWorldLocation())
				&& !courseAreaB.contains(Players.getLocal().getWorldLocation())
				&& !courseAreaC.contains(Players.getLocal().getWorldLocation())
		){
			// Walk to the start of the specific route's course
			AccBuilderRogues.currentAction = strings[constants[12]];
			BankingScript.routeTo(routeAStartPoint);
			Time.sleepTicks(constants[1]);
		}


		// Check if player is on the course and idle
		if ((courseAreaA.contains(Players.getLocal().getWorldLocation())
				|| courseAreaB.contains(Players.getLocal().getWorldLocation())
				|| courseAreaC.contains(Players.getLocal().getWorldLocation()))
				&& Players.getLocal().getAnimation() == constants[62] && !Players.getLocal().isMoving())
		{
			// Navigate to and interact with each agility obstacle one by one based on player's location


			if (obstacle7Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[49]];
				TileObjects.getNearest(strings[constants[63]]).interact(strings[constants[64]]);
				Time.sleepTicks(constants[3]);
			}

			// Check if player is in the area for obstacle 1
			if (obstacle1Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[53]];
				TileObjects.getNearest(strings[constants[39]]).interact(strings[constants[65]]);
				Time.sleepTicks(constants[3]);
			}

			// Check if player is in the area for obstacle 2
			if (obstacle2Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[66]];
				TileObjects.getNearest(strings[constants[54]]).interact(strings[constants[67]]);
				Time.sleepTicks(constants[3]);
			}

			// Check if player is in the area for obstacle 3
			if (obstacle3Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[41]];
				TileObjects.getNearest(strings[constants[68]]).interact(strings[constants[61]]);
				Time.sleepTicks(constants[19]);
			}

			// Check if player is in the area for obstacle 4
			if (obstacle4Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[69]];
				TileObjects.getNearest(strings[constants[70]]).interact(strings[constants[42]]);
				Time.sleepTicks(constants[17]);
			}

			// Check if player is in the area for obstacle 5
			if (obstacle5Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[71]];
				TileObjects.getNearest(strings[constants[72]]).interact(strings[constants[73]]);
				Time.sleepTicks(constants[10]);
			}

			// Check if player is in the area for obstacle 6
			if (obstacle6Area.contains(Players.getLocal().getWorldLocation()))
			{
				AccBuilderRogues.currentAction = strings[constants[74]];
				TileObjects.getNearest(strings[constants[2]]).interact(strings[constants[75]]);
				Time.sleepTicks(constants[17]);
			}
		}
	}

	@Override
	public boolean isReady()
	{
		return Skills.getLevel(Skill.AGILITY) >= constants[2];
	}

	private static boolean isMarkOfGraceNearby()
	{
		// Defining multiple worldAreas for potential "Mark of Grace" spawn locations
		// These areas represent different zones in the game where the mark might appear.
		WorldArea area1 = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);
		WorldArea area2 = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);
		WorldArea area3 = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);
		WorldArea area4 = new WorldArea(constants[189], constants[190], constants[25], constants[19], constants[1]);
		WorldArea area5 = new WorldArea(constants[85], constants[87], constants[12], constants[25], constants[10]);
		WorldArea area6 = new WorldArea(constants[191], constants[192], constants[73], constants[39], constants[10]);
		WorldArea area7 = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
		WorldArea area8 = new WorldArea(constants[92], constants[93], constants[23], constants[27], constants[10]);
		WorldArea area9 = new WorldArea(constants[92], constants[94], constants[12], constants[23], constants[10]);
		WorldArea area10 = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
		WorldArea area11 = new WorldArea(constants[129], constants[127], constants[49], constants[25], constants[3]);
		WorldArea area12 = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
		WorldArea area13 = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
		WorldArea area14 = new WorldArea(constants[134], constants[9], constants[49], constants[27], constants[3]);
		WorldArea area15 = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
		WorldArea area16 = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);
		WorldArea area17 = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);
		WorldArea area18 = new WorldArea(constants[165], constants[139], constants[39], constants[53], constants[3]);
		WorldArea area19 = new WorldArea(constants[166], constants[134], constants[49], constants[27], constants[3]);
		WorldArea area20 = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);
		WorldArea area21 = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);



		// Collecting all the defined areas into an array for iteration.
		WorldArea[] areas = new WorldArea[]{area1, area2, area3, area4,area5, area6, area7, area8, area9, area10, area11, area12
				, area13, area14, area15, area16, area17, area18, area19, area20, area21};

		// Searching for the "Mark of Grace" item in the game.
		// If found, checks whether it's in the same area/plane as the player.
		if (TileItems.getNearest(constants[193]) != null)
		{
			System.out.println(strings[constants[194]]);
			for (int i = constants[0]; i < areas.length; i++)
			{
				// Check if the "Mark of Grace" and the player are in the same area.
				if (areas[i].contains(TileItems.getNearest(constants[193]).getWorldLocation())
						&& areas[i].contains(Players.getLocal().getWorldLocation()))
				{
					return constants[1] != 0; // Early exit if found in the player's area.
				}
			}
		}
		return constants[0] != 0; // Return false if no "Mark of Grace" found in the same area.
	}

	private static void initConstants() {
		constants = new int[239];
		constants[0] = (0x21 ^ 0x12) & ~(0x8e ^ 0xbd);
		constants[1] = " ".length();
		constants[2] = 0x3c ^ 0x14 ^ (0x4f ^ 0x79);
		constants[3] = "  ".length();
		constants[4] = -(~0x4518 & 0x7779) & (~0x4018 & 0x7fff);
		constants[5] = -(~0x4040 & 0x727b) & (~0 & 0x3fbf);
		constants[6] = 0x83 ^ 0xbd;
		constants[7] = 0x67 ^ 0x54;
		constants[8] = -(0x1a ^ 0x59) & (~0x4200 & 0x4ffa);
		constants[9] = -(~0x2b60 & 0x6b62) & (~0x3020 & 0x7db9);
		constants[10] = "   ".length();
		constants[11] = -(~0x1e16 & 0x5e3e) & (~0xc10 & 0x5fbf);
		constants[12] = 0xff ^ 0x90 ^ (0x17 ^ 0x72);
		constants[13] = ~0xb0 & 0x1ff7;
		constants[14] = -(~0xd08 & 0x6d89) & (~0x33 & 0x7ffb);
		constants[15] = -(~0x4a40 & 0x6a53) & (~0x4020 & 0x7f7b);
		constants[16] = ~0x40f2 & 0x4fff;
		constants[17] = 0x6e ^ 0x1e ^ (0xb7 ^ 0xc3);
		constants[18] = -(~0x2549 & 0x654d) & (~0x1020 & 0x7eef);
		constants[19] = 0x4d ^ 0x48;
		constants[20] = -(~0x70e0 & 0x7eef) & (~0x40a0 & 0x7fff);
		constants[21] = 0x1f ^ 0x19;
		constants[22] = -(~0x1400 & 0x34a6) & (~0x4010 & 0x7fff);
		constants[23] = 0x38 ^ 0x3f;
		constants[24] = ~0x7c26 & 0x7da7;
		constants[25] = 0x2a ^ 0x22;
		constants[26] = -(~0x224c & 0x324d) & (~0x50 & 0x5cf3);
		constants[27] = 2 + 52 - 51 + 182 ^ 66 + 138 - 45 + 17;
		constants[28] = ~0x2440 & 0x76da;
		constants[29] = ~0x2a & 0x2e7e;
		constants[30] = -(~0x2490 & 0x75be) & (~0 & 0x7f7d);
		constants[31] = -(~0x1a2a & 0x5b2b) & (~1 & 0x6f4f);
		constants[32] = -(~0x1fc0 & 0x5fd1) & (~0x1a3 & 0x6fff);
		constants[33] = -(~0x841 & 0x19cb) & (~0x24 & 0x3fff);
		constants[34] = -(~0x930 & 0x49b5) & (~0x1031 & 0x7eff);
		constants[35] = -(~0x4a67 & 0x5a6f) & (~0x4008 & 0x7ecf);
		constants[36] = 148 + 208 - 222 + 107 ^ 40 + 87 - 0 + 42;
		constants[37] = -(~0 & 0x3005) & (~0x40 & 0x7f4f);
		constants[38] = 0x10 ^ 0x38;
		constants[39] = 0x26 ^ 0x29;
		constants[40] = 228 + 144 - 358 + 227 ^ 49 + 67 - 29 + 108;
		constants[41] = 53 + 135 - 26 + 25 ^ 19 + 174 - 120 + 102;
		constants[42] = 4 + 99 - -50 + 3 ^ 48 + 27 - -29 + 29;
		constants[43] = ~0x7cd0 & 0x7dfe;
		constants[44] = 0x89 ^ 0xb5;
		constants[45] = -(~0x890 & 0x7c9d) & (~0x880 & 0x7dbf);
		constants[46] = ~0x4640 & 0x4fe5;
		constants[47] = -(~0x5700 & 0x7715) & (~0x4000 & 0x6d7f);
		constants[48] = -(~0x480 & 0x448d) & (~0x3203 & 0x7f6f);
		constants[49] = 0x7d ^ 0x76;
		constants[50] = -(~0x87e & 0x7aff) & (~2 & 0x7fdf);
		constants[51] = -(~0x4820 & 0x6e65) & (~0x1000 & 0x3fe5);
		constants[52] = ~0x3088 & 0x3ddf;
		constants[53] = 0xb ^ 5;
		constants[54] = 38 + 32 - -55 + 41 ^ 162 + 131 - 241 + 128;
		constants[55] = -(~0x1b8 & 0x3b9) & (~0x5440 & 0x5ff3);
		constants[56] = -(~0x473 & 0x74fb) & (~0x220 & 0x7fff);
		constants[57] = ~0x5244 & 0x5bf6;
		constants[58] = -(~0x56a & 0x77ef) & (~0x22 & 0x7fff);
		constants[59] = -(~0x1b80 & 0x3bcf) & (~0x4600 & 0x6fff);
		constants[60] = -(~0x2988 & 0x3b8d) & (~0x2010 & 0x3f77);
		constants[61] = 0x89 ^ 0x9f;
		constants[62] = -(0xce ^ 0xcf);
		constants[63] = 0x18 ^ 0x14;
		constants[64] = 0xba ^ 0xb7;
		constants[65] = 0x21 ^ 0x31;
		constants[66] = 0x3b ^ 0x2a;
		constants[67] = 52 + 38 - 3 + 58 ^ 41 + 14 - -10 + 65;
		constants[68] = 86 + 59 - 65 + 104 ^ 30 + 102 - 100 + 141;
		constants[69] = 136 + 34 - 89 + 63 ^ 4 + 92 - 31 + 70;
		constants[70] = 11 + 18 - -4 + 113 ^ 119 + 115 - 190 + 94;
		constants[71] = 0x1b ^ 1;
		constants[72] = 125 + 1 - -10 + 31 ^ 82 + 39 - 24 + 91;
		constants[73] = 0xdd ^ 0x9f ^ (5 ^ 0x5b);
		constants[74] = 0xac ^ 0xb1;
		constants[75] = 0xf8 ^ 0xc7 ^ (0x6a ^ 0x4a);
		constants[76] = -(118 + 0 - 17 + 60) & (~0x2000 & 0x2cff);
		constants[77] = ~0x3009 & 0x3d1f;
		constants[78] = 79 + 23 - 42 + 68 + (0x10 ^ 0x30) - (0x4f ^ 0x3c) + (0xdb ^ 0x87);
		constants[79] = 0xc1 ^ 0x9f;
		constants[80] = -(~0x1490 & 0x35b5) & (~0x4048 & 0x6dff);
		constants[81] = -(~0x418 & 0x76bb) & (~4 & 0x7ff7);
		constants[82] = ~0x2021 & 0x2cad;
		constants[83] = -(~0x69ea & 0x6beb) & (~0x1101 & 0x1f7f);
		constants[84] = -(~0x2914 & 0x7b9d) & (~0x2002 & 0x7fde);
		constants[85] = -(~0x1144 & 0x71c6) & (~0x1300 & 0x7ff7);
		constants[86] = -(~0x4a46 & 0x6a67) & (~0x400a & 0x6d7f);
		constants[87] = ~0x3034 & 0x3d7d;
		constants[88] = ~0x1380 & 0x1feb;
		constants[89] = -(~0xb30 & 0x7bfa) & (~0 & 0x7dff);
		constants[90] = ~0x208 & 0xe99;
		constants[91] = ~0x423b & 0x4f7b;
		constants[92] = ~0x4301 & 0x4fa3;
		constants[93] = -(~0x1a44 & 0x5af6) & (~0x2004 & 0x6dff);
		constants[94] = -(~0x4040 & 0x7046) & (~0x42a8 & 0x7fff);
		constants[95] = 99 + 31 - 112 + 209 ^ 31 + 34 - 41 + 171;
		constants[96] = ~0x4104 & 0x4d9c;
		constants[97] = 0xbe ^ 0x9f;
		constants[98] = 0x15 ^ 0x37;
		constants[99] = 0x4b ^ 0x70 ^ (0x61 ^ 0x79);
		constants[100] = 0x89 ^ 0x96 ^ (0x1f ^ 0x24);
		constants[101] = 0x47 ^ 0x21 ^ (0xf8 ^ 0xbb);
		constants[102] = 63 + 56 - -56 + 14 ^ 40 + 107 - 28 + 36;
		constants[103] = 0xb0 ^ 0x97;
		constants[104] = ~0x8a & 0x21be;
		constants[105] = 0x72 ^ 0x5b;
		constants[106] = 0x31 ^ 0xc ^ (5 ^ 0x12);
		constants[107] = 0x5a ^ 0x71;
		constants[108] = 72 + 32 - 84 + 213 ^ 75 + 17 - -4 + 101;
		constants[109] = 0x53 ^ 0x7f ^ " ".length();
		constants[110] = 0x68 ^ 0x46;
		constants[111] = 0x9e ^ 0xb1;
		constants[112] = 0x8c ^ 0xbc;
		constants[113] = 6 + 38 - -12 + 76 ^ 14 + 1 - -156 + 10;
		constants[114] = 0x87 ^ 0xaa ^ (1 ^ 0x18);
		constants[115] = -(0x63 ^ 0x69) & (~0x4600 & 0x7ffb);
		constants[116] = 124 + 78 - 126 + 54 ^ 8 + 51 - 24 + 148;
		constants[117] = 0x59 ^ 0x6f;
		constants[118] = -(~0x132e & 0x572f) & (~0x20c & 0x7fff);
		constants[119] = 0x28 ^ 0x1f;
		constants[120] = 0x5f ^ 0x67;
		constants[121] = ~0x608 & 0x3ffc;
		constants[122] = 20 + 73 - -14 + 49 ^ 13 + 52 - 61 + 161;
		constants[123] = 0x29 ^ 0x13;
		constants[124] = 0x45 ^ 0x7e;
		constants[125] = -(~0x4ae & 0x74ff) & (~0x200 & 0x7fdf);
		constants[126] = ~0x6274 & 0x6ffe;
		constants[127] = -(~0x4d21 & 0x5d63) & (~0x2210 & 0x3fff);
		constants[128] = -(~0xb04 & 0x3b5e) & (~0 & 0x3dfb);
		constants[129] = -" ".length() & (~0x5248 & 0x5fef);
		constants[130] = ~0x3204 & 0x3f9f;
		constants[131] = ~0x6012 & 0x6dbb;
		constants[132] = -(0x72 ^ 0x1f) & (~0x3001 & 0x3dfd);
		constants[133] = ~4 & 0xda5;
		constants[134] = -(~0x5c4a & 0x7e4f) & (~0x5000 & 0x7f97);
		constants[135] = -(~0xb6c & 0x2b6d) & (~0x1002 & 0x3d9f);
		constants[136] = -(~0 & 0x6235) & (~0 & 0x6fbf);
		constants[137] = -(~0x868 & 0x4a69) & (~0x104d & 0x5fff);
		constants[138] = -(~0x520 & 0x776f) & (~0 & 0x7fdf);
		constants[139] = ~0x5021 & 0x5dbf;
		constants[140] = 82 + 66 - 59 + 50 ^ 112 + 115 - 84 + 39;
		constants[141] = 114 + 120 - 211 + 111 ^ 56 + 146 - 115 + 98;
		constants[142] = 1 ^ 0x41;
		constants[143] = 0x72 ^ 0x33;
		constants[144] = 0xa7 ^ 0xa9 ^ (0x6d ^ 0x21);
		constants[145] = 0x41 ^ 0x27 ^ (0x25 ^ 0);
		constants[146] = 165 + 40 - 16 + 7 ^ 63 + 86 - 65 + 44;
		constants[147] = 0xef ^ 0xaa;
		constants[148] = 0x63 ^ 0x25;
		constants[149] = 0xb ^ 0x31 ^ (0xcd ^ 0xb0);
		constants[150] = 2 ^ 0x7a ^ (0x65 ^ 0x55);
		constants[151] = 0xc7 ^ 0xc2 ^ (0xf6 ^ 0xba);
		constants[152] = 92 + 33 - 72 + 85 ^ 12 + 6 - -168 + 6;
		constants[153] = 0x36 ^ 0x7d;
		constants[154] = 0xb4 ^ 0x87 ^ 36 + 35 - -14 + 42;
		constants[155] = 0x54 ^ 0x11 ^ (0x49 ^ 0x41);
		constants[156] = 0xda ^ 0xa4 ^ (0x54 ^ 0x64);
		constants[157] = 0x89 ^ 0xc6;
		constants[158] = 0x4e ^ 0x1e;
		constants[159] = 0x26 ^ 0x77;
		constants[160] = 120 + 142 - 55 + 22 ^ 76 + 179 - 134 + 62;
		constants[161] = 0x6a ^ 0x39;
		constants[162] = ~0x6000 & 0x6a7f;
		constants[163] = -(~0x4591 & 0x7593) & (~0x80 & 0x3dff);
		constants[164] = ~0x3020 & 0x3abf;
		constants[165] = ~0x4150 & 0x4bdd;
		constants[166] = -(~0x898 & 0x1dfd) & (~0 & 0x1ff7);
		constants[167] = ~0x7506 & 0x7f8f;
		constants[168] = -(~0x691 & 0x57b7) & (~0x18 & 0x5bbd);
		constants[169] = ~0x21a & 0xf9b;
		constants[170] = -(~0xc8c & 0x5c8d) & (~0x152 & 0x5bfb);
		constants[171] = -(~0x458 & 0x765e) & (~0x50 & 0x7ff5);
		constants[172] = 68 + 114 - -25 + 11 ^ 126 + 47 - 172 + 141;
		constants[173] = 0xb ^ 0x5e;
		constants[174] = 0x96 ^ 0xc0;
		constants[175] = 0xc4 ^ 0x93;
		constants[176] = 208 + 150 - 216 + 83 ^ 164 + 71 - 199 + 148;
		constants[177] = 0xf6 ^ 0x8e ^ (0x6c ^ 0x4e);
		constants[178] = 0x48 ^ 0x13;
		constants[179] = 0xd5 ^ 0x89;
		constants[180] = 0x5f ^ 2;
		constants[181] = 0xdf ^ 0x80;
		constants[182] = 0xe7 ^ 0x87;
		constants[183] = 71 + 122 - 124 + 150 ^ 131 + 82 - 208 + 181;
		constants[184] = 94 + 77 - 69 + 101 ^ 100 + 81 - 53 + 41;
		constants[185] = 0xa2 ^ 0xc1;
		constants[186] = 96 + 60 - 155 + 197 ^ 97 + 122 - 195 + 138;
		constants[187] = 0x7f ^ 0x1a;
		constants[188] = "  ".length() ^ (0x46 ^ 0x22);
		constants[189] = -(~0x1e80 & 0x5e89) & (~0x3300 & 0x7f7f);
		constants[190] = -(~0x2cb5 & 0x7cb7) & (~0x20 & 0x5d77);
		constants[191] = -(~0x724 & 0x67b5) & (~0x1200 & 0x7efe);
		constants[192] = -(~0x13c & 0x117d) & (~0x6200 & 0x7f7b);
		constants[193] = -(27 + 172 - 177 + 155) & (~0x5006 & 0x7eff);
		constants[194] = " ".length() ^ (0xe0 ^ 0x86);
		constants[195] = -(~0x1838 & 0x5aba) & (~0x2800 & 0x7ffd);
		constants[196] = ~0x1a15 & 0x7bbd;
		constants[197] = ~0x4462 & 0x47e6;
		constants[198] = ~0x6448 & 0x67fe;
		constants[199] = -(0x3f ^ 0x5d) & (~0x3000 & 0x37ff);
		constants[200] = -(~0x2898 & 0x3999) & (~0x4001 & 0x73f7);
		constants[201] = -(~0x25e0 & 0x75e6) & (~0x130 & 0x7fff);
		constants[202] = -(~0x3112 & 0x39b3) & (~0x1200 & 0x7ffe);
		constants[203] = 0x35 ^ 0x5d;
		constants[204] = 41 + 200 - 58 + 69 ^ 133 + 121 - 249 + 144;
		constants[205] = 0x6a ^ 0;
		constants[206] = 0xda ^ 0xb1;
		constants[207] = 5 ^ 0x39 ^ (0x7c ^ 0x2c);
		constants[208] = 0x37 ^ 0x5a;
		constants[209] = -(~0x46e4 & 0x77f5) & (~0 & 0x3b9f);
		constants[210] = ~0x2264 & 0x2fed;
		constants[211] = 0x47 ^ 0x5f ^ (0xb6 ^ 0xc0);
		constants[212] = ~0x3230 & 0x3fbd;
		constants[213] = 0x6f ^ 0;
		constants[214] = ~0x2568 & 0x2fff;
		constants[215] = -(~0x2b43 & 0x7b47) & (~0x2028 & 0x7dbf);
		constants[216] = 0xd3 ^ 0xa3;
		constants[217] = -(~0x2ad4 & 0x6bfe) & (~0x40 & 0x4bff);
		constants[218] = 0xb7 ^ 0x9f ^ (0xf9 ^ 0xa0);
		constants[219] = -(~0x58c2 & 0x7dd7) & (~0x4042 & 0x6ff7);
		constants[220] = ~0x1050 & 0x1df5;
		constants[221] = 0xdb ^ 0xa9;
		constants[222] = ~0x6008 & 0x6dbe;
		constants[223] = ~0x41 & 0xddd;
		constants[224] = 0x49 ^ 0x67 ^ (0xf8 ^ 0xa5);
		constants[225] = ~0x6010 & 0x6dbf;
		constants[226] = 0x2d ^ 0x59;
		constants[227] = 100 + 77 - 134 + 157 ^ 165 + 14 - 157 + 167;
		constants[228] = ~0x3208 & 0x3f9e;
		constants[229] = ~0x2000 & 0x2da4;
		constants[230] = 75 + 194 - 243 + 200 ^ 3 + 54 - -45 + 46;
		constants[231] = ~0x44 & 0xdef;
		constants[232] = 0x29 ^ 0x61 ^ (0x90 ^ 0xaf);
		constants[233] = 0xf2 ^ 0x8a;
		constants[234] = ~0x2246 & 0x2ff7;
		constants[235] = -(~0x2598 & 0x77da) & (~0 & 0x5be5);
		constants[236] = -(~0x80c & 0x685e) & (~0x200 & 0x6bfb);
		constants[237] = ~0x4210 & 0x4f7d;
		constants[238] = 0x4d ^ 0x34;
	}

	private static void initStrings()
	{
		strings = new String[constants[238]];
		strings[constants[0]] = decryptString("", "");

		strings[constants[1]] = decryptDesString("", "");
		strings[constants[3]] = decryptString("", "");
		strings[constants[10]] = decodeXorString("", "");
		strings[constants[17]] = decryptString("", "");
		strings[constants[19]] = decryptDesString("", "");
		strings[constants[21]] = decodeXorString("", "");
		strings[constants[23]] = decodeXorString("", "");
		strings[constants[25]] = decryptDesString("",  "");
		strings[constants[27]] = decryptDesString("", "");
		strings[constants[12]] = decryptString("", "");
		strings[constants[49]] = decodeXorString("", "");
		strings[constants[63]] = decodeXorString("", "");
		strings[constants[64]] = decryptString("", "");
		strings[constants[53]] = decodeXorString("", "");
		strings[constants[39]] = decryptDesString("", "");
		strings[constants[65]] = decryptString("", "");
		strings[constants[66]] = decryptDesString("", "");
		strings[constants[54]] = decodeXorString("", "");
		strings[constants[67]] = decryptDesString("", "");
		strings[constants[41]] = decodeXorString("", "");
		strings[constants[68]] = decodeXorString("", "");
		strings[constants[61]] = decryptString("", "");
		strings[constants[69]] = decodeXorString("", "");
		strings[constants[70]] = decryptDesString("", "");
		strings[constants[42]] = decryptDesString("", "");
		strings[constants[71]] = decodeXorString("", "");
		strings[constants[72]] = decodeXorString("", "");
		strings[constants[73]] = decodeXorString("", "");
		strings[constants[74]] = decryptDesString("", "");
		strings[constants[2]] = decryptString("", "");
		strings[constants[75]] = decodeXorString("", "");
		strings[constants[95]] = decryptString("", "");
		strings[constants[97]] = decryptString("", "");
		strings[constants[98]] = decryptString("", "");
		strings[constants[99]] = decryptString("", "");
		strings[constants[100]] = decodeXorString("", "");
		strings[constants[101]] = decodeXorString("", "");
		strings[constants[102]] = decryptDesString("", "");
		strings[constants[103]] = decryptString("", "");
		strings[constants[38]] = decodeXorString("", "");
		strings[constants[105]] = decryptString("", "");
		strings[constants[106]] = decryptString("", "");
		strings[constants[107]] = decodeXorString("", "");
		strings[constants[108]] = decryptDesString("", "");
		strings[constants[109]] = decodeXorString("", "");
		strings[constants[110]] = decryptString("", "");
		strings[constants[111]] = decodeXorString("", "");
		strings[constants[112]] = decodeXorString("", "");
		strings[constants[113]] = decryptDesString("", "");
		strings[constants[40]] = decodeXorString("", "");
		strings[constants[7]] = decryptDesString("", "");
		strings[constants[114]] = decodeXorString("", "");
		strings[constants[116]] = decodeXorString("", "");
		strings[constants[117]] = decryptString("", "");
		strings[constants[119]] = decryptString("", "");
		strings[constants[120]] = decodeXorString("", "");
		strings[constants[122]] = decryptString("", "");
		strings[constants[123]] = decryptString("", "");
		strings[constants[124]] = decryptDesString("", "");
		strings[constants[44]] = decryptString("", "");
		strings[constants[140]] = decryptString("", "");
		strings[constants[6]] = decodeXorString("", "");
		strings[constants[141]] = decryptString("", "");
		strings[constants[142]] = decryptDesString("", "");
		strings[constants[143]] = decryptDesString("", "");
		strings[constants[144]] = decodeXorString("", "");
		strings[constants[145]] = decryptString("", "");
		strings[constants[146]] = decryptDesString("", "");
		strings[constants[147]] = decodeXorString("", "");
		strings[constants[148]] = decryptDesString("", "");
		strings[constants[149]] = decryptDesString("", "");
		strings[constants[150]] = decryptString("", "");
		strings[constants[151]] = decryptDesString("", "");
		strings[constants[152]] = decryptString("", "");
		strings[constants[153]] = decryptDesString("", "");
		strings[constants[154]] = decryptDesString("", "");
		strings[constants[155]] = decodeXorString("", "");
		strings[constants[156]] = decryptDesString("", "");
		strings[constants[157]] = decryptDesString("", "");
		strings[constants[158]] = decodeXorString("", "");
		strings[constants[159]] = decryptString("", "");
		strings[constants[160]] = decodeXorString("", "");
		strings[constants[161]] = decryptString("", "");
		strings[constants[172]] = decryptString("", "");
		strings[constants[173]] = decryptString("", "");
		strings[constants[174]] = decodeXorString("", "");
		strings[constants[175]] = decryptString("", "");
		strings[constants[36]] = decodeXorString("", "");
		strings[constants[176]] = decryptDesString("", "");
		strings[constants[177]] = decryptDesString("", "");
		strings[constants[178]] = decryptString("", "");
		strings[constants[179]] = decryptString("", "");
		strings[constants[180]] = decryptDesString("", "");
		strings[constants[79]] = decodeXorString("", "");
		strings[constants[181]] = decodeXorString("", "");
		strings[constants[182]] = decryptDesString("", "");
		strings[constants[183]] = decryptDesString("", "");
		strings[constants[184]] = decryptString("", "");
		strings[constants[185]] = decryptDesString("", "");
		strings[constants[186]] = decodeXorString("", "");
		strings[constants[187]] = decryptString("", "");
		strings[constants[188]] = decodeXorString("", "");
		strings[constants[194]] = decryptDesString("", "");
		strings[constants[203]] = decryptDesString("", "");
		strings[constants[204]] = decryptDesString("", "");
		strings[constants[205]] = decodeXorString("", "");
		strings[constants[206]] = decryptString("", "");
		strings[constants[207]] = decodeXorString("", "");
		strings[constants[208]] = decryptString("", "");
		strings[constants[211]] = decodeXorString("", "");
		strings[constants[213]] = decryptDesString("", "");
		strings[constants[216]] = decryptDesString("", "");
		strings[constants[218]] = decryptString("", "");
		strings[constants[221]] = decryptString("", "");
		strings[constants[224]] = decodeXorString("", "");
		strings[constants[226]] = decryptString("","");
		strings[constants[227]] = decryptDesString("", "");
		strings[constants[230]] = decryptDesString("", "");
		strings[constants[232]] = decryptString("", "");
		strings[constants[233]] = decryptDesString("", "");
	}

	public static void collectBankItems()
	{
		if (!Bank.contains(constants[16]))
		{
			bankItems.add(new IntTriple(constants[16], constants[1], constants[195]));
		}
		if (!Bank.contains(constants[18]))
		{
			bankItems.add(new IntTriple(constants[18], constants[3], constants[196]));
		}
		if (!Bank.contains(constants[28]))
		{
			bankItems.add(new IntTriple(constants[28], constants[3], constants[196]));
		}
		if (!Bank.contains(constants[13]))
		{
			bankItems.add(new IntTriple(constants[13], constants[12], constants[197]));
		}
		if (!Bank.contains(constants[22]))
		{
			bankItems.add(new IntTriple(constants[22], constants[12], constants[198]));
		}
		if (!Bank.contains(constants[15]))
		{
			bankItems.add(new IntTriple(constants[15], constants[12], constants[198]));
		}
		if (!Bank.contains(constants[14]))
		{
			bankItems.add(new IntTriple(constants[14], constants[12],  constants[198]));
		}
		if (!Bank.contains(constants[24]) || (Bank.contains(constants[24]) && Bank.getFirst(constants[24]).getQuantity() < constants[12]))
		{
			bankItems.add(new IntTriple(foodItemId, constants[44],  constants[199]));
		}
		if (!Bank.contains(constants[26]) || (Bank.contains(constants[26]) && Bank.getFirst(constants[26]).getQuantity() < constants[12]))
		{
			bankItems.add(new IntTriple(constants[26], constants[12],  constants[200]));
		}
		if (!Bank.contains(constants[201]))
		{
			bankItems.add(new IntTriple(constants[201], constants[1],  constants[202]));
		}
		if (!Bank.contains(constants[20]))
		{
			bankItems.add(new IntTriple(constants[20], constants[41],  Constants.offerPrice));
		}

	}

	@Override
	public int execute()
	{
		try
		{
			runMainLoop();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return constants[186];
		}
		return constants[186];
	}

	private static boolean hasRequiredItems()
	{
		if (Skills.getBoostedLevel(Skill.AGILITY) >= constants[38])
		{
			return Inventory.contains(constants[13]) &&
					Inventory.contains(constants[26]) &&
					Inventory.contains(constants[24]) &&
					(Inventory.contains(item -> item.getName().contains(strings[constants[207]]))
							|| Equipment.contains(item -> item.getName().contains(strings[constants[206]]))) &&
					(Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
		}
		return Inventory.contains(constants[13]) &&
				Inventory.contains(constants[15]) &&
				Inventory.contains(constants[14]) &&
				(Inventory.contains(item -> item.getName().contains(strings[constants[205]]))
						|| Equipment.contains(item -> item.getName().contains(strings[constants[204]]))) &&
				(Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
	}

	@Override
	public boolean isFinished()
	{
		return constants[0] != 0;
	}

	@Override
	public String getStatus()
	{
		return strings[constants[203]];
	}

	public static void runMainLoop()
	{
		if (bankSetupPending)
		{
			AccBuilderRogues.currentAction = strings[constants[0]];
			GrandExchangeBot.processOffers(bankItems);
			if (bankItems.size() < constants[1])
			{
				System.out.println(strings[constants[1]]);
				bankSetupPending = constants[0] != 0;
			}
		}

		if (!bankSetupPending && (Skills.getLevel(Skill.AGILITY) < constants[2]))
		{
			if (!hasRequiredItems())
			{
				BankLocation nearestBank = BankLocation.getNearest();
				if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderRogues.currentAction = strings[constants[3]];
					WorldArea denArea = new WorldArea(constants[4], constants[5], constants[6], constants[7], constants[0]);
					if (denArea.contains(Players.getLocal().getWorldLocation()))
					{
						WorldPoint walkPoint = new WorldPoint(constants[8], constants[9], constants[0]);
						if (Players.getLocal().getWorldLocation().distanceTo(walkPoint) > constants[10])
						{
							Movement.walkTo(walkPoint);
							Time.sleepTicks(constants[1]);
						}
					}
					BankNavigator.walkToBank(nearestBank);
				}

				if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderRogues.currentAction = strings[constants[10]];
					if (!Bank.isOpen())
					{
						BankNavigator.openNearestBank();
						Time.sleepUntil(Bank::isOpen, constants[11]);
					}
					if (Bank.isOpen())
					{
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(constants[1]);
						}
						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(constants[3]);
						}
					}
					if (!BankingScript.bankContainsAll(constants[13], constants[14], constants[15], constants[16], constants[18], constants[20], constants[22], constants[24],constants[26], constants[28]))
					{
						collectBankItems();
						System.out.println(strings[constants[17]]);
						bankSetupPending =  constants[1] != 0;
						return;
					}
					else if (BankingScript.bankContainsAll(constants[13], constants[14],
							constants[15], constants[16], constants[18], constants[20], constants[22], constants[24], constants[26], constants[28]))
					{

						BankNavigator.withdrawItem(constants[29], constants[1]);
						BankNavigator.withdrawItem(constants[30], constants[1]);
						BankNavigator.withdrawItem(constants[31], constants[1]);
						BankNavigator.withdrawItem(constants[32], constants[1]);
						BankNavigator.withdrawItem(constants[33], constants[1]);
						BankNavigator.withdrawItem(constants[34], constants[1]);
						BankNavigator.withdrawItem(constants[35], constants[1]);
						if (!Inventory.contains(constants[29]) && !Equipment.contains(constants[29]) && !Bank.contains(constants[29]))
						{
							BankNavigator.withdrawItem(constants[36], constants[1]);
						}
						BankNavigator.withdrawItem(constants[18], constants[1]);
						BankingScript.handleItemActions(constants[29]);
						BankingScript.handleItemActions(constants[30]);
						BankingScript.handleItemActions(constants[31]);
						BankingScript.handleItemActions(constants[32]);
						BankingScript.handleItemActions(constants[33]);
						Time.sleepTicks(constants[1]);
						BankingScript.handleItemActions(constants[35]);
						BankingScript.handleItemActions(constants[37]);
						BankingScript.handleItemActions(constants[34]);
						BankingScript.handleItemActions(constants[36]);
						BankingScript.handleItemActions(constants[18]);
						Time.sleepTicks(constants[10]);
						if (!Bank.isOpen())
						{
							BankNavigator.openNearestBank();
							Time.sleepTicks(constants[21]);
						}
						if (Bank.isOpen())
						{
							if (Skills.getLevel(Skill.AGILITY) < constants[38])
							{
								BankNavigator.withdrawItem(constants[13], constants[12]);
								BankNavigator.withdrawItem(constants[14], constants[12]);
								BankNavigator.withdrawItem(constants[22], constants[12]);
								BankNavigator.withdrawItem(constants[15], constants[12]);
								BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, constants[1]);
								BankNavigator.withdrawItem(constants[28], constants[1]);
								BankNavigator.withdrawItem(constants[20], constants[19]);
								BankNavigator.withdrawItem(constants[24], constants[39]);
							}
							if (Skills.getLevel(Skill.AGILITY) >= constants[38])
							{
								BankNavigator.withdrawItem(constants[13], constants[12]);
								BankNavigator.withdrawItem(constants[22], constants[12]);
								BankNavigator.withdrawItem(constants[26], constants[12]);
								BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, constants[1]);
								BankNavigator.withdrawItem(constants[28], constants[1]);
								BankNavigator.withdrawItem(constants[20], constants[25]);
								BankNavigator.withdrawItem(constants[24], constants[12]);
							}
						}
					}
				}
			}

			if (hasRequiredItems())
			{

				if (Inventory.contains(strings[constants[19]]))
				{
					Inventory.getFirst(strings[constants[21]]).interact(strings[constants[23]]);
				}

				if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < constants[40])
				{
					Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[constants[25]]);
					Time.sleepTicks(constants[1]);
				}

				if (Combat.getMissingHealth() > constants[41])
				{
					if (Inventory.contains(constants[24]))
					{
						Inventory.getFirst(constants[24]).interact(strings[constants[27]]);
						Time.sleepTicks(constants[3]);
					}
				}

				if (Movement.getRunEnergy() > constants[42] && !Movement.isRunEnabled())
				{
					Movement.toggleRun();
				}

				if (Skills.getLevel(Skill.AGILITY) < constants[2])
				{
					runCourseRouteA();
				}

				if ((BankingScript.getVarpValue(constants[43])
						< constants[44]
						|| BankingScript.getVarpValue(constants[45])
						< constants[19]) && Skills.getLevel(Skill.AGILITY) >= constants[2]
						&& Skills.getLevel(Skill.AGILITY) < constants[44])
				{
					runCourseRouteB();
				}

				if ((BankingScript.getVarpValue(constants[43])
						>= constants[44])
						&& BankingScript.getVarpValue(constants[45])
						>= constants[19])
				{
					if (Skills.getLevel(Skill.AGILITY) >= constants[2] && Skills.getLevel(Skill.AGILITY) < constants[38])
					{
						runCourseRouteB();
					}

					if (Skills.getLevel(Skill.AGILITY) >= constants[38] && Skills.getLevel(Skill.AGILITY) < constants[44])
					{
						runCourseRouteC();
					}
				}

				if (Skills.getLevel(Skill.AGILITY) >= constants[44])
				{
					runCourseRouteD();
				}
			}
		}
	}

	private static void runCourseRouteB(){
		WorldArea rooftopAreaPlane1 = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[1]);
		WorldArea rooftopAreaPlane2 = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[3]);
		WorldArea rooftopAreaPlane3 = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[10]);
		WorldArea obstacle4Area = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);
		WorldArea obstacle5Area = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);
		WorldArea obstacle6Area = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);
		WorldArea obstacle7Area = new WorldArea(constants[85], constants[86], constants[27], constants[23], constants[1]);
		WorldArea obstacle8Area = new WorldArea(constants[85], constants[87], constants[12], constants[25], constants[10]);
		WorldArea obstacle9Area = new WorldArea(constants[88], constants[89], constants[75], constants[41], constants[10]);
		WorldArea obstacle10Area = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
		WorldArea obstacle11Area = new WorldArea(constants[92], constants[93], constants[23], constants[27], constants[10]);
		WorldArea obstacle12Area = new WorldArea(constants[92], constants[94], constants[12], constants[23], constants[10]);

		if(!obstacle4Area.contains(Players.getLocal().getWorldLocation())
				&& !rooftopAreaPlane1.contains(Players.getLocal().getWorldLocation())
				&& !rooftopAreaPlane2.contains(Players.getLocal().getWorldLocation())
				&& !rooftopAreaPlane3.contains(Players.getLocal().getWorldLocation())){
				AccBuilderRogues.currentAction = strings[constants[95]];
				if (Bank.isOpen())
				{
					Bank.close();
				}
				if (Dialog.isOpen())
				{
					Dialog.close();
				}
				Movement.walkTo(new WorldPoint(constants[96], constants[52], constants[0]));
				Time.sleepTicks(constants[1]);
		}
		if (Players.getLocal().getAnimation() == constants[62] && !Players.getLocal().isMoving())
		{
			TileItem groundItem = TileItems.getNearest(strings[constants[97]]);
			if (groundItem != null && isMarkOfGraceNearby())
			{
				AccBuilderRogues.currentAction = strings[constants[98]];
				System.out.println(strings[constants[99]]);
				groundItem.interact(strings[constants[100]]);
				Time.sleepTicks(constants[10]);
			}

			if (!isMarkOfGraceNearby())
			{
				if (obstacle4Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[101]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[102]]).interact(strings[constants[103]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle5Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[38]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[105]]).interact(strings[constants[106]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle6Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[107]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[108]]).interact(strings[constants[109]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle7Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[110]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[111]]).interact(strings[constants[112]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle8Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[113]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[40]]).interact(strings[constants[7]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle9Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[114]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(constants[115]).interact(strings[constants[116]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle10Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[117]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(constants[118]).interact(strings[constants[119]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle11Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[120]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(constants[121]).interact(strings[constants[122]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

				if (obstacle12Area.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby())
				{
					AccBuilderRogues.currentAction = strings[constants[123]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					TileObjects.getNearest(strings[constants[124]]).interact(strings[constants[44]]);
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}

			}
		}
	}

	private static void runCourseRouteC()
	{
		// Define the course area where the player starts
		WorldArea courseStartArea = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[0]);
		WorldArea courseStartAreaB = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[1]);
		WorldArea courseStartAreaC = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[3]);
		WorldArea courseStartAreaD = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[10]);
		// Define distinct areas for the agility obstacles
		WorldArea obstacle1Area = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
		WorldArea obstacle2Area = new WorldArea(constants[129], constants[127], constants[49], constants[25], constants[3]);
		WorldArea obstacle3Area = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
		WorldArea obstacle4Area = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
		WorldArea obstacle5Area = new WorldArea(constants[134], constants[9], constants[49], constants[27], constants[3]);
		WorldArea obstacle6Area = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
		WorldArea obstacle7Area = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);

		WorldPoint startPoint = new WorldPoint(constants[137], constants[139], constants[0]);

		if (Dialog.isOpen())
		{
			Dialog.close();
		}
		// Check if the player is not in any part of the course
		if (!courseStartArea.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaB.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaC.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaD.contains(Players.getLocal().getWorldLocation())
		)
		{
			// Walk to the start of Route C
			AccBuilderRogues.currentAction = strings[constants[140]];
			Movement.walkTo(startPoint);
			Time.sleepTicks(constants[1]);
		}

		// Check if the player is at the start of the course
		if (courseStartArea.contains(Players.getLocal().getWorldLocation()))
		{
			// Walk to the starting point of obstacle 1
			if (Players.getLocal().getWorldLocation().distanceTo(startPoint)
					> constants[21])
			{
				AccBuilderRogues.currentAction = strings[constants[6]];
				Movement.walkTo(startPoint);
				Time.sleepTicks(constants[1]);
			}

			// Interact with the first obstacle to start the course
			if (Players.getLocal().getWorldLocation().distanceTo(startPoint)
					<= constants[21])
			{
				AccBuilderRogues.currentAction = strings[constants[141]];
				int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
				TileObjects.getNearest(strings[constants[142]]).interact(strings[constants[143]]);
				Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
				Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
				Time.sleepTicks(constants[1]);
			}
		}

		TileItem groundItem = TileItems.getNearest(strings[constants[144]]);
		if (groundItem != null && isMarkOfGraceNearby())
		{
			AccBuilderRogues.currentAction = strings[constants[145]];
			System.out.println(strings[constants[146]]);
			groundItem.interact(strings[constants[147]]);
			Time.sleepTicks(constants[10]);
		}

		if (!isMarkOfGraceNearby()){
			if (obstacle1Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[233]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[234], constants[131], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					AccBuilderRogues.currentAction = strings[constants[148]];

					obstacle.interact(strings[constants[149]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle2Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[232]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[131], constants[225], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[150]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[151]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle3Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[230]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[139], constants[231], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[152]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[153]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}
			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle4Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[227]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[228], constants[229], constants[10])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[154]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[155]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}
			if (obstacle5Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[226]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[9], constants[130], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[156]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[157]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle6Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[224]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[225], constants[215], constants[10])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[158]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[159]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}
			if (obstacle7Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[221]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[222], constants[223], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[160]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[161]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}
		}
	}

	private static void runCourseRouteD(){
		WorldArea courseStartArea = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[0]);
		WorldArea courseStartAreaB = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[1]);
		WorldArea courseStartAreaC = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[3]);
		WorldArea courseStartAreaD = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[10]);


		// Define distinct areas for the agility obstacles
		WorldArea obstacle1Area = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);

		WorldArea obstacle2Area = new WorldArea(constants[165], constants[139], constants[39], constants[53], constants[3]);


		WorldArea obstacle3Area = new WorldArea(constants[166], constants[134], constants[49], constants[27], constants[3]);

		WorldArea obstacle4Area = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);

		WorldArea obstacle5Area = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);
		WorldPoint courseStartWorldPoint = new WorldPoint(constants[170], constants[171], constants[0]);

		if (Dialog.isOpen())
		{
			Dialog.close();
		}

		// Check if the player is not in any part of the course
		if (!courseStartArea.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaB.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaC.contains(Players.getLocal().getWorldLocation())
				&& !courseStartAreaD.contains(Players.getLocal().getWorldLocation())
		){
			// Walk to the start of route D
			AccBuilderRogues.currentAction = strings[constants[172]];
			Movement.walkTo(courseStartWorldPoint);
			Time.sleepTicks(constants[1]);
		}

		// Check if the player is at the start of the course
		if (courseStartArea.contains(Players.getLocal().getWorldLocation()))
		{
			// Check if the player is at the starting point of obstacle 1
			if (Players.getLocal().getWorldLocation().distanceTo(courseStartWorldPoint) > constants[21])
			{
				AccBuilderRogues.currentAction = strings[constants[173]];
				Movement.walkTo(courseStartWorldPoint);
				Time.sleepTicks(constants[1]);
			}

			// Interact with the first obstacle to start the course
			if (Players.getLocal().getWorldLocation().distanceTo(courseStartWorldPoint) <= constants[21])
			{
				AccBuilderRogues.currentAction = strings[constants[174]];
				int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
				TileObjects.getNearest(strings[constants[175]]).interact(strings[constants[36]]);
				Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
				Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
				Time.sleepTicks(constants[1]);
			}
		}

		TileItem groundItem = TileItems.getNearest(strings[constants[176]]);
		if (groundItem != null && isMarkOfGraceNearby())
		{

			AccBuilderRogues.currentAction = strings[constants[177]];
			System.out.println(strings[constants[178]]);
			groundItem.interact(strings[constants[179]]);
			Time.sleepTicks(constants[10]);
		}

		if (!isMarkOfGraceNearby()){

			if (obstacle1Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[218]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[219], constants[220], constants[10])) <= constants[3]);
				if (obstacle != null)
				{
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					AccBuilderRogues.currentAction = strings[constants[180]];
					obstacle.interact(strings[constants[79]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle2Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[216]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[217], constants[128], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[181]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[182]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}

			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle3Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[213]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[214], constants[215], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[183]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[184]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}
			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle4Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[211]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[209], constants[212], constants[10])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[185]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[186]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}
			if (isMarkOfGraceNearby()){
				return;
			}

			if (obstacle5Area.contains(Players.getLocal().getWorldLocation()))
			{
				TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[constants[208]])
						&& object.getWorldLocation().distanceTo(new WorldPoint(constants[209],constants[210], constants[3])) <= constants[3]);
				if (obstacle != null)
				{
					AccBuilderRogues.currentAction = strings[constants[187]];
					int initialAgilityExp = Skills.getExperience(Skill.AGILITY);
					obstacle.interact(strings[constants[188]]);
					Time.sleepTicks(BankingScript.randomBetween(constants[1], constants[3]));
					Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialAgilityExp, constants[104]);
					Time.sleepTicks(constants[1]);
				}
			}
		}
	}

	private static String decodeXorString(String encoded, String key)
	{
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];

		for (char c : encoded.toCharArray())
		{
			decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(decoded);
	}

	private static String decryptDesString(String k, String data)
	{

		try
		{
			SecretKeySpec keyspec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(data.getBytes(StandardCharsets.UTF_8)), constants[25]), "DES");
			Cipher des = Cipher.getInstance("DES");
			des.init(constants[3], keyspec);
			return new String(des.doFinal(Base64.getDecoder().decode(k.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptString(String k, String data)
	{
		try
		{
			SecretKeySpec keyspec = new SecretKeySpec(MessageDigest.getInstance("").digest(data.getBytes(StandardCharsets.UTF_8)), "");
			Cipher des = Cipher.getInstance("");
			des.init(constants[3], keyspec);
			return new String(des.doFinal(Base64.getDecoder().decode(k.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
