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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class RoguesAccountTask implements Task
{

	private static String[] strings;

	private static int[] constants;

	private static void initInts()
	{
		constants = new int[186];
		constants[0] = "\u0001".length();
		constants[1] = (64 + 8 - -104 + 13 ^ 123 + 125 - 144 + 40) & (0xF ^ 0xA ^ (0x57 ^ 0x7F) ^ -"\u0001".length());
		constants[2] = 0x12 ^ 0x79;
		constants[3] = 0x13 ^ 0x16;
		constants[4] = ~0x76 & 0x13FE;
		constants[5] = 2;
		constants[6] = 135 + 115 - 156 + 81 ^ 92 + 72 - 87 + 94;
		constants[7] = ~0x4098 & 0x5FDF;
		constants[8] = ~0x4828 & 0x4FAD;
		constants[9] = -(~0x0 & 0x407F) & (~0x2081 & 0x7FFF);
		constants[10] = 3;
		constants[11] = -(~0x10E8 & 0x16EB) & (~0x88 & 0x37DB);
		constants[12] = -(~0x242 & 0x3247) & (~0xA80 & 0x3BFF);
		constants[13] = 0xC9 ^ 0x91 ^ (0x13 ^ 0x41);
		constants[14] = -(~0x512 & 0x7DDF) & (~0x200 & 0x7FFF);
		constants[15] = 0x5F ^ 0x6D;
		constants[16] = 98 + 138 - 183 + 125 ^ 8 + 162 - 104 + 114;
		constants[17] = 0x5 ^ 0x3D ^ (0xFF ^ 0xC0);
		constants[18] = 0x35 ^ 0x0 ^ (0x55 ^ 0x68);
		constants[19] = 0x5A ^ 0x53;
		constants[20] = 0x67 ^ 0x6C;
		constants[21] = 0xB ^ 0x13 ^ (0x7A ^ 0x6E);
		constants[22] = 0xE4 ^ 0xB5 ^ (0x63 ^ 0x3F);
		constants[23] = 64 + 125 - 160 + 123 ^ 104 + 142 - 122 + 26;
		constants[24] = 147 + 167 - 152 + 8 ^ 119 + 5 - -29 + 12;
		constants[25] = -(~0x1A & 0x703B) & (~0x212 & 0x7F7F);
		constants[26] = ~0x5049 & 0x5DFB;
		constants[27] = 0xA0 ^ 0xAC ^ (0x5 ^ 0x19);
		constants[28] = 0xAB ^ 0xC3 ^ (0xD4 ^ 0xAD);
		constants[29] = 0x8D ^ 0x9F;
		constants[30] = 0xB6 ^ 0xA5;
		constants[31] = 0x35 ^ 0x39 ^ (0x16 ^ 0xE);
		constants[32] = 0xA5 ^ 0xB0;
		constants[33] = 0x38 ^ 0x2E;
		constants[34] = 19 + 151 - 167 + 163 ^ 143 + 73 - 199 + 160;
		constants[35] = 0xF ^ 0x72 ^ (0xF1 ^ 0x94);
		constants[36] = 96 + 60 - 118 + 114 ^ 1 + 83 - 71 + 116;
		constants[37] = 0xB2 ^ 0xA8;
		constants[38] = 0x9B ^ 0x80;
		constants[39] = 5 + 10 - -120 + 41 ^ 11 + 80 - -29 + 52;
		constants[40] = 0x29 ^ 0x34;
		constants[41] = 0x79 ^ 0x30 ^ (0xC2 ^ 0x95);
		constants[42] = 0x9E ^ 0x81;
		constants[43] = 0x9A ^ 0xB2 ^ (0x97 ^ 0x9F);
		constants[44] = 0x4E ^ 0x38 ^ (0xED ^ 0xBA);
		constants[45] = 162 + 82 - 124 + 54 ^ 99 + 25 - 123 + 139;
		constants[46] = 0x77 ^ 0x54;
		constants[47] = 0xC2 ^ 0xBF ^ (0x1 ^ 0x58);
		constants[48] = 0x4A ^ 0x38 ^ (0x57 ^ 0x0);
		constants[49] = 0x6 ^ 0x20;
		constants[50] = 0x7E ^ 0x5F ^ (0xD ^ 0xB);
		constants[51] = 0x56 ^ 0x2F ^ (0xCF ^ 0x9E);
		constants[52] = 0x11 ^ 0x38;
		constants[53] = 186 + 54 - 232 + 181 ^ 2 + 143 - 7 + 13;
		constants[54] = -(~0x1264 & 0x5266) & (~0x40 & 0x4DDF);
		constants[55] = 0xAD ^ 0x83 ^ (0x2E ^ 0x2B);
		constants[56] = 0x33 ^ 0x1F;
		constants[57] = 0xCC ^ 0x80 ^ (0xC ^ 0x6D);
		constants[58] = 0xC8 ^ 0x8C ^ (0x39 ^ 0x53);
		constants[59] = 0x82 ^ 0xAD;
		constants[60] = 63 + 73 - 88 + 85 ^ 26 + 176 - 54 + 33;
		constants[61] = 0xF2 ^ 0xC3;
		constants[62] = 0x57 ^ 0x64;
		constants[63] = 123 + 116 - 208 + 100 ^ 23 + 168 - 37 + 29;
		constants[64] = 0x66 ^ 0x53;
		constants[65] = ~0x2242 & 0x2FDF;
		constants[66] = 0xBE ^ 0x88;
		constants[67] = 0x11 ^ 0x26;
		constants[68] = 92 + 16 - 91 + 156 ^ 68 + 53 - 114 + 142;
		constants[69] = 0xE4 ^ 0xB1 ^ (0x38 ^ 0x54);
		constants[70] = 0x70 ^ 0x4A;
		constants[71] = 155 + 121 - 57 + 29 ^ 184 + 92 - 187 + 106;
		constants[72] = 83 + 121 - 160 + 93 ^ 9 + 147 - 111 + 136;
		constants[73] = 0x10 ^ 0x2D;
		constants[74] = 166 + 94 - 124 + 42 ^ 56 + 111 - 103 + 76;
		constants[75] = 104 + 71 - 169 + 141 ^ 13 + 128 - 16 + 47;
		constants[76] = 0xFB ^ 0xBB;
		constants[77] = 212 + 171 - 148 + 8 ^ 56 + 132 - 21 + 11;
		constants[78] = 0x62 ^ 0x20;
		constants[79] = 41 + 102 - 107 + 203 ^ 68 + 1 - -58 + 45;
		constants[80] = 0x37 ^ 0x38 ^ (0x3F ^ 0x74);
		constants[81] = 0x81 ^ 0xC4;
		constants[82] = 0x59 ^ 0x1F;
		constants[83] = 33 + 212 - 183 + 159 ^ 112 + 131 - 176 + 87;
		constants[84] = 0x55 ^ 0x1D;
		constants[85] = 170 + 179 - 223 + 74 ^ 72 + 44 - 85 + 98;
		constants[86] = 0x6F ^ 0x25;
		constants[87] = 52 + 60 - 56 + 136 ^ 89 + 126 - 101 + 25;
		constants[88] = 197 + 22 - 41 + 40 ^ 10 + 89 - -37 + 14;
		constants[89] = 0xED ^ 0xB4 ^ (0xA8 ^ 0xBC);
		constants[90] = 0xDD ^ 0x97 ^ (0xAD ^ 0xA9);
		constants[91] = 0x0 ^ 0x65 ^ (0x10 ^ 0x3A);
		constants[92] = 0x1D ^ 0x4D;
		constants[93] = ~0x6280 & 0x6FC7;
		constants[94] = -(~0x2DC8 & 0x3DE9) & (~0x4148 & 0x77FF);
		constants[95] = -(~0x43C & 0x36BF) & (~0x40 & 0x3FFE);
		constants[96] = -(~0x7B4 & 0x57FD) & (~0x231 & 0x5FFF);
		constants[97] = ~0x520A & 0x5FBA;
		constants[98] = 0x23 ^ 0x6E ^ (0xB1 ^ 0xAD);
		constants[99] = 0x10 ^ 0x7D ^ (0x5D ^ 0x62);
		constants[100] = 99 + 141 - 227 + 135 ^ 195 + 170 - 231 + 65;
		constants[101] = 0x1F ^ 0x4B;
		constants[102] = 0x44 ^ 0x11;
		constants[103] = 0x71 ^ 0x27;
		constants[104] = 0x54 ^ 0x3;
		constants[105] = 0x3C ^ 0x74 ^ (0x59 ^ 0x49);
		constants[106] = 0x6E ^ 0x24 ^ (0x74 ^ 0x67);
		constants[107] = 0x44 ^ 0x1E;
		constants[108] = 83 + 154 - 192 + 169 ^ 80 + 75 - 131 + 117;
		constants[109] = 0xD4 ^ 0x8D ^ (0xAA ^ 0xAF);
		constants[110] = 0xF ^ 0x52;
		constants[111] = 0x11 ^ 0x4F;
		constants[112] = 0x1F ^ 0x40;
		constants[113] = 218 + 132 - 278 + 151 ^ 118 + 41 - 86 + 118;
		constants[114] = 0x59 ^ 0x2A ^ (0x82 ^ 0x90);
		constants[115] = 0x5B ^ 0x39;
		constants[116] = 0x7E ^ 0x5D ^ (0x2D ^ 0x6D);
		constants[117] = 98 + 173 - 131 + 71 ^ 84 + 124 - 161 + 136;
		constants[118] = 77 + 143 - 152 + 85;
		constants[119] = 0x5 ^ 0x2D ^ (0x5C ^ 0x11);
		constants[120] = ~0x1055 & 0x1DFD;
		constants[121] = -(~0x938 & 0x297A) & (~0x5000 & 0x7DEB);
		constants[122] = ~0x5200 & 0x5FA7;
		constants[123] = -(~0x4530 & 0x5777) & (~0x0 & 0x1FEF);
		constants[124] = ~0x5200 & 0x5FA6;
		constants[125] = -(~0x260 & 0x1265) & (~0x0 & 0x1DAF);
		constants[126] = -(~0x1C06 & 0x5C17) & (~0x2248 & 0x6FFD);
		constants[127] = 0xE6 ^ 0x80;
		constants[128] = 0x73 ^ 0x14;
		constants[129] = 0x5 ^ 0x6D;
		constants[130] = 0x2F ^ 0x32 ^ (0x6 ^ 0x72);
		constants[131] = 0x62 ^ 0x8;
		constants[132] = 0x18 ^ 0x74;
		constants[133] = 0x36 ^ 0x5B;
		constants[134] = 134 + 26 - 9 + 24 ^ 92 + 126 - 137 + 112;
		constants[135] = 138 + 98 - 131 + 92 ^ 62 + 35 - 52 + 125;
		constants[136] = 0x4C ^ 0x69 ^ (0xC1 ^ 0x94);
		constants[137] = 77 + 140 - 168 + 128 ^ 20 + 150 - 47 + 69;
		constants[138] = 29 + 50 - -1 + 141 ^ 173 + 66 - 216 + 152;
		constants[139] = 0x78 ^ 0xB;
		constants[140] = 0x7D ^ 0x9;
		constants[141] = 0x7C ^ 0x9;
		constants[142] = -(0xF0 ^ 0xA4) & (~0x5004 & 0x737F);
		constants[143] = -(~0x1500 & 0x77D2) & (~0x1C02 & 0x7FFF);
		constants[144] = ~0x3 & 0x2ECF;
		constants[145] = ~0x1857 & 0x79FF;
		constants[146] = -(~0x31F1 & 0x71FB) & (~0x1C22 & 0x5FAF);
		constants[147] = 145 + 37 - 122 + 172 ^ 11 + 51 - -39 + 57;
		constants[148] = 0x25 ^ 0x52;
		constants[149] = -(~0xCD4 & 0x6FFE) & (~0x1040 & 0x7FFF);
		constants[150] = ~0x626C & 0x6FFD;
		constants[151] = -(~0xF22 & 0x6FB3) & (~0x1000 & 0x7DDF);
		constants[152] = ~0x4006 & 0x4DA7;
		constants[153] = -(~0x44A4 & 0x45F6) & (~0x5800 & 0x7FFF);
		constants[154] = ~0xA0 & 0x1FED;
		constants[155] = ~0x4061 & 0x5977;
		constants[156] = ~0x72A0 & 0x7FF7;
		constants[157] = ~0x2 & 0xD56;
		constants[158] = -(~0x20EA & 0x70EF) & (~0x219 & 0x5FBD);
		constants[159] = ~0x72A1 & 0x7FFF;
		constants[160] = ~0x1860 & 0x3EFF;
		constants[161] = ~0x3005 & 0x3D75;
		constants[162] = ~0x4110 & 0x67B7;
		constants[163] = ~0x5A50 & 0x5B7E;
		constants[164] = -(~0x376 & 0x6BFF) & (~0x0 & 0x69BB);
		constants[165] = 0xBF ^ 0xC7;
		constants[166] = 0x1D ^ 0x64;
		constants[167] = 76 + 59 - -50 + 59 ^ 43 + 22 - 50 + 127;
		constants[168] = 0xC7 ^ 0xBC;
		constants[169] = 0x3C ^ 0x40;
		constants[170] = 22 + 74 - 25 + 56 ^ 2;
		constants[171] = 0x23 ^ 0x5D;
		constants[172] = (0x54 ^ 0x4) + (0x36 ^ 0x18) - (0xF ^ 0xB) + (0x46 ^ 0x43);
		constants[173] = 18 + 89 - 98 + 119;
		constants[174] = (0xA ^ 0x33) + (0x94 ^ 0xC7) - (0xE2 ^ 0x9A) + (0xFB ^ 0x96);
		constants[175] = (0xCD ^ 0xC4) + (0x30 ^ 0x49) - (0x6A ^ 0x53) + (0x7B ^ 0x42);
		constants[176] = (0x58 ^ 0x77) + (0x93 ^ 0xA2) - (0x2 ^ 0x9) + (0x40 ^ 0x6E);
		constants[177] = 126 + 4 - 35 + 37;
		constants[178] = 132 + 82 - 117 + 36;
		constants[179] = (0xF8 ^ 0xB2) + (0x69 ^ 0x2D) - (0xCC ^ 0x8E) + (0x71 ^ 0x4B);
		constants[180] = 60 + 91 - 141 + 125;
		constants[181] = (0x6C ^ 0xA) + (0x5C ^ 0x16) - (0xD ^ 0x45) + (0x86 ^ 0xA6);
		constants[182] = 2 + 3 - -(0x79 ^ 0x20) + (0x41 ^ 0x6A);
		constants[183] = 0 + 80 - -58 + 0;
		constants[184] = 56 + 85 - 81 + 79;
		constants[185] = 45 + 101 - 29 + 23;
	}

	private static void initStrings()
	{
		strings = new String[constants[185]];
		strings[constants[1]] = decodeBase64Xor("", "");
		strings[constants[0]] = decodeBase64Xor("", "");
		strings[constants[5]] = decryptDes("", "");
		strings[constants[10]] = decryptDes("",
				"");
		strings[constants[6]] = decodeBase64Xor("", "");
		strings[constants[3]] = decryptAes("", "");
		strings[constants[16]] = decodeBase64Xor("", "");
		strings[constants[17]] = decodeBase64Xor("", "");
		strings[constants[18]] = decryptAes("", "");
		strings[constants[19]] = decodeBase64Xor("", "");
		strings[constants[13]] = decodeBase64Xor("", "");
		strings[constants[20]] = decodeBase64Xor("", "");
		strings[constants[21]] = decryptAes("", "");
		strings[constants[22]] = decryptDes("", "");
		strings[constants[23]] = decryptAes("", "");
		strings[constants[24]] = decryptDes("", "");
		strings[constants[27]] = decodeBase64Xor("", "");
		strings[constants[28]] = decryptDes("", "");
		strings[constants[29]] = decryptAes("", "");
		strings[constants[30]] = decryptDes("", "");
		strings[constants[31]] = decodeBase64Xor("", "");
		strings[constants[32]] = decryptAes("", "");
		strings[constants[33]] = decryptDes("", "");
		strings[constants[34]] = decryptAes("", "");
		strings[constants[35]] = decodeBase64Xor("", "");
		strings[constants[36]] = decryptDes("", "");
		strings[constants[37]] = decodeBase64Xor("", "");
		strings[constants[38]] = decryptAes("", "");
		strings[constants[39]] = decryptAes("", "");
		strings[constants[40]] = decryptAes("", "");
		strings[constants[41]] = decryptAes("", "");
		strings[constants[42]] = decryptDes("", "");
		strings[constants[43]] = decryptDes("", "");
		strings[constants[44]] = decodeBase64Xor("", "");
		strings[constants[45]] = decryptAes("", "");
		strings[constants[46]] = decryptDes("", "");
		strings[constants[47]] = decryptAes("", "");
		strings[constants[48]] = decryptAes("", "");
		strings[constants[49]] = decryptDes("", "");
		strings[constants[50]] = decryptDes("", "");
		strings[constants[51]] = decodeBase64Xor("", "");
		strings[constants[52]] = decodeBase64Xor("", "");
		strings[constants[53]] = decryptDes("", "");
		strings[constants[55]] = decryptAes("", "");
		strings[constants[56]] = decodeBase64Xor("", "");
		strings[constants[57]] = decryptAes("", "");
		strings[constants[58]] = decryptAes("", "");
		strings[constants[59]] = decryptDes("", "");
		strings[constants[60]] = decryptDes("", "");
		strings[constants[61]] = decryptDes("", "");
		strings[constants[15]] = decodeBase64Xor("", "");
		strings[constants[62]] = decryptDes("", "");
		strings[constants[63]] = decryptDes("", "");
		strings[constants[64]] = decodeBase64Xor("", "");
		strings[constants[66]] = decodeBase64Xor("", "");
		strings[constants[67]] = decodeBase64Xor("", "");
		strings[constants[68]] = decodeBase64Xor("", "");
		strings[constants[69]] = decryptDes("", "");
		strings[constants[70]] = decodeBase64Xor("", "");
		strings[constants[71]] = decryptAes("", "");
		strings[constants[72]] = decodeBase64Xor("", "");
		strings[constants[73]] = decodeBase64Xor("", "");
		strings[constants[74]] = decryptDes("", "");
		strings[constants[75]] = decodeBase64Xor("", "");
		strings[constants[76]] = decryptDes("", "");
		strings[constants[77]] = decodeBase64Xor("", "");
		strings[constants[78]] = decryptDes("", "");
		strings[constants[79]] = decryptAes("", "");
		strings[constants[80]] = decryptDes("", "");
		strings[constants[81]] = decryptAes("", "");
		strings[constants[82]] = decryptDes("", "");
		strings[constants[83]] = decodeBase64Xor("", "");
		strings[constants[84]] = decodeBase64Xor("", "");
		strings[constants[85]] = decryptAes("", "");
		strings[constants[86]] = decryptAes("", "");
		strings[constants[87]] = decryptAes("", "");
		strings[constants[88]] = decodeBase64Xor("", "");
		strings[constants[89]] = decryptDes("", "");
		strings[constants[90]] = decryptAes("", "");
		strings[constants[91]] = decryptDes("", "");
		strings[constants[92]] = decodeBase64Xor("", "");
		strings[constants[98]] = decryptDes("", "");
		strings[constants[99]] = decodeBase64Xor("", "");
		strings[constants[100]] = decodeBase64Xor("", "");
		strings[constants[101]] = decryptDes("", "");
		strings[constants[102]] = decryptAes("", "");
		strings[constants[103]] = decodeBase64Xor("", "");
		strings[constants[104]] = decodeBase64Xor("", "");
		strings[constants[105]] = decryptDes("", "");
		strings[constants[106]] = decryptDes("", "");
		strings[constants[107]] = decryptAes("", "");
		strings[constants[108]] = decryptDes("", "");
		strings[constants[109]] = decryptDes("", "");
		strings[constants[110]] = decryptAes("", "");
		strings[constants[111]] = decryptAes("", "");
		strings[constants[112]] = decodeBase64Xor("", "");
		strings[constants[113]] = decryptDes("", "");
		strings[constants[114]] = decryptDes("", "");
		strings[constants[115]] = decodeBase64Xor("", "");
		strings[constants[116]] = decryptDes("", "");
		strings[constants[117]] = decryptDes("", "");
		strings[constants[119]] = decryptAes("", "");
		strings[constants[127]] = decryptDes("", "");
		strings[constants[128]] = decodeBase64Xor("", "");
		strings[constants[129]] = decryptDes("", "");
		strings[constants[130]] = decodeBase64Xor("", "");
		strings[constants[131]] = decryptDes("", "");
		strings[constants[2]] = decodeBase64Xor("", "");
		strings[constants[132]] = decodeBase64Xor("", "");
		strings[constants[133]] = decryptAes("", "");
		strings[constants[134]] = decodeBase64Xor("", "");
		strings[constants[135]] = decryptAes("", "");
		strings[constants[136]] = decryptDes("", "");
		strings[constants[137]] = decryptDes("", "");
		strings[constants[138]] = decodeBase64Xor("", "");
		strings[constants[139]] = decryptAes("", "");
		strings[constants[140]] = decodeBase64Xor("", "");
		strings[constants[141]] = decodeBase64Xor("", "");
		strings[constants[147]] = decodeBase64Xor("", "");
		strings[constants[148]] = decryptAes("", "");
		strings[constants[165]] = decryptAes("", "");
		strings[constants[166]] = decryptDes("", "");
		strings[constants[167]] = decodeBase64Xor("", "");
		strings[constants[168]] = decryptAes("", "");
		strings[constants[169]] = decryptAes("", "");
		strings[constants[170]] = decodeBase64Xor("", "");
		strings[constants[171]] = decryptAes("",
				"");
		strings[constants[172]] = decodeBase64Xor("", "");
		strings[constants[173]] = decryptDes("", "");
		strings[constants[174]] = decryptDes("", "");
		strings[constants[175]] = decryptAes("", "");
		strings[constants[176]] = decryptDes("", "");
		strings[constants[177]] = decryptDes("", "");
		strings[constants[178]] = decodeBase64Xor("", "");
		strings[constants[179]] = decryptAes("", "");
		strings[constants[180]] = decryptDes("", "");
		strings[constants[181]] = decryptAes("", "");
		strings[constants[182]] = decryptAes("", "");
		strings[constants[183]] = decryptDes("",
				"");
		strings[constants[184]] = decryptDes("",
				"");
	}

	public static boolean hasRequiredItems()
	{
		return Inventory.getCount(strings[constants[140]]) > 0 && Inventory.getCount(constants[12]) > 0 && Inventory.getCount(constants[11]) > 0 && Inventory.contains(constants[7]);
	}

	private static boolean hasSupplies()
	{
		return Inventory.getCount(strings[constants[141]]) > 0 && Inventory.getCount(constants[12]) > 0 && Inventory.contains(constants[7]) && Inventory.contains(constants[9]);
	}

	private static String decryptAes(final String encrypted, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[5], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	// Base64-decodes the input, then XORs each char with the repeating key
	private static String decodeBase64Xor(String encoded, final String key)
	{
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder builder = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = constants[1];
		final char[] chars = encoded.toCharArray();
		final int length = chars.length;
		for (int i = constants[1]; i < length; ++i, ++keyIndex)
		{
			final char c = chars[i];
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
		}
		return String.valueOf(builder);
	}

	private static String decryptDes(final String encrypted, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[5], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	public static final WorldPoint npcPoint;

	public static final WorldPoint altarPoint;
	public static final WorldPoint spawnPoint;
	public static final WorldPoint exitPoint;
	public static final WorldPoint doorPoint;
	public static final WorldPoint fishingPoint;
	public static final WorldPoint mineNodePoint;
	static int attempts;
	public static final WorldPoint startPoint;
	static ArrayList<Integer> pendingObjectIds;
	public static int secondaryVarp;
	static boolean ranUpdate;
	public static int stateVarp;
	static String[] menuOptions;
	public static boolean active;
	public static List<IntTriple> requirements;
	public static boolean dialogSeen = false;

	static
	{
		initInts();
		initStrings();
		npcPoint = new WorldPoint(constants[149], constants[150], constants[1]);
		altarPoint = new WorldPoint(constants[151], constants[152], constants[1]);
		spawnPoint = new WorldPoint(constants[25], constants[153], constants[1]);
		exitPoint = new WorldPoint(constants[154], constants[155], constants[1]);
		doorPoint = new WorldPoint(constants[156], constants[152], constants[5]);
		fishingPoint = new WorldPoint(constants[157], constants[158], constants[1]);
		mineNodePoint = new WorldPoint(constants[159], constants[160], constants[1]);
		startPoint = new WorldPoint(constants[161], constants[162], constants[1]);
		requirements = new ArrayList<>();
		stateVarp = constants[163];
		secondaryVarp = constants[164];
		menuOptions = new String[constants[31]];
		menuOptions[constants[1]] = strings[constants[165]];
		menuOptions[constants[0]] = strings[constants[166]];
		menuOptions[constants[5]] = strings[constants[167]];
		menuOptions[constants[10]] = strings[constants[168]];
		menuOptions[constants[6]] = strings[constants[169]];
		menuOptions[constants[3]] = strings[constants[170]];
		menuOptions[constants[16]] = strings[constants[171]];
		menuOptions[constants[17]] = strings[constants[172]];
		menuOptions[constants[18]] = strings[constants[173]];
		menuOptions[constants[19]] = strings[constants[174]];
		menuOptions[constants[13]] = strings[constants[175]];
		menuOptions[constants[20]] = strings[constants[176]];
		menuOptions[constants[21]] = strings[constants[177]];
		menuOptions[constants[22]] = strings[constants[178]];
		menuOptions[constants[23]] = strings[constants[179]];
		menuOptions[constants[24]] = strings[constants[180]];
		menuOptions[constants[27]] = strings[constants[181]];
		menuOptions[constants[28]] = strings[constants[182]];
		menuOptions[constants[29]] = strings[constants[183]];
		menuOptions[constants[30]] = strings[constants[184]];
		pendingObjectIds = new ArrayList<>();
	}

	@Override
	public boolean isReady()
	{
		return BankingScript.getVarpValue(stateVarp) >= constants[72] && BankingScript.getVarpValue(secondaryVarp) >= constants[3];
	}

	@Override
	public int execute()
	{
		try
		{
			runStep();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return constants[117];
		}
		return constants[117];
	}

	public static void runStep()
	{
		if (active)
		{
			GrandExchangeBot.processOffers(requirements);
			if (requirements.size() < constants[0])
			{
				System.out.println(strings[constants[1]]);
				active = (constants[1] != 0);
			}
		}
		if (!active)
		{
			if (BankingScript.getVarpValue(constants[2]) < constants[3])
			{
				BankSetupTask.runStep();
			}
			if (!hasRequiredItems() && BankingScript.getVarpValue(stateVarp) < constants[0] && BankingScript.getVarpValue(constants[2]) == constants[3])
			{
				final BankLocation bank = BankLocation.getNearest();
				if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderRogues.currentAction = strings[constants[0]];
					BankNavigator.walkToBank(bank);
				}
				if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					if (!Bank.isOpen())
					{
						BankNavigator.openNearestBank();
						Time.sleepUntil(Bank::isOpen, constants[4]);
					}
					if (Bank.isOpen())
					{
						AccBuilderRogues.currentAction = strings[constants[5]];
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(constants[6]);
						}
						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(constants[5]);
						}
						if (!BankingScript.bankContainsAll(constants[7], constants[8], constants[9], constants[11], constants[12]))
						{
							collectRequirements();
							System.out.println(strings[constants[10]]);
							active = (constants[0] != 0);
							return;
						}
						if (BankingScript.bankContainsAll(constants[7], constants[8], constants[9], constants[11], constants[12]))
						{
							BankNavigator.withdrawItem(constants[7], constants[13]);
							BankNavigator.withdrawItem(constants[14], constants[0]);
							BankNavigator.withdrawItem(constants[8], constants[0]);
							BankNavigator.withdrawItem(constants[11], constants[6]);
							BankNavigator.withdrawItem(constants[12], constants[13]);
						}
					}
				}
			}
			if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < constants[15])
			{
				Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[constants[6]]);
				Time.sleepTicks(constants[0]);
			}
			if (Inventory.contains(constants[12]) && BankingScript.getHitpointsPercent() < 60.0)
			{
				Inventory.getFirst(constants[12]).interact(strings[constants[3]]);
				Time.sleepTicks(constants[0]);
			}
			if (BankingScript.getVarpValue(stateVarp) < constants[0] && hasRequiredItems())
			{
				if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constants[10])
				{
					AccBuilderRogues.currentAction = strings[constants[16]];
					if (Dialog.isOpen())
					{
						Dialog.close();
					}
					Movement.walkTo(npcPoint);
					Time.sleepTicks(constants[0]);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constants[10])
				{
					AccBuilderRogues.currentAction = strings[constants[17]];
					NpcDialogHelper.interactAndContinue(strings[constants[18]], menuOptions);
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[0])
			{
				if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > constants[5])
				{
					AccBuilderRogues.currentAction = strings[constants[19]];
					Movement.walkTo(altarPoint);
					Time.sleepTicks(constants[0]);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= constants[5])
				{
					AccBuilderRogues.currentAction = strings[constants[13]];
					if (!Dialog.isOpen())
					{
						TileObjects.getNearest(strings[constants[20]]).interact(strings[constants[21]]);
					}
					NpcDialogHelper.chooseOptionOrContinue(menuOptions);
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[5])
			{
				if (NPCs.getNearest(strings[constants[22]]) == null)
				{
					AccBuilderRogues.currentAction = strings[constants[23]];
					final TileObject object = TileObjects.getNearest(strings[constants[24]]);
					if (object != null && Players.getLocal().getWorldLocation().distanceTo(object) <= constants[6] && Dialog.isOpen())
					{
						NpcDialogHelper.chooseOptionOrContinue(menuOptions);
					}
					if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(constants[25], constants[26], constants[1])) > constants[3])
					{
						Movement.walkTo(new WorldPoint(constants[25], constants[26], constants[1]));
						Time.sleepTicks(constants[10]);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[26], constants[1])) <= constants[3])
				{
					if (NPCs.getNearest(strings[constants[27]]) == null)
					{
						final TileObject object = TileObjects.getNearest(strings[constants[28]]);
						if (object != null && !Dialog.isOpen())
						{
							if (object.hasAction(strings[constants[29]]))
							{
								object.interact(strings[constants[30]]);
								Time.sleepTicks(constants[5]);
							}
							if (object.hasAction(strings[constants[31]]))
							{
								object.interact(strings[constants[32]]);
								Time.sleepTicks(constants[5]);
							}
						}
						NpcDialogHelper.chooseOptionOrContinue(menuOptions);
					}
				}
				if (NPCs.getNearest(strings[constants[33]]) != null)
				{
					if (Inventory.contains(constants[14]) && !Equipment.contains(constants[14]))
					{
						Inventory.getFirst(constants[14]).interact(strings[constants[34]]);
					}
					if (Players.getLocal().getInteracting() == null)
					{
						NPCs.getNearest(strings[constants[35]]).interact(strings[constants[36]]);
						Time.sleepTicks(constants[5]);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[10])
			{
				if (!dialogSeen)
				{
					if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > constants[5])
					{
						if (TileObjects.getNearest(strings[constants[37]]) != null && Inventory.contains(constants[7]))
						{
							Inventory.getFirst(constants[7]).interact(strings[constants[38]]);
							Time.sleepTicks(constants[3]);
						}
						AccBuilderRogues.currentAction = strings[constants[39]];
						Movement.walkTo(altarPoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= constants[5])
					{
						AccBuilderRogues.currentAction = strings[constants[40]];
						if (!Dialog.isOpen())
						{
							TileObjects.getNearest(strings[constants[41]]).interact(strings[constants[42]]);
						}
						NpcDialogHelper.chooseOptionOrContinue(menuOptions);
						if (Dialog.isOpen() && Dialog.getText().contains(strings[constants[43]]))
						{
							dialogSeen = (constants[0] != 0);
						}
					}
				}
				if (dialogSeen)
				{
					if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[44]];
						Movement.walkTo(npcPoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[45]];
						NpcDialogHelper.interactAndContinue(strings[constants[46]], menuOptions);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[6])
			{
				attempts = constants[1];
				if (!hasSupplies())
				{
					bankItems();
				}
				if (hasSupplies())
				{
					if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[47]];
						if (Dialog.isOpen())
						{
							Dialog.close();
						}
						Movement.walkTo(doorPoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[48]];
						if (!Dialog.isOpen())
						{
							TileObjects.getNearest(strings[constants[49]]).interact(strings[constants[50]]);
						}
						NpcDialogHelper.chooseOptionOrContinue(menuOptions);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[3])
			{
				if (!Inventory.contains(strings[constants[51]]) && !Inventory.contains(strings[constants[52]]))
				{
					if (Players.getLocal().getWorldLocation().distanceTo(fishingPoint) > constants[17] || Players.getLocal().getWorldLocation().getPlane() != 0)
					{
						AccBuilderRogues.currentAction = strings[constants[53]];
						Movement.walkTo(fishingPoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(fishingPoint) <= constants[17] && Players.getLocal().getWorldLocation().getPlane() == 0)
					{
						if (Players.getLocal().getInteracting() == null)
						{
							NPCs.getNearest(constants[54]).interact(strings[constants[55]]);
							Time.sleepTicks(constants[5]);
						}
						final TileItem groundItem = TileItems.getNearest(strings[constants[56]]);
						if (Inventory.isFull())
						{
							Inventory.getFirst(constants[12]).interact(strings[constants[57]]);
							Time.sleepTicks(constants[0]);
						}
						if (groundItem != null)
						{
							groundItem.interact(strings[constants[58]]);
							Time.sleepTicks(constants[5]);
						}
					}
				}
				if (Inventory.contains(strings[constants[59]]))
				{
					if (Players.getLocal().getWorldLocation().distanceTo(mineNodePoint) > constants[13])
					{
						AccBuilderRogues.currentAction = strings[constants[60]];
						Movement.walkTo(mineNodePoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(mineNodePoint) <= constants[13])
					{
						AccBuilderRogues.currentAction = strings[constants[61]];
						gatherSupplies();
					}
				}
				if (Inventory.contains(strings[constants[15]]) && !Inventory.contains(strings[constants[62]]))
				{
					AccBuilderRogues.currentAction = strings[constants[63]];
					final Item item = Inventory.getFirst(strings[constants[64]]);
					final TileObject target = TileObjects.getNearest(constants[65]);
					item.useOn(target);
					Time.sleepTicks(constants[6]);
				}
				if (Inventory.contains(strings[constants[66]]) && Inventory.contains(strings[constants[67]]))
				{
					if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[68]];
						if (Dialog.isOpen())
						{
							Dialog.close();
						}
						Movement.walkTo(doorPoint);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= constants[10])
					{
						AccBuilderRogues.currentAction = strings[constants[69]];
						final Item usedItem = Inventory.getFirst(strings[constants[70]]);
						final TileObject usedTarget = TileObjects.getNearest(strings[constants[71]]);
						usedItem.useOn(usedTarget);
						Time.sleepTicks(constants[10]);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[16])
			{
				final NPC npc = NPCs.getNearest(strings[constants[72]]);
				if (!Inventory.contains(strings[constants[73]]) && npc != null)
				{
					if (Reachable.isInteractable(npc))
					{
						AccBuilderRogues.currentAction = strings[constants[74]];
						NpcDialogHelper.interactAndContinue(strings[constants[75]], menuOptions);
					}
					if (!Reachable.isInteractable(npc))
					{
						AccBuilderRogues.currentAction = strings[constants[76]];
						TileObjects.getNearest(strings[constants[77]]).interact(strings[constants[78]]);
						Time.sleepTicks(constants[5]);
					}
				}
				if (Inventory.contains(strings[constants[79]]))
				{
					final TileObject object = TileObjects.getNearest(strings[constants[80]]);
					if (object != null)
					{
						if (Reachable.isInteractable(object))
						{
							AccBuilderRogues.currentAction = strings[constants[81]];
							Inventory.getFirst(strings[constants[82]]).useOn(object);
							Time.sleepTicks(constants[5]);
						}
						if (!Reachable.isInteractable(object))
						{
							AccBuilderRogues.currentAction = strings[constants[83]];
							TileObjects.getNearest(strings[constants[84]]).interact(strings[constants[85]]);
							Time.sleepTicks(constants[5]);
						}
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[17])
			{
				final NPC npc = NPCs.getNearest(strings[constants[86]]);
				if (npc != null)
				{
					if (Reachable.isInteractable(npc))
					{
						AccBuilderRogues.currentAction = strings[constants[87]];
						NpcDialogHelper.interactAndContinue(strings[constants[88]], menuOptions);
					}
					if (!Reachable.isInteractable(npc))
					{
						AccBuilderRogues.currentAction = strings[constants[89]];
						TileObjects.getNearest(strings[constants[90]]).interact(strings[constants[91]]);
						Time.sleepTicks(constants[5]);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) == constants[18])
			{
				if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[3])
				{
					AccBuilderRogues.currentAction = strings[constants[92]];
					final WorldArea outerArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
					if (!outerArea.contains(Players.getLocal().getWorldLocation()))
					{
						final WorldArea innerArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
						if (!innerArea.contains(Players.getLocal().getWorldLocation()))
						{
							Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
							Time.sleepTicks(constants[0]);
						}
						if (innerArea.contains(Players.getLocal().getWorldLocation()))
						{
							if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3])
							{
								Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
								Time.sleepTicks(constants[0]);
							}
							if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3])
							{
								final TileObject object = TileObjects.getNearest(strings[constants[98]]);
								if (object != null)
								{
									if (object.hasAction(strings[constants[99]]))
									{
										object.interact(strings[constants[100]]);
										Time.sleepTicks(constants[10]);
									}
									if (object.hasAction(strings[constants[101]]))
									{
										object.interact(strings[constants[102]]);
										Time.sleepTicks(constants[10]);
									}
								}
							}
						}
					}
					if (outerArea.contains(Players.getLocal().getWorldLocation()))
					{
						Movement.walkTo(startPoint);
						Time.sleepTicks(constants[0]);
					}
				}
				if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[3])
				{
					AccBuilderRogues.currentAction = strings[constants[103]];
					NpcDialogHelper.interactAndContinue(strings[constants[104]], menuOptions);
				}
			}
			if (BankingScript.getVarpValue(stateVarp) >= constants[13] && BankingScript.getVarpValue(stateVarp) < constants[72])
			{
				if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[3])
				{
					if (Inventory.contains(strings[constants[105]]))
					{
						AccBuilderRogues.currentAction = strings[constants[106]];
						if (attempts < constants[0])
						{
							Tracker.pending += constants[0];
							Tracker.record(AccBuilderRogues.discordId);
							attempts += constants[0];
							Tracker.pending = constants[1];
							ranUpdate = (constants[1] != 0);
						}
						NpcDialogHelper.interactAndContinue(strings[constants[107]], menuOptions);
					}
				}
				if (!Inventory.contains(strings[constants[108]]) && BankingScript.getVarpValue(stateVarp) < constants[72])
				{
					AccBuilderRogues.currentAction = strings[constants[109]];
					bankItemsAlt();
				}
				if (Inventory.contains(strings[constants[110]]) && Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[3] && Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[3])
				{
					AccBuilderRogues.currentAction = strings[constants[111]];
					final WorldArea outerArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
					if (!outerArea.contains(Players.getLocal().getWorldLocation()))
					{
						final WorldArea innerArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
						if (!innerArea.contains(Players.getLocal().getWorldLocation()))
						{
							Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
							Time.sleepTicks(constants[0]);
						}
						if (innerArea.contains(Players.getLocal().getWorldLocation()))
						{
							if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3])
							{
								Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
								Time.sleepTicks(constants[0]);
							}
							if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3])
							{
								final TileObject object = TileObjects.getNearest(strings[constants[112]]);
								if (object != null)
								{
									if (object.hasAction(strings[constants[113]]))
									{
										object.interact(strings[constants[114]]);
										Time.sleepTicks(constants[10]);
									}
									if (object.hasAction(strings[constants[115]]))
									{
										object.interact(strings[constants[116]]);
										Time.sleepTicks(constants[10]);
									}
								}
							}
						}
					}
					if (outerArea.contains(Players.getLocal().getWorldLocation()))
					{
						Movement.walkTo(startPoint);
						Time.sleepTicks(constants[0]);
					}
				}
			}
			if (BankingScript.getVarpValue(stateVarp) >= constants[72] && BankingScript.getVarpValue(secondaryVarp) < constants[3])
			{
				AccBuilderRogues.currentAction = strings[constants[117]];
				if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[3])
				{
					navigateRoom();
				}
				if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[3])
				{
					if (Widgets.get(constants[118], constants[27]) != null)
					{
						Mouse.click(Widgets.get(constants[118], constants[27]).getClickPoint().getX(), Widgets.get(constants[118], constants[27]).getClickPoint().getY(), constants[0] != 0);
						Time.sleepTicks(constants[10]);
					}
					NpcDialogHelper.interactAndContinue(strings[constants[119]], menuOptions);
					NpcDialogHelper.chooseOptionOrContinue(menuOptions);
				}
			}
			NpcDialogHelper.chooseOptionOrContinue(menuOptions);
		}
	}

	private static void bankItems()
	{
		final BankLocation bank = BankLocation.getNearest();
		if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
		{
			AccBuilderRogues.currentAction = strings[constants[138]];
			BankNavigator.walkToBank(bank);
		}
		if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
		{
			if (!Bank.isOpen())
			{
				BankNavigator.openNearestBank();
				Time.sleepUntil(Bank::isOpen, constants[4]);
			}
			if (Bank.isOpen())
			{
				AccBuilderRogues.currentAction = strings[constants[139]];
				if (Inventory.getAll().size() > 0)
				{
					Bank.depositInventory();
					Time.sleepTicks(constants[6]);
				}
				BankNavigator.withdrawItem(constants[7], constants[13]);
				BankNavigator.withdrawItem(constants[8], constants[0]);
				BankNavigator.withdrawItem(constants[11], constants[0]);
				BankNavigator.withdrawItem(constants[12], constants[3]);
				BankNavigator.withdrawItem(constants[9], constants[41]);
			}
		}
	}

	private static void bankItemsAlt()
	{
		final BankLocation bank = BankLocation.getNearest();
		if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
		{
			AccBuilderRogues.currentAction = strings[constants[136]];
			BankNavigator.walkToBank(bank);
		}
		if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
		{
			if (!Bank.isOpen())
			{
				BankNavigator.openNearestBank();
				Time.sleepUntil(Bank::isOpen, constants[4]);
			}
			if (Bank.isOpen())
			{
				AccBuilderRogues.currentAction = strings[constants[137]];
				if (Inventory.getAll().size() > 0)
				{
					Bank.depositInventory();
					Time.sleepTicks(constants[6]);
				}
				BankNavigator.withdrawItem(constants[7], constants[13]);
				BankNavigator.withdrawItem(constants[11], constants[0]);
				BankNavigator.withdrawItem(constants[9], constants[41]);
			}
		}
	}

	private static void collectRequirements()
	{
		if (!Bank.contains(constants[14]))
		{
			requirements.add(new IntTriple(constants[14], constants[0], constants[142]));
		}
		if (!Bank.contains(constants[8]))
		{
			requirements.add(new IntTriple(constants[8], constants[0], constants[142]));
		}
		if (!Bank.contains(constants[11]))
		{
			requirements.add(new IntTriple(constants[11], constants[3], Constants.offerPrice));
		}
		if (!Bank.contains(constants[12]))
		{
			requirements.add(new IntTriple(constants[12], constants[41], constants[143]));
		}
		if (Bank.contains(constants[9]) && Bank.contains(constants[9]) && Bank.getFirst(constants[9]).getQuantity() >= constants[15])
		{
		}
		else
		{
			requirements.add(new IntTriple(constants[9], constants[15], constants[107]));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[148]])))
		{
			requirements.add(new IntTriple(constants[144], constants[3], constants[145]));
		}
		if (!Bank.contains(constants[7]))
		{
			requirements.add(new IntTriple(constants[7], constants[51], constants[146]));
		}
	}

	// Walks toward startPoint, interacting with the object at the fixed waypoint when inside the inner area
	private static void navigateRoom()
	{
		if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[3])
		{
			AccBuilderRogues.currentAction = strings[constants[131]];
			final WorldArea outerArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
			if (!outerArea.contains(Players.getLocal().getWorldLocation()))
			{
				final WorldArea innerArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
				if (!innerArea.contains(Players.getLocal().getWorldLocation()))
				{
					Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
					Time.sleepTicks(constants[0]);
				}
				if (innerArea.contains(Players.getLocal().getWorldLocation()))
				{
					if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3])
					{
						Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3])
					{
						final TileObject object = TileObjects.getNearest(strings[constants[2]]);
						if (object != null)
						{
							if (object.hasAction(strings[constants[132]]))
							{
								object.interact(strings[constants[133]]);
								Time.sleepTicks(constants[10]);
							}
							if (object.hasAction(strings[constants[134]]))
							{
								object.interact(strings[constants[135]]);
								Time.sleepTicks(constants[10]);
							}
						}
					}
				}
			}
			if (outerArea.contains(Players.getLocal().getWorldLocation()))
			{
				Movement.walkTo(startPoint);
				Time.sleepTicks(constants[0]);
			}
		}
	}

	private static void gatherSupplies()
	{
		pendingObjectIds.clear();
		pendingObjectIds.add(constants[120]);
		pendingObjectIds.add(constants[121]);
		pendingObjectIds.add(constants[122]);
		pendingObjectIds.add(constants[123]);
		pendingObjectIds.add(constants[124]);
		pendingObjectIds.add(constants[125]);
		pendingObjectIds.add(constants[126]);
		while (!pendingObjectIds.isEmpty() && !pendingObjectIds.isEmpty())
		{
			if (Inventory.contains(strings[constants[127]]))
			{
				return;
			}
			final TileObject object = TileObjects.getNearest(pendingObjectIds.get(constants[1]).intValue());
			if (object != null && Inventory.contains(strings[constants[128]]))
			{
				final Item item = Inventory.getFirst(strings[constants[129]]);
				item.useOn(object);
				Time.sleepTicks(constants[3]);
			}
			if (object == null || !Inventory.contains(strings[constants[130]]))
			{
				pendingObjectIds.remove(constants[1]);
				Time.sleepTicks(constants[5]);
			}
		}
	}

	@Override
	public boolean isFinished()
	{
		return constants[1] != 0;
	}

	@Override
	public String getStatus()
	{
		return strings[constants[147]];
	}
}
