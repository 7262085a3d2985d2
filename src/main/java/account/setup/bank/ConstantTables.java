/*
 * Holds fixed integer constants as public static final fields, all set once when the class is
 * initialised. A static initialiser first calls fillTable to fill a private 129-entry array, then
 * copies single entries into the scalar fields and gathers runs of entries into the array fields.
 * Several entries feed more than one field, so a scalar and an array element can share a value.
 * Nothing here reads the private array after initialisation.
 */
package account.setup.bank;

public class ConstantTables {

    public static final int slotAx, slotAp, slotAr;
    public static final int[] burningAmulets;

    public static final int slotAt, slotAy;
    public static final int[] slotAP1;

    public static final int slotAD, slotAJ;
    public static final int[] slotAZ, slotAQ;

    public static final int slotAn, slotAA, slotAq;
    public static final int[] ringsOfWealth, slotBd, slotBc;

    public static final int slotAK, ringOfDueling;
    public static final int[] gamesNecklaces;

    public static final int slotAh, slotAG, slotAC, slotAL, slotAB;
    public static final int[] staminaPotions;

    public static final int slotAz, slotAl, slotAI;
    public static final int[] slotAY, slotAX, slotAM1;

    public static final int slotAo;
    public static final int[] slotBb6;

    public static final int slotAm, slotAd, slotAg, slotAf, slotAv;
    public static final int[] slotAU;

    public static final int slotAu, slotAF, slotAe;
    public static final int[] prayerPotions, slotBg5;

    public static final int slotAH, slotAs, slotAE;
    public static final int[] slotBe2, amuletsOfGlory, ringsOfDueling;

    public static final int slotAc, slotAk, slotAi, slotAw;
    public static final int[] superEnergyPotions, slotAT;

    public static final int[] slotBh;

    // Raw values that the constants and arrays below are built from.
    private static int[] table;

    static {
	// This call must come first: table stays null until fillTable assigns it, so any read below
	// would throw and the class would fail to initialise.
	fillTable();
	// Scalars are assigned in index order 0 through 35, not declaration order, and each of those
	// indices feeds exactly one scalar.
	slotAz = table[0];
	slotAA = table[1];
	slotAy = table[2];
	slotAK = table[3];
	slotAd = table[4];
	slotAI = table[5];
	slotAD = table[6];
	slotAJ = table[7];
	slotAr = table[8];
	slotAn = table[9];
	slotAk = table[10];
	slotAx = table[11];
	slotAm = table[12];
	slotAp = table[13];
	slotAh = table[14];
	slotAs = table[15];
	slotAg = table[16];
	slotAv = table[17];
	slotAF = table[18];
	slotAH = table[19];
	slotAL = table[20];
	slotAG = table[21];
	slotAe = table[22];
	slotAf = table[23];
	slotAl = table[24];
	slotAo = table[25];
	slotAc = table[26];
	slotAq = table[27];
	slotAE = table[28];
	slotAB = table[29];
	slotAC = table[30];
	slotAi = table[31];
	ringOfDueling = table[32];
	slotAu = table[33];
	slotAw = table[34];
	slotAt = table[35];
	// Each array field is a new array built here, with elements in the order of the listed
	// indices. slotAM1 reuses indices 14, 31 and 3, so it equals {slotAh, slotAi, slotAK}.
	slotAM1 = new int[] { table[14], table[31], table[3] };
	// The first element is index 32, so ringsOfDueling[0] equals ringOfDueling. The values run
	// 2552, 2554, 2558, 2560, 2562, 2564, 2556, 2566, so the array is not in numeric order.
	ringsOfDueling = new int[] { table[32], table[40], table[41], table[42], table[44], table[46], table[48], table[50] };
	gamesNecklaces = new int[] { table[52], table[53], table[54], table[55], table[56], table[57], table[58], table[59], table[59] };
	slotAP1 = new int[] { table[60], table[61], table[62], table[63] };
	slotAQ = new int[] { table[64], table[65], table[66], table[67] };
	// The fifth element reuses index 7, so amuletsOfGlory[4] equals slotAJ (11978). It sits
	// between the entries from indices 68 to 71 and the one from index 72.
	amuletsOfGlory = new int[] { table[68], table[69], table[70], table[71], table[7], table[72] };
	prayerPotions = new int[] { table[73], table[74], table[75], table[76] };
	slotAT = new int[] { table[77], table[78], table[79], table[80] };
	// Holds the same first three values as slotAT but is a separate array, so writing an element
	// of one leaves the other unchanged.
	slotAU = new int[] { table[77], table[78], table[79] };
	staminaPotions = new int[] { table[81], table[82], table[83], table[84] };
	superEnergyPotions = new int[] { table[85], table[86], table[87], table[88] };
	slotAX = new int[] { table[89], table[90], table[91], table[92] };
	slotAY = new int[] { table[93], table[94], table[95], table[96] };
	slotAZ = new int[] { table[97], table[98], table[99], table[100] };
	burningAmulets = new int[] { table[101], table[102], table[103], table[104], table[105] };
	slotBb6 = new int[] { table[106], table[107], table[108], table[109] };
	slotBc = new int[] { table[110], table[111], table[112], table[113] };
	slotBd = new int[] { table[114], table[115], table[116], table[117] };
	// Uses only indices already read for scalars, so it equals {slotAD, slotAC, slotAB}.
	slotBe2 = new int[] { table[6], table[30], table[29] };
	// Index 10 is also slotAk, so ringsOfWealth[0] equals slotAk. The other four elements come
	// from indices 118 to 121.
	ringsOfWealth = new int[] { table[10], table[118], table[119], table[120], table[121] };
	slotBg5 = new int[] { table[122], table[123], table[124] };
	// Reads index 128, the highest index used, which is why the table needs 129 entries.
	slotBh = new int[] { table[125], table[126], table[127], table[128] };
    }

    /**
     * Writes a literal into every index from 0 to 128. The static initialiser relies on this
     * running first and on each value sitting at the index it reads.
     */
    private static void fillTable() {
	// The size must cover index 128. A smaller array would throw ArrayIndexOutOfBoundsException
	// here, which surfaces as ExceptionInInitializerError on first use of the class.
	table = new int[129];
	table[0] = 21817;
	table[1] = 21820;
	table[2] = 21816;
	table[3] = 33;
	table[4] = 8009;
	table[5] = 22550;
	table[6] = 12018;
	table[7] = 11978;
	table[8] = 1540;
	table[9] = 6696;
	table[10] = 11980;
	table[11] = 1704;
	table[12] = 1854;
	table[13] = 7053;
	table[14] = 4531;
	table[15] = 1590;
	table[16] = 8013;
	table[17] = 21183;
	table[18] = 12926;
	table[19] = 22547;
	table[20] = 361;
	table[21] = 12934;
	table[22] = 8010;
	table[23] = 8008;
	table[24] = 4155;
	table[25] = 772;
	table[26] = 8007;
	table[27] = 4166;
	table[28] = 12924;
	table[29] = 4081;
	table[30] = 12017;
	table[31] = 4534;
	table[32] = 2552;
	table[33] = 4168;
	table[34] = 0;
	table[35] = 4156;
	table[36] = 3;
	table[37] = 1;
	table[38] = 2;
	table[39] = 8;
	table[40] = 2554;
	table[41] = 2558;
	table[42] = 2560;
	table[43] = 4;
	table[44] = 2562;
	table[45] = 5;
	table[46] = 2564;
	table[47] = 6;
	table[48] = 2556;
	table[49] = 7;
	table[50] = 2566;
	table[51] = 9;
	table[52] = 3853;
	table[53] = 3855;
	table[54] = 3857;
	table[55] = 3859;
	table[56] = 3861;
	table[57] = 3863;
	table[58] = 3865;
	table[59] = 3867;
	table[60] = 9739;
	table[61] = 9741;
	table[62] = 9743;
	table[63] = 9745;
	table[64] = 5952;
	table[65] = 5956;
	table[66] = 5958;
	table[67] = 5954;
	table[68] = 1712;
	table[69] = 1710;
	table[70] = 1708;
	table[71] = 1706;
	table[72] = 11976;
	table[73] = 2434;
	table[74] = 139;
	table[75] = 141;
	table[76] = 143;
	table[77] = 12695;
	table[78] = 12697;
	table[79] = 12699;
	table[80] = 12701;
	table[81] = 12625;
	table[82] = 12627;
	table[83] = 12629;
	table[84] = 12631;
	table[85] = 3016;
	table[86] = 3018;
	table[87] = 3020;
	table[88] = 3022;
	table[89] = 3008;
	table[90] = 3010;
	table[91] = 3012;
	table[92] = 3014;
	table[93] = 6685;
	table[94] = 6687;
	table[95] = 6689;
	table[96] = 6691;
	table[97] = 3024;
	table[98] = 3026;
	table[99] = 3028;
	table[100] = 3030;
	table[101] = 21166;
	table[102] = 21169;
	table[103] = 21171;
	table[104] = 21173;
	table[105] = 21175;
	table[106] = 2444;
	table[107] = 169;
	table[108] = 171;
	table[109] = 173;
	table[110] = 2440;
	table[111] = 157;
	table[112] = 159;
	table[113] = 161;
	table[114] = 2436;
	table[115] = 145;
	table[116] = 147;
	table[117] = 149;
	table[118] = 11982;
	table[119] = 11984;
	table[120] = 11986;
	table[121] = 11988;
	table[122] = 3040;
	table[123] = 3042;
	table[124] = 3044;
	table[125] = 23733;
	table[126] = 23736;
	table[127] = 23739;
	table[128] = 23742;
    }
}
