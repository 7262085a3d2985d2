package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class BankingScript {
    public static final String label;
    public static WorldPoint bankPoint;

    private static String[] decoded_strings;
    public static final ThreadLocalRandom random;
    public static int[] itemIds;
    private static final Map<Integer, Integer> cache;
    private static final long startMillis;
    private static final long nanoStart;
    private static final int[] int_constants = new int[252];
    static final WorldArea primaryArea;
    static final WorldArea secondaryArea;
    static WorldArea excludedArea;
    static WorldPoint homePoint;

    static {
        initIntConstants();
        initStrings();

        label = decoded_strings[int_constants[91]];
        random = ThreadLocalRandom.current();
        primaryArea = new WorldArea(int_constants[92], int_constants[93], int_constants[71], int_constants[77], int_constants[2]);
        secondaryArea = new WorldArea(int_constants[94], int_constants[95], int_constants[26], int_constants[54], int_constants[0]);
        startMillis = System.currentTimeMillis();
        nanoStart = System.nanoTime();
        cache = new HashMap<>();
        bankPoint = new WorldPoint(int_constants[96], int_constants[97], int_constants[2]);
        itemIds = new int[int_constants[98]];

        itemIds[int_constants[2]] = int_constants[99];
        itemIds[int_constants[0]] = int_constants[100];
        itemIds[int_constants[3]] = int_constants[101];
        itemIds[int_constants[1]] = int_constants[102];
        itemIds[int_constants[4]] = int_constants[103];
        itemIds[int_constants[5]] = int_constants[104];
        itemIds[int_constants[6]] = int_constants[105];
        itemIds[int_constants[7]] = int_constants[106];
        itemIds[int_constants[8]] = int_constants[107];
        itemIds[int_constants[9]] = int_constants[108];
        itemIds[int_constants[10]] = int_constants[109];
        itemIds[int_constants[11]] = int_constants[110];
        itemIds[int_constants[12]] = int_constants[111];
        itemIds[int_constants[13]] = int_constants[112];
        itemIds[int_constants[16]] = int_constants[113];
        itemIds[int_constants[17]] = int_constants[114];
        itemIds[int_constants[23]] = int_constants[115];
        itemIds[int_constants[24]] = int_constants[116];
        itemIds[int_constants[27]] = int_constants[117];
        itemIds[int_constants[29]] = int_constants[118];
        itemIds[int_constants[30]] = int_constants[119];
        itemIds[int_constants[33]] = int_constants[120];
        itemIds[int_constants[36]] = int_constants[121];
        itemIds[int_constants[26]] = int_constants[122];
        itemIds[int_constants[37]] = int_constants[123];
        itemIds[int_constants[38]] = int_constants[124];
        itemIds[int_constants[39]] = int_constants[125];
        itemIds[int_constants[40]] = int_constants[126];
        itemIds[int_constants[41]] = int_constants[127];
        itemIds[int_constants[15]] = int_constants[128];
        itemIds[int_constants[54]] = int_constants[129];
        itemIds[int_constants[55]] = int_constants[130];
        itemIds[int_constants[35]] = int_constants[131];
        itemIds[int_constants[56]] = int_constants[132];
        itemIds[int_constants[57]] = int_constants[133];
        itemIds[int_constants[47]] = int_constants[134];
        itemIds[int_constants[60]] = int_constants[135];
        itemIds[int_constants[61]] = int_constants[136];
        itemIds[int_constants[65]] = int_constants[137];
        itemIds[int_constants[66]] = int_constants[138];
        itemIds[int_constants[21]] = int_constants[139];
        itemIds[int_constants[32]] = int_constants[140];
        itemIds[int_constants[67]] = int_constants[141];
        itemIds[int_constants[68]] = int_constants[142];
        itemIds[int_constants[69]] = int_constants[143];
        itemIds[int_constants[70]] = int_constants[144];
        itemIds[int_constants[74]] = int_constants[145];
        itemIds[int_constants[76]] = int_constants[146];
        itemIds[int_constants[77]] = int_constants[147];
        itemIds[int_constants[78]] = int_constants[148];
        itemIds[int_constants[71]] = int_constants[149];
        itemIds[int_constants[81]] = int_constants[150];
        itemIds[int_constants[82]] = int_constants[151];
        itemIds[int_constants[83]] = int_constants[152];
        itemIds[int_constants[84]] = int_constants[153];
        itemIds[int_constants[85]] = int_constants[154];
        itemIds[int_constants[86]] = int_constants[155];
        itemIds[int_constants[87]] = int_constants[156];
        itemIds[int_constants[88]] = int_constants[157];
        itemIds[int_constants[90]] = int_constants[158];
        itemIds[int_constants[91]] = int_constants[159];
        itemIds[int_constants[20]] = int_constants[160];
        itemIds[int_constants[161]] = int_constants[162];
        itemIds[int_constants[163]] = int_constants[164];
        itemIds[int_constants[165]] = int_constants[166];
        itemIds[int_constants[167]] = int_constants[168];
        itemIds[int_constants[169]] = int_constants[170];
        itemIds[int_constants[171]] = int_constants[172];
        itemIds[int_constants[173]] = int_constants[174];
        itemIds[int_constants[175]] = int_constants[176];
        itemIds[int_constants[177]] = int_constants[178];
        itemIds[int_constants[50]] = int_constants[179];
        itemIds[int_constants[180]] = int_constants[181];
        itemIds[int_constants[182]] = int_constants[183];
        itemIds[int_constants[184]] = int_constants[185];
        itemIds[int_constants[186]] = int_constants[187];
        itemIds[int_constants[188]] = int_constants[189];
        itemIds[int_constants[190]] = int_constants[191];
        itemIds[int_constants[192]] = int_constants[193];
        itemIds[int_constants[194]] = int_constants[195];
        itemIds[int_constants[196]] = int_constants[197];
        itemIds[int_constants[198]] = int_constants[199];
        itemIds[int_constants[200]] = int_constants[201];
        itemIds[int_constants[202]] = int_constants[203];
        itemIds[int_constants[204]] = int_constants[205];
        itemIds[int_constants[206]] = int_constants[207];
        itemIds[int_constants[208]] = int_constants[209];
        itemIds[int_constants[210]] = int_constants[211];
        itemIds[int_constants[212]] = int_constants[213];
        itemIds[int_constants[214]] = int_constants[215];
        itemIds[int_constants[216]] = int_constants[217];
        itemIds[int_constants[218]] = int_constants[219];
        itemIds[int_constants[220]] = int_constants[221];
        itemIds[int_constants[222]] = int_constants[223];
        itemIds[int_constants[224]] = int_constants[225];
        itemIds[int_constants[226]] = int_constants[227];
        itemIds[int_constants[228]] = int_constants[229];
        itemIds[int_constants[230]] = int_constants[231];
        itemIds[int_constants[232]] = int_constants[233];
        itemIds[int_constants[234]] = int_constants[235];
        itemIds[int_constants[89]] = int_constants[236];
        itemIds[int_constants[73]] = int_constants[237];
        itemIds[int_constants[238]] = int_constants[239];
        itemIds[int_constants[240]] = int_constants[241];
        itemIds[int_constants[242]] = int_constants[243];
        itemIds[int_constants[244]] = int_constants[245];
        itemIds[int_constants[246]] = int_constants[247];

        homePoint = new WorldPoint(int_constants[248], int_constants[249], int_constants[3]);
        excludedArea = new WorldArea(int_constants[250], int_constants[251], int_constants[56], int_constants[36], int_constants[2]);
    }


    public static void routeTo(WorldPoint destination) {
        WorldPoint returnPlace = new WorldPoint(int_constants[43], int_constants[44], int_constants[2]);
        WorldArea guardRoom = new WorldArea(int_constants[45], int_constants[46], int_constants[9], int_constants[47], int_constants[2]);
        WorldArea guardRoom2 = new WorldArea(int_constants[48], int_constants[49], int_constants[50], int_constants[51], int_constants[2]);


        if (intGreater(Players.getLocal().getWorldLocation().distanceTo(returnPlace), int_constants[6]) && isZero(guardRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(guardRoom2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && intGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(int_constants[52], int_constants[53], int_constants[0])), int_constants[30])) {
            AccBuilderRogues.currentAction = decoded_strings[int_constants[54]];
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            Movement.walkTo(returnPlace);
            Time.sleepTicks(int_constants[0]);
        }

        if (intLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(returnPlace), int_constants[6]) && intLessOrEqual(Players.getLocal().getWorldLocation().getY(), int_constants[44])) {
            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                TileObjects.getNearest(decoded_strings[int_constants[55]])
                        .interact(decoded_strings[int_constants[35]]);
                Time.sleepTicks(int_constants[3]);
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                NpcDialogHelper.chooseOptionOrContinue(new String[]{decoded_strings[int_constants[56]]});
            }
        }
        if (intGreater(Players.getLocal().getWorldLocation().getY(), int_constants[44]) && (!isZero(guardRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(guardRoom2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || intLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(int_constants[52], int_constants[53], int_constants[0])), int_constants[30]))) {
            AccBuilderRogues.currentAction = decoded_strings[int_constants[57]];
            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(int_constants[43], int_constants[58], int_constants[2])) ? 1 : 0)) {
                walkToTile(new WorldPoint(int_constants[43], int_constants[59], int_constants[2]));
                Time.sleepTicks(int_constants[6]);
            }
            Movement.walkTo(destination);
            Time.sleepTicks(int_constants[0]);
        }
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static String decodeXorBase64(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = int_constants[2];
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }

    public static int getPrimaryVarp() {
        return getVarpValue(int_constants[73]);
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> {
            return (isNonZero((world.isMembers() ? 1 : 0)) &&
                    intLessOrEqual(world.getPlayerCount(), int_constants[75]) &&
                    intNotEqual(world.getId(), Worlds.getCurrentId()) &&
                    isZero((world.getActivity().endsWith(decoded_strings[int_constants[76]]) ? 1 : 0)) &&
                    isZero((world.getActivity().endsWith(decoded_strings[int_constants[77]]) ? 1 : 0)) &&
                    isZero((world.getActivity().startsWith(decoded_strings[int_constants[78]]) ? 1 : 0)) &&
                    isZero((world.getActivity().startsWith(decoded_strings[int_constants[71]]) ? 1 : 0)) &&
                    intNotEqual(world.getId(), int_constants[79]) &&
                    intNotEqual(world.getId(), int_constants[80]) &&
                    intNotEqual(world.getId(), int_constants[80]) &&
                    isZero((world.getActivity().contains(decoded_strings[int_constants[81]]) ? 1 : 0)) &&
                    isZero((world.getActivity().contains(decoded_strings[int_constants[82]]) ? 1 : 0)) &&
                    isZero((world.getActivity().contains(decoded_strings[int_constants[83]]) ? 1 : 0)) &&
                    isZero((world.getActivity().startsWith(decoded_strings[int_constants[84]]) ? 1 : 0)) &&
                    isZero((world.getActivity().endsWith(decoded_strings[int_constants[85]]) ? 1 : 0)) &&
                    isZero((world.getActivity().endsWith(decoded_strings[int_constants[86]]) ? 1 : 0)) &&
                    isZero((world.getActivity().endsWith(decoded_strings[int_constants[87]]) ? 1 : 0)) &&
                    isZero((world.getActivity().startsWith(decoded_strings[int_constants[88]]) ? 1 : 0)) &&
                    intGreater(world.getPlayerCount(), int_constants[89]));
        }));
    }

    public static int randomBetween(int min, int max) {
        int range = max - min;

        if (isZero(range)) {
            return min;
        }

        if (intEquals(Math.abs(range), int_constants[0])) {
            return isNonZero(random.nextBoolean() ? 1 : 0) ? min : max;
        }

        if (isNegative(range)) {
            int tmp = min;
            min = max;
            max = tmp;
        }

        return min + random.nextInt(max - min + int_constants[0]);
    }

    public static long elapsedSince(long timestamp) {
        return getElapsedMillis() - timestamp;
    }

    private static boolean intLessOrEqual(int a, int b) {
        return a <= b;
    }

    public static void clickTopWidget() {
        Widget widget = Widgets.get(int_constants[34], int_constants[35]);
        if (isNotNull(widget)) {
            widget.interact(decoded_strings[int_constants[36]]);
            Time.sleepTicks(int_constants[0]);
        }
    }

    public static boolean isVarbitStateSet() {
        return !(isNonZero((int) GameThread.invokeLater(() -> Static.getClient().getVarbitValue(int_constants[28]))) && !isZero(
                (int) GameThread.invokeLater(() -> Static.getClient().getVarbitValue(int_constants[31]))));
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    public static void clickSecondaryWidget() {
        Widget widget = Widgets.get(int_constants[14], int_constants[15], int_constants[2]);
        if (isNotNull(widget)) {
            widget.interact(decoded_strings[int_constants[16]]);
            Time.sleepTicks(int_constants[1]);
        }
    }

    private static boolean intLess(int a, int b) {
        return a < b;
    }

    private static void initStrings() {
        decoded_strings = new String[int_constants[20]];
        decoded_strings[int_constants[2]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[0]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[3]] = decodeXorBase64("", "");
        decoded_strings[int_constants[1]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[4]] = decodeXorBase64("", "");
        decoded_strings[int_constants[5]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[6]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[7]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[8]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[9]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[10]] = decodeXorBase64("", "");
        decoded_strings[int_constants[11]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[12]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[13]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[16]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[17]] = decodeXorBase64("", "");
        decoded_strings[int_constants[23]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[24]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[27]] = decodeXorBase64("", "");
        decoded_strings[int_constants[29]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[30]] = decodeXorBase64("", "");
        decoded_strings[int_constants[33]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[36]] = decodeXorBase64("", "");
        decoded_strings[int_constants[26]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[37]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[38]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[39]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[40]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[41]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[15]] = decodeXorBase64("", "");
        decoded_strings[int_constants[54]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[55]] = decodeXorBase64("", "");
        decoded_strings[int_constants[35]] = decodeXorBase64("", "");
        decoded_strings[int_constants[56]] = decodeXorBase64("", "");
        decoded_strings[int_constants[57]] = decodeXorBase64("", "");
        decoded_strings[int_constants[47]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[60]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[61]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[65]] = decodeXorBase64("", "");
        decoded_strings[int_constants[66]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[21]] = decodeXorBase64("", "");
        decoded_strings[int_constants[32]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[67]] = decodeXorBase64("", "");
        decoded_strings[int_constants[68]] = decodeXorBase64("", "");
        decoded_strings[int_constants[69]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[70]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[74]] = decodeXorBase64("", "");
        decoded_strings[int_constants[76]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[77]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[78]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[71]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[81]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[82]] = decodeXorBase64("", "");
        decoded_strings[int_constants[83]] = decodeXorBase64("", "");
        decoded_strings[int_constants[84]] = decodeXorBase64("", "");
        decoded_strings[int_constants[85]] = decryptCipherWithKey("", "");
        decoded_strings[int_constants[86]] = decryptDesWithKey("", "");
        decoded_strings[int_constants[87]] = decodeXorBase64("", "");
        decoded_strings[int_constants[88]] = decodeXorBase64("", "");
        decoded_strings[int_constants[90]] = decodeXorBase64("", "");
        decoded_strings[int_constants[91]] = decryptCipherWithKey("", "");
    }

    public static String formatNumber(int number) {
       return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static void ensureAutoRetaliate() {
        if (isZero(Widgets.get(int_constants[72]).isEmpty() ? 1 : 0)) {

            Widget autoRetaliateWidget = Widgets.get(int_constants[72], int_constants[23]);
            Mouse.click(
                    autoRetaliateWidget.getClickPoint().getX(),
                    autoRetaliateWidget.getClickPoint().getY(),
                    int_constants[0] != 0
            );
            Time.sleepTicks(int_constants[1]);
        }
    }

    public static void hopToWorld(int worldId) {
        if (intNotEqual(Static.getClient().getWorld(), worldId)) {
            net.runelite.http.api.worlds.World world = Static.getWorldService()
                    .getWorlds()
                    .findWorld(worldId);

            if (isNull(world)) {
                return;
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            World hopTarget = Static.getClient().createWorld();
            hopTarget.setActivity(world.getActivity());
            hopTarget.setAddress(world.getAddress());
            hopTarget.setId(world.getId());
            hopTarget.setPlayerCount(world.getPlayers());
            hopTarget.setLocation(world.getLocation());
            hopTarget.setTypes(WorldUtil.toWorldTypes(world.getTypes()));

            Worlds.hopTo(hopTarget);
        }
    }

    public static void routeAndInteractNpc(WorldPoint npcTile) {
        if (isZero((BankRestockTask.guardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
            if (intGreater(Players.getLocal().getWorldLocation().distanceTo(BankRestockTask.bankPoint), int_constants[1])) {
                AccBuilderRogues.currentAction = decoded_strings[int_constants[2]];
                Movement.walkTo(BankRestockTask.bankPoint);
                Time.sleepTicks(int_constants[0]);
            }
            if (intLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankRestockTask.bankPoint), int_constants[1])) {
                AccBuilderRogues.currentAction = decoded_strings[int_constants[0]];
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                NPC gNPC = NPCs.getNearest(npc -> npc.hasAction(decoded_strings[int_constants[90]]));
                if (isNotNull(gNPC)) {
                    if (isNonZero(gNPC.hasAction(decoded_strings[int_constants[3]]) ? 1 : 0)) {
                        gNPC.interact(decoded_strings[int_constants[1]]);
                        Time.sleepTicks(int_constants[1]);
                    }
                    if (isZero(gNPC.hasAction(decoded_strings[int_constants[4]]) ? 1 : 0)) {
                        NpcDialogHelper.talkToNpcUntilDone(decoded_strings[int_constants[5]], BankRestockTask.chatOptions);
                        Time.sleepTicks(int_constants[0]);
                    }
                }
                NPC gNPC2 = NPCs.getNearest(decoded_strings[int_constants[6]]);
                if (isNotNull(gNPC2)) {
                    if (isNonZero(gNPC2.hasAction(decoded_strings[int_constants[7]]) ? 1 : 0)) {
                        gNPC2.interact(decoded_strings[int_constants[8]]);
                        Time.sleepTicks(int_constants[1]);
                    }
                    if (isZero(gNPC2.hasAction(decoded_strings[int_constants[9]]) ? 1 : 0)) {
                        NpcDialogHelper.talkToNpcUntilDone(decoded_strings[int_constants[10]], BankRestockTask.chatOptions);
                        Time.sleepTicks(int_constants[0]);
                    }
                }
            }
        }
        if (isNonZero((BankRestockTask.guardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
            Movement.walkTo(npcTile);
            Time.sleepTicks(int_constants[0]);
        }
    }


    public static long getElapsedMillis() {
        return startMillis + ((System.nanoTime() - nanoStart) / 1_000_000L);
    }

    public static boolean bankContainsAll(int... itemIds) {
        for (int i = int_constants[2]; intLess(i, itemIds.length); i++) {
            if (isZero(bankContains(itemIds[i]) ? 1 : 0)) {
                System.out.println("" + itemIds[i]);
                return int_constants[2] != 0;
            }
        }
        return int_constants[0] != 0;
    }

    public static void writeTextFile(String content) throws IOException {
        try (FileWriter fileWriter = new FileWriter(decoded_strings[int_constants[12]]);
             BufferedWriter writer = new BufferedWriter(fileWriter)) {
            writer.write(content + System.getProperty(decoded_strings[int_constants[13]]));
            writer.newLine();
        }
    }

    public static void handleDialogLoop() {
        int iterationFlag = int_constants[2];
        do {
            TileObject requiredObject = TileObjects.getNearest(decoded_strings[int_constants[21]]);
            if (!(isNotNull(requiredObject) && isZero(AccBuilderRogues.active ? 1 : 0))) {
                break;
            }
            AccBuilderRogues.currentAction = decoded_strings[int_constants[32]];
            NPC npc = NPCs.getNearest(decoded_strings[int_constants[67]]);
            if (isZero(iterationFlag)) {
                if (isZero(Dialog.isOpen() ? 1 : 0)) {
                    npc.interact(decoded_strings[int_constants[68]]);
                }
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            List<Widget> filteredOptions = options.stream()
                                    .filter(w -> isZero(w.getText().contains(decoded_strings[int_constants[74]]) ? 1 : 0))
                                    .collect(Collectors.toList());
                            if (isZero(filteredOptions.isEmpty() ? 1 : 0)) {
                                Mouse.click(
                                        filteredOptions.get(int_constants[2]).getClickPoint().getX(),
                                        filteredOptions.get(int_constants[2]).getClickPoint().getY(),
                                        int_constants[0] != 0
                                );
                                Time.sleepTicks(int_constants[1]);
                            }
                            // once a single option is left, switch to the object interaction
                            if (intEquals(filteredOptions.size(), int_constants[0])) {
                                iterationFlag = int_constants[0];
                            }
                        }
                    }
                    if (isNonZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                        Dialog.continueSpace();
                    }
                }
            }
            if (isNonZero(iterationFlag)) {
                TileObjects.getNearest(decoded_strings[int_constants[69]]).interact(decoded_strings[int_constants[70]]);
                Time.sleepTicks(int_constants[5]);
            }
            Time.sleepTicks(int_constants[0]);
        } while (true);
    }

    private static String decryptDesWithKey(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, int_constants[8]);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(int_constants[3], secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static boolean isWidgetLoaded() {
        return isNotNull(Widgets.get(int_constants[25], int_constants[0]));
    }

    private static String decryptCipherWithKey(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(int_constants[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVarpValue(int varpId) {
        return (int) GameThread.invokeLater(() -> Static.getClient().getVarpValue(varpId));
    }

    public static boolean bankContains(int itemID) {
        return Bank.contains(itemID);
    }
    public static double getHitpointsPercent() {
        return ((double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS)) * 100D;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    public static void bankItemsFromMap(HashMap<Integer, Integer> itemList, boolean invyDump, boolean equipDump) {
        if (intGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), BankingScript.int_constants[4])) {
            AccBuilderRogues.currentAction = decoded_strings[int_constants[17]];
            WorldArea lastSpotArea = new WorldArea(
                    BankingScript.int_constants[18],
                    BankingScript.int_constants[19],
                    BankingScript.int_constants[20],
                    BankingScript.int_constants[21],
                    BankingScript.int_constants[2]
            );
            int hasVarrockTeleport = (Inventory.contains(int_constants[22]) ? 1 : 0);
            if (isNonZero(hasVarrockTeleport & (isZero(lastSpotArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? 1 : 0))) {
                Inventory.getFirst(int_constants[22]).interact(decoded_strings[int_constants[23]]);
                Time.sleepTicks(int_constants[8]);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(int_constants[0]);
        }
        if (intLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), BankingScript.int_constants[4])) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankNavigator.openNearestBank();
            }
            AccBuilderRogues.currentAction = decoded_strings[int_constants[24]];
            if (isNonZero(invyDump ? 1 : 0) && isPositive(Inventory.getAll().size())) {
                Bank.depositInventory();
                Time.sleepTicks(int_constants[4]);
            }
            if (isNonZero(equipDump ? 1 : 0) && isPositive(Equipment.getAll().size())) {
                Bank.depositEquipment();
                Time.sleepTicks(int_constants[3]);
            }
            Iterator<Map.Entry<Integer, Integer>> iterator = itemList.entrySet().iterator();
            while (isNonZero(iterator.hasNext() ? 1 : 0)) {
                Map.Entry<Integer, Integer> entry = iterator.next();
                int itemID = entry.getKey();
                int itemAmount = entry.getValue();
                System.out.println("" + itemID + "" + itemAmount);
                BankNavigator.withdrawItem(itemID, itemAmount);
                Time.sleepTicks(int_constants[0]);
            }
        }
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static void initIntConstants() {
        int_constants[0] = 1;
        int_constants[1] = 3;
        int_constants[2] = 0;
        int_constants[3] = 2;
        int_constants[4] = 4;
        int_constants[5] = 5;
        int_constants[6] = 6;
        int_constants[7] = 7;
        int_constants[8] = 8;
        int_constants[9] = 9;
        int_constants[10] = 10;
        int_constants[11] = 11;
        int_constants[12] = 12;
        int_constants[13] = 13;
        int_constants[14] = 664;
        int_constants[15] = 29;
        int_constants[16] = 14;
        int_constants[17] = 15;
        int_constants[18] = 3168;
        int_constants[19] = 3414;
        int_constants[20] = 61;
        int_constants[21] = 40;
        int_constants[22] = 8007;
        int_constants[23] = 16;
        int_constants[24] = 17;
        int_constants[25] = 134;
        int_constants[26] = 23;
        int_constants[27] = 18;
        int_constants[28] = 14700;
        int_constants[29] = 19;
        int_constants[30] = 20;
        int_constants[31] = 14701;
        int_constants[32] = 41;
        int_constants[33] = 21;
        int_constants[34] = 116;
        int_constants[35] = 32;
        int_constants[36] = 22;
        int_constants[37] = 24;
        int_constants[38] = 25;
        int_constants[39] = 26;
        int_constants[40] = 27;
        int_constants[41] = 28;
        int_constants[42] = 22557;
        int_constants[43] = 2461;
        int_constants[44] = 3383;
        int_constants[45] = 2457;
        int_constants[46] = 3384;
        int_constants[47] = 35;
        int_constants[48] = 2423;
        int_constants[49] = 3391;
        int_constants[50] = 71;
        int_constants[51] = 143;
        int_constants[52] = 2460;
        int_constants[53] = 3417;
        int_constants[54] = 30;
        int_constants[55] = 31;
        int_constants[56] = 33;
        int_constants[57] = 34;
        int_constants[58] = 3385;
        int_constants[59] = 3397;
        int_constants[60] = 36;
        int_constants[61] = 37;
        int_constants[62] = -1;
        int_constants[63] = 172;
        int_constants[64] = 593;
        int_constants[65] = 38;
        int_constants[66] = 39;
        int_constants[67] = 42;
        int_constants[68] = 43;
        int_constants[69] = 44;
        int_constants[70] = 45;
        int_constants[71] = 50;
        int_constants[72] = 153;
        int_constants[73] = 101;
        int_constants[74] = 46;
        int_constants[75] = 1950;
        int_constants[76] = 47;
        int_constants[77] = 48;
        int_constants[78] = 49;
        int_constants[79] = 474;
        int_constants[80] = 533;
        int_constants[81] = 51;
        int_constants[82] = 52;
        int_constants[83] = 53;
        int_constants[84] = 54;
        int_constants[85] = 55;
        int_constants[86] = 56;
        int_constants[87] = 57;
        int_constants[88] = 58;
        int_constants[89] = 100;
        int_constants[90] = 59;
        int_constants[91] = 60;
        int_constants[92] = 3190;
        int_constants[93] = 3197;
        int_constants[94] = 3198;
        int_constants[95] = 3204;
        int_constants[96] = 3184;
        int_constants[97] = 3437;
        int_constants[98] = 107;
        int_constants[99] = 346;
        int_constants[100] = 306;
        int_constants[101] = 310;
        int_constants[102] = 352;
        int_constants[103] = 355;
        int_constants[104] = 356;
        int_constants[105] = 357;
        int_constants[106] = 358;
        int_constants[107] = 386;
        int_constants[108] = 395;
        int_constants[109] = 466;
        int_constants[110] = 494;
        int_constants[111] = 495;
        int_constants[112] = 496;
        int_constants[113] = 536;
        int_constants[114] = 516;
        int_constants[115] = 314;
        int_constants[116] = 491;
        int_constants[117] = 334;
        int_constants[118] = 354;
        int_constants[119] = 477;
        int_constants[120] = 322;
        int_constants[121] = 305;
        int_constants[122] = 315;
        int_constants[123] = 370;
        int_constants[124] = 324;
        int_constants[125] = 325;
        int_constants[126] = 328;
        int_constants[127] = 445;
        int_constants[128] = 464;
        int_constants[129] = 478;
        int_constants[130] = 490;
        int_constants[131] = 492;
        int_constants[132] = 507;
        int_constants[133] = 522;
        int_constants[134] = 330;
        int_constants[135] = 465;
        int_constants[136] = 512;
        int_constants[137] = 559;
        int_constants[138] = 377;
        int_constants[139] = 332;
        int_constants[140] = 505;
        int_constants[141] = 337;
        int_constants[142] = 514;
        int_constants[143] = 327;
        int_constants[144] = 480;
        int_constants[145] = 344;
        int_constants[146] = 479;
        int_constants[147] = 493;
        int_constants[148] = 342;
        int_constants[149] = 446;
        int_constants[150] = 320;
        int_constants[151] = 350;
        int_constants[152] = 321;
        int_constants[153] = 341;
        int_constants[154] = 422;
        int_constants[155] = 463;
        int_constants[156] = 374;
        int_constants[157] = 376;
        int_constants[158] = 336;
        int_constants[159] = 329;
        int_constants[160] = 331;
        int_constants[161] = 62;
        int_constants[162] = 333;
        int_constants[163] = 63;
        int_constants[164] = 304;
        int_constants[165] = 64;
        int_constants[166] = 362;
        int_constants[167] = 65;
        int_constants[168] = 323;
        int_constants[169] = 66;
        int_constants[170] = 307;
        int_constants[171] = 67;
        int_constants[172] = 309;
        int_constants[173] = 68;
        int_constants[174] = 311;
        int_constants[175] = 69;
        int_constants[176] = 375;
        int_constants[177] = 70;
        int_constants[178] = 378;
        int_constants[179] = 513;
        int_constants[180] = 72;
        int_constants[181] = 303;
        int_constants[182] = 73;
        int_constants[183] = 312;
        int_constants[184] = 74;
        int_constants[185] = 313;
        int_constants[186] = 75;
        int_constants[187] = 317;
        int_constants[188] = 76;
        int_constants[189] = 339;
        int_constants[190] = 77;
        int_constants[191] = 340;
        int_constants[192] = 78;
        int_constants[193] = 343;
        int_constants[194] = 79;
        int_constants[195] = 347;
        int_constants[196] = 80;
        int_constants[197] = 348;
        int_constants[198] = 81;
        int_constants[199] = 351;
        int_constants[200] = 82;
        int_constants[201] = 359;
        int_constants[202] = 83;
        int_constants[203] = 360;
        int_constants[204] = 84;
        int_constants[205] = 367;
        int_constants[206] = 85;
        int_constants[207] = 368;
        int_constants[208] = 86;
        int_constants[209] = 481;
        int_constants[210] = 87;
        int_constants[211] = 482;
        int_constants[212] = 88;
        int_constants[213] = 484;
        int_constants[214] = 89;
        int_constants[215] = 485;
        int_constants[216] = 90;
        int_constants[217] = 486;
        int_constants[218] = 91;
        int_constants[219] = 487;
        int_constants[220] = 92;
        int_constants[221] = 488;
        int_constants[222] = 93;
        int_constants[223] = 489;
        int_constants[224] = 94;
        int_constants[225] = 506;
        int_constants[226] = 95;
        int_constants[227] = 508;
        int_constants[228] = 96;
        int_constants[229] = 509;
        int_constants[230] = 97;
        int_constants[231] = 510;
        int_constants[232] = 98;
        int_constants[233] = 511;
        int_constants[234] = 99;
        int_constants[235] = 517;
        int_constants[236] = 518;
        int_constants[237] = 519;
        int_constants[238] = 102;
        int_constants[239] = 520;
        int_constants[240] = 103;
        int_constants[241] = 521;
        int_constants[242] = 104;
        int_constants[243] = 523;
        int_constants[244] = 105;
        int_constants[245] = 524;
        int_constants[246] = 106;
        int_constants[247] = 525;
        int_constants[248] = 3208;
        int_constants[249] = 3219;
        int_constants[250] = 2957;
        int_constants[251] = 3332;
    }

    public static boolean isInSafeZone() {
        return !((isZero(primaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) &&
                isZero(secondaryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                intGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), int_constants[71]) &&
                !isNonZero((excludedArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)));
    }

    public static void sendHttpPost(String url, String payload) {
        try {
            URL endpoint = new URL(url);
            HttpURLConnection con = (HttpURLConnection) endpoint.openConnection();

            con.setRequestMethod(decoded_strings[int_constants[47]]);
            con.setRequestProperty(decoded_strings[int_constants[60]], decoded_strings[int_constants[61]]);


            con.setDoOutput(int_constants[0] != 0);
            String postData = "" + payload + "";
            DataOutputStream os = new DataOutputStream(con.getOutputStream());
            os.writeBytes(postData);
            os.flush();
            os.close();


            int responseCode = con.getResponseCode();
            System.out.println("" + responseCode);

            con.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void walkToTile(WorldPoint targetTile) {
        Client client = Static.getClient(); // Get the client instance

        if (isNull(client.getLocalPlayer())) {
            return;
        }

        int sceneX = targetTile.getX() - client.getBaseX();
        int sceneY = targetTile.getY() - client.getBaseY();

        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());

        int x = isNotNull(canvasPoint) ? canvasPoint.getX() : int_constants[62];
        int y = isNotNull(canvasPoint) ? canvasPoint.getY() : int_constants[62];

        client.interact(int_constants[2], MenuAction.WALK.getId(), sceneX, sceneY, x, y);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean intNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    public static int getRandomItemId() {
        int randomIndex = randomBetween(int_constants[2], itemIds.length - int_constants[0]);
        return itemIds[randomIndex];
    }

    public static void handleItemActions(int itemId) {
        if (isNonZero(Inventory.contains(itemId) ? 1 : 0) && isZero((Equipment.contains(itemId) ? 1 : 0))) {
            if (isNonZero(Inventory.getFirst(itemId).hasAction(decoded_strings[int_constants[26]]) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(decoded_strings[int_constants[37]]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(decoded_strings[int_constants[38]]) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(decoded_strings[int_constants[39]]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(decoded_strings[int_constants[40]]) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(decoded_strings[int_constants[41]]);
            }
            if (intEquals(itemId, int_constants[42])) {
                Time.sleepTicks(int_constants[1]);
                NpcDialogHelper.chooseOptionOrContinue(new String[]{decoded_strings[int_constants[15]]});
                Time.sleepTicks(int_constants[0]);
            }
        }
    }
    public static void ensureAutoRetaliateAlt() {
        if (intEquals(getVarpValue(int_constants[63]), int_constants[0])) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(int_constants[0]);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget autoRetaliateWidget = Widgets.get(int_constants[64], int_constants[54]);
                if (isNotNull(autoRetaliateWidget)) {
                    autoRetaliateWidget.interact(decoded_strings[int_constants[66]]);
                    Time.sleepTicks(int_constants[0]);
                }
            }
        }
    }

    public static void closeBankAndDialogs() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isNonZero(isVarbitStateSet() ? 1 : 0)) {
            if (isZero(isWidgetLoaded() ? 1 : 0)) {
                clickTopWidget();
            }

            if (isNonZero(isWidgetLoaded() ? 1 : 0)) {
                Widget settingWidget = Widgets.get(int_constants[25], int_constants[26], int_constants[7]);
                if (isNotNull(settingWidget)) {
                    settingWidget.interact(decoded_strings[int_constants[27]]);
                    Time.sleepTicks(int_constants[0]);
                }

                if (isZero(Vars.getBit(int_constants[28]))) {
                    Widget optionWidget = Widgets.get(int_constants[25], int_constants[29], int_constants[21]);
                    if (isNotNull(optionWidget)) {
                        if (isZero(optionWidget.isVisible() ? 1 : 0)) {
                            Widget opened = Widgets.get(int_constants[25], int_constants[30], int_constants[5]);
                            Mouse.click(opened.getClickPoint().getX(), opened.getClickPoint().getY(), int_constants[0] != 0);
                            Time.sleepTicks(int_constants[0]);
                        }

                        if (isNonZero(optionWidget.isVisible() ? 1 : 0)) {
                            optionWidget.interact(decoded_strings[int_constants[29]]);
                            Time.sleepTicks(int_constants[0]);
                        }
                    }
                }

                if (isZero(Vars.getBit(int_constants[31]))) {
                    Widget optionWidget = Widgets.get(int_constants[25], int_constants[29], int_constants[32]);
                    if (isNotNull(optionWidget)) {
                        if (isZero(optionWidget.isVisible() ? 1 : 0)) {
                            Widget opened = Widgets.get(int_constants[25], int_constants[30], int_constants[5]);
                            Mouse.click(opened.getClickPoint().getX(), opened.getClickPoint().getY(), int_constants[0] != 0);
                            Time.sleepTicks(int_constants[0]);
                        }

                        if (isNonZero(optionWidget.isVisible() ? 1 : 0)) {
                            optionWidget.interact(decoded_strings[int_constants[30]]);
                            Time.sleepTicks(int_constants[3]);
                        }
                    }
                }
            }
        }

        Widget settingsWidget = Widgets.get(int_constants[25], int_constants[4]);
        if (isNotNull(settingsWidget)) {
            settingsWidget.interact(decoded_strings[int_constants[33]]);
            Time.sleepTicks(int_constants[0]);
        }
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    public static void closeBankAndDialogsWithBank() {
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            Bank.close();
            Time.sleepTicks(int_constants[4]);
        }
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(Bank.isOpen() ? 1 : 0)) {
            hopToRandomWorld();
        }
    }

    public static String formatDuration(long millis) {
        String format = decoded_strings[int_constants[11]];
        String fieldFormat = String.format(format, int_constants[3]);
        long totalSeconds = millis / 1000L;

        String seconds = String.format(fieldFormat, totalSeconds % 60);
        String minutes = String.format(fieldFormat, (totalSeconds % 3600) / 60);
        String hours = String.format(fieldFormat, totalSeconds / 3600);

        return hours + "" + minutes + "" + seconds;
    }

    public static void ensureAutoRetaliateAltTwo() {
        if (isZero(getVarpValue(int_constants[63]))) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(int_constants[0]);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget autoRetaliateWidget = Widgets.get(int_constants[64], int_constants[54]);
                if (isNotNull(autoRetaliateWidget)) {
                    autoRetaliateWidget.interact(decoded_strings[int_constants[65]]);
                    Time.sleepTicks(int_constants[0]);
                }
            }
        }
    }
}
