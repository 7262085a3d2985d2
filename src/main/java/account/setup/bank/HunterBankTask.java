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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class HunterBankTask implements Task {
    public static final String dropTicks;
    public static final String chatPrefix;
    public static String[] dialogOptions;
    public static final String emptyMessage;
    public static final int fourteenthStageObjectId;
    public static final String inventoryLabel;
    public static final int ninthStageObjectId;
    public static final int seventhStageObjectId;
    public static final String gameLabel;
    public static final int eighthStageObjectId;
    public static final int firstStageObjectId;
    public static final WorldPoint entrancePoint;
    public static final String nearestObjectName;
    public static final String checkAction;
    public static final WorldPoint tierThreePoint;
    public static final String cookingNote;
    public static final String wildernessLabel;
    public static final String fishingSpotName;
    public static final String trapSetMessage;
    public static final WorldPoint homePoint;
    public static final String lootActionText;
    public static final String bankPinMessage;
    public static final String selectItemName;
    public static final String equipmentLabel;
    public static final String lootMessage;
    static boolean pausedFlag;
    public static final String loginMessage;
    public static boolean restockRequested;
    public static final WorldPoint tierFourPoint;
    public static final int shortDelayTicks;
    private static String[] stringTable;
    public static final String itemFilter;
    public static final String failureMessage;
    public static final String doorName;
    public static final String exitLabel;
    public static final String bankNpcName;
    public static final String netName;
    public static final String eventMessage;
    public static final String keyName;
    public static final int tenthStageObjectId;
    public static final String widgetPrefix;
    public static final String spotName;
    public static final String spawnMessage;
    public static final String waypointName;
    public static final String startupMessage;
    public static final String reportMessage;
    public static final String lootName;
    public static final String teleportMessage;
    public static final int thirdStageObjectId;
    public static final WorldPoint tierOnePoint;
    public static final String bankLabel;
    public static final String timeoutMessage;
    public static final String warningMessage;
    public static final String trapLayoutMessage;
    public static final String walkMessage;
    public static final String trapCheckMessage;
    public static final String boxLabel;
    public static final String cookingHint;
    public static final String hunterPrompt;
    public static final String gearLabel;
    public static final String bankTabPrefix;
    public static WorldArea kourendArea;
    public static final String clickActionText;
    public static final int questionWidgetGroup;
    public static final String bankWidgetText;
    public static final String nameSuffix;
    public static final String toolName;
    public static final String ropeLabel;
    public static final String tileLabel;
    public static final String bankDepositLabel;
    public static final String stopMessage;
    public static final String objectName;
    public static final WorldPoint tierFivePoint;
    public static final String exitMessage;
    public static final String resetMessage;
    public static final String relocateMessage;
    public static final int eleventhStageObjectId;
    public static final int sixthStageObjectId;
    public static final String bankWidgetName;
    public static final String closeAction;
    public static final int fourthStageObjectId;
    public static final String bankWithdrawLabel;
    public static final int thirteenthStageObjectId;
    public static final String menuPrefix;
    public static final String bankTabLabel;
    public static final String traceMessage;
    public static final String boxName;
    public static final String widgetPathLabel;
    public static final String interactAction;
    public static final String restockMessage;
    public static final int twelfthStageObjectId;
    public static final String dropAction;
    public static final String ropeName;
    public static final String baitName;
    public static final String hunterNpcName;
    public static final String successMessage;
    public static final int fifthStageObjectId;
    public static final int secondStageObjectId;
    public static final String promptMessage;
    public static List<IntTriple> shoppingList;
    public static final String trapObjectName;
    static int idleCounter;
    public static final String captureMessage;
    public static final String stashName;
    public static final String inventoryFullMessage;
    public static final String noItemsMessage;
    public static final String bankNodeInfo;
    public static final String interactionPrompt;
    public static final WorldPoint tierTwoPoint;
    public static final String captureSuccess;
    public static final String trapDepletedMessage;
    public static final String spellbookMessage;
    public static final String spellbookSelected;
    public static final String selectedSpellbookName;
    public static final int progressVarp;

    static {
        initStringTable();
        captureMessage = stringTable[29];
        trapSetMessage = stringTable[30];
        spellbookMessage = stringTable[31];
        interactAction = stringTable[32];
        ninthStageObjectId = 24606;
        teleportMessage = stringTable[33];
        bankNpcName = stringTable[34];
        inventoryLabel = stringTable[35];
        startupMessage = stringTable[36];
        bankWidgetName = stringTable[37];
        boxName = stringTable[38];
        thirteenthStageObjectId = 24611;
        selectItemName = stringTable[39];
        toolName = stringTable[40];
        twelfthStageObjectId = 24609;
        progressVarp = 1014;
        dropAction = stringTable[41];
        hunterNpcName = stringTable[42];
        lootName = stringTable[43];
        trapLayoutMessage = stringTable[44];
        trapObjectName = stringTable[45];
        firstStageObjectId = 24617;
        tileLabel = stringTable[46];
        clickActionText = stringTable[47];
        spawnMessage = stringTable[48];
        gameLabel = stringTable[49];
        doorName = stringTable[50];
        noItemsMessage = stringTable[51];
        stopMessage = stringTable[52];
        checkAction = stringTable[53];
        gearLabel = stringTable[54];
        boxLabel = stringTable[55];
        objectName = stringTable[56];
        widgetPrefix = stringTable[57];
        cookingHint = stringTable[58];
        promptMessage = stringTable[59];
        bankWithdrawLabel = stringTable[60];
        fourthStageObjectId = 24616;
        successMessage = stringTable[61];
        dropTicks = stringTable[62];
        baitName = stringTable[63];
        bankTabLabel = stringTable[64];
        thirdStageObjectId = 24615;
        equipmentLabel = stringTable[65];
        fishingSpotName = stringTable[66];
        eventMessage = stringTable[67];
        sixthStageObjectId = 24613;
        warningMessage = stringTable[68];
        nameSuffix = stringTable[69];
        waypointName = stringTable[70];
        interactionPrompt = stringTable[71];
        keyName = stringTable[72];
        timeoutMessage = stringTable[73];
        exitMessage = stringTable[74];
        widgetPathLabel = stringTable[75];
        tenthStageObjectId = 24605;
        traceMessage = stringTable[76];
        nearestObjectName = stringTable[77];
        ropeName = stringTable[78];
        reportMessage = stringTable[79];
        bankLabel = stringTable[80];
        emptyMessage = stringTable[81];
        shortDelayTicks = 2;
        captureSuccess = stringTable[82];
        hunterPrompt = stringTable[83];
        closeAction = stringTable[84];
        spellbookSelected = stringTable[85];
        bankDepositLabel = stringTable[86];
        selectedSpellbookName = stringTable[87];
        stashName = stringTable[88];
        cookingNote = stringTable[89];
        chatPrefix = stringTable[90];
        failureMessage = stringTable[91];
        netName = stringTable[92];
        seventhStageObjectId = 24608;
        questionWidgetGroup = 533;
        inventoryFullMessage = stringTable[93];
        ropeLabel = stringTable[94];
        lootActionText = stringTable[95];
        resetMessage = stringTable[96];
        loginMessage = stringTable[97];
        menuPrefix = stringTable[98];
        secondStageObjectId = 24618;
        bankTabPrefix = stringTable[99];
        bankWidgetText = stringTable[100];
        itemFilter = stringTable[101];
        trapDepletedMessage = stringTable[102];
        spotName = stringTable[103];
        bankNodeInfo = stringTable[104];
        exitLabel = stringTable[105];
        trapCheckMessage = stringTable[106];
        fifthStageObjectId = 24614;
        walkMessage = stringTable[107];
        eleventhStageObjectId = 24610;
        bankPinMessage = stringTable[108];
        lootMessage = stringTable[109];
        wildernessLabel = stringTable[110];
        fourteenthStageObjectId = 24612;
        eighthStageObjectId = 24607;
        relocateMessage = stringTable[111];
        restockMessage = stringTable[112];
        entrancePoint = new WorldPoint(3258, 3452, 0);
        homePoint = new WorldPoint(1758, 4955, 0);
        tierOnePoint = new WorldPoint(1757, 4939, 0);
        tierTwoPoint = new WorldPoint(1777, 4959, 0);
        tierThreePoint = new WorldPoint(1772, 4977, 0);
        tierFourPoint = new WorldPoint(1746, 4976, 0);
        tierFivePoint = new WorldPoint(1742, 4960, 0);
        shoppingList = new ArrayList<>();
        dialogOptions = new String[]{stringTable[113]};
        kourendArea = new WorldArea(1166, 3384, 787, 695, 0);
    }

    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean hasRequiredItems() {
        if (HunterBankTask.isPositive(Inventory.getCount(ConstantTables.staminaPotions)) && HunterBankTask.isPositive(Inventory.getCount(8007))) {
            return true;
        }
        return false;
    }

    @Override
    public String getStatus() {
        return stringTable[27];
    }

    @Override
    public boolean isFinished() {
        return HunterBankTask.isAtLeast(BankingScript.getVarpValue(1010), 2076) && HunterBankTask.isAtLeast(Skills.getLevel(Skill.HUNTER), 9);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int execute() {
        try {
            HunterBankTask.runBankingRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    public static void runBankingRoutine() {
        if (HunterBankTask.isTrue(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && HunterBankTask.isLess(Movement.getRunEnergy(), 50)) {
            Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[0]);
            Time.sleepTicks(1);
        }
        if (HunterBankTask.isZero(Movement.isRunEnabled() ? 1 : 0)) {
            Movement.toggleRun();
        }
        if (HunterBankTask.isTrue(restockRequested ? 1 : 0)) {
            GrandExchangeBot.processOffers(shoppingList);
            if (HunterBankTask.isLess(shoppingList.size(), 1)) {
                System.out.println(stringTable[1]);
                restockRequested = false;
            }
        }
        if (!HunterBankTask.isZero(restockRequested ? 1 : 0)) {
            return;
        }
        if (HunterBankTask.isZero(HunterBankTask.hasRequiredItems() ? 1 : 0) && HunterBankTask.isLess(BankingScript.getVarpValue(progressVarp), 1)) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (HunterBankTask.isNotNull(bankLocation) && HunterBankTask.isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                BankNavigator.walkToBank(bankLocation);
            }
            if (HunterBankTask.isNotNull(bankLocation) && HunterBankTask.isTrue(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (HunterBankTask.isZero(Bank.isOpen() ? 1 : 0)) {
                    BankNavigator.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }
                if (HunterBankTask.isTrue(Bank.isOpen() ? 1 : 0)) {
                    if (HunterBankTask.isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }
                    if (HunterBankTask.isPositive(Equipment.getAll().size())) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }
                    if (HunterBankTask.isZero(BankingScript.bankContainsAll(new int[]{8007, 12625}) ? 1 : 0)) {
                        HunterBankTask.queuePurchases();
                        System.out.println(stringTable[2]);
                        restockRequested = true;
                        return;
                    }
                    if (HunterBankTask.isTrue(BankingScript.bankContainsAll(new int[]{8007, 12625}) ? 1 : 0)) {
                        BankNavigator.withdrawItem(8007, 10);
                        BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, 5);
                    }
                }
            }
        }
        if (HunterBankTask.isTrue(HunterBankTask.hasRequiredItems() ? 1 : 0) && HunterBankTask.isZero(BankingScript.getVarpValue(progressVarp))) {
            if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), 40)) {
                if (HunterBankTask.isTrue(kourendArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && HunterBankTask.isTrue(Inventory.contains(8007) ? 1 : 0)) {
                    Inventory.getFirst(8007).interact(stringTable[3]);
                    Time.sleepTicks(8);
                }
                AccBuilderRogues.currentAction = stringTable[4];
                Movement.walkTo(homePoint);
                Time.sleepTicks(1);
            }
            if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), 8)) {
                NpcDialogHelper.interactAndContinue(stringTable[5], dialogOptions);
                Time.sleepTicks(1);
            }
        }
        // Each progress stage has its own object to inspect near a fixed spot.
        if (HunterBankTask.isPositive(BankingScript.getVarpValue(progressVarp))) {
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2048)) {
                AccBuilderRogues.currentAction = stringTable[6];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierOnePoint), 9)) {
                    Movement.walkTo(tierOnePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierOnePoint), 9)) {
                    HunterBankTask.interactNearestObject(firstStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2050)) {
                AccBuilderRogues.currentAction = stringTable[7];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierOnePoint), 9)) {
                    Movement.walkTo(tierOnePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierOnePoint), 9)) {
                    HunterBankTask.interactNearestObject(secondStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2052)) {
                AccBuilderRogues.currentAction = stringTable[8];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    Movement.walkTo(tierTwoPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    HunterBankTask.interactNearestObject(thirdStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2054)) {
                AccBuilderRogues.currentAction = stringTable[9];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    Movement.walkTo(tierTwoPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    HunterBankTask.interactNearestObject(fourthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2056)) {
                AccBuilderRogues.currentAction = stringTable[10];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    Movement.walkTo(tierTwoPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    HunterBankTask.interactNearestObject(fifthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2058)) {
                AccBuilderRogues.currentAction = stringTable[11];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    Movement.walkTo(tierTwoPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierTwoPoint), 9)) {
                    HunterBankTask.interactNearestObject(sixthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2060)) {
                AccBuilderRogues.currentAction = stringTable[12];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierThreePoint), 9)) {
                    Movement.walkTo(tierThreePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierThreePoint), 9)) {
                    HunterBankTask.interactNearestObject(seventhStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2062)) {
                AccBuilderRogues.currentAction = stringTable[13];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierThreePoint), 9)) {
                    Movement.walkTo(tierThreePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierThreePoint), 9)) {
                    HunterBankTask.interactNearestObject(eighthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2064)) {
                AccBuilderRogues.currentAction = stringTable[14];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFourPoint), 9)) {
                    Movement.walkTo(tierFourPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFourPoint), 9)) {
                    HunterBankTask.interactNearestObject(ninthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2066)) {
                AccBuilderRogues.currentAction = stringTable[15];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFourPoint), 9)) {
                    Movement.walkTo(tierFourPoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFourPoint), 9)) {
                    HunterBankTask.interactNearestObject(tenthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2068)) {
                AccBuilderRogues.currentAction = stringTable[16];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    Movement.walkTo(tierFivePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    HunterBankTask.interactNearestObject(eleventhStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2070)) {
                AccBuilderRogues.currentAction = stringTable[17];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    Movement.walkTo(tierFivePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    HunterBankTask.interactNearestObject(twelfthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2072)) {
                AccBuilderRogues.currentAction = stringTable[18];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    Movement.walkTo(tierFivePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    HunterBankTask.interactNearestObject(thirteenthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2074)) {
                AccBuilderRogues.currentAction = stringTable[19];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    Movement.walkTo(tierFivePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(tierFivePoint), 9)) {
                    HunterBankTask.interactNearestObject(fourteenthStageObjectId);
                    if (!HunterBankTask.isTrue(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNotNull(Widgets.get(questionWidgetGroup))) {
                        HunterBankTask.clickWidgetOption();
                    }
                }
            }
            if (HunterBankTask.isEqual(BankingScript.getVarpValue(1010), 2076) && HunterBankTask.isLess(Skills.getLevel(Skill.HUNTER), 9)) {
                AccBuilderRogues.currentAction = stringTable[20];
                if (HunterBankTask.isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), 8)) {
                    AccBuilderRogues.currentAction = stringTable[21];
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(1);
                }
                if (HunterBankTask.isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), 8)) {
                    AccBuilderRogues.currentAction = stringTable[22];
                    NpcDialogHelper.interactAndContinue(stringTable[23], dialogOptions);
                    Time.sleepTicks(1);
                }
            }
        }
        System.out.println(BankingScript.getVarpValue(1010));
    }

    // Answers the open question by matching its text against the known options.
    private static void clickWidgetOption() {
        Widget questionWidget = Widgets.get(questionWidgetGroup, 28);
        if (HunterBankTask.isNull(questionWidget)) {
            System.out.println(stringTable[24]);
            return;
        }
        if (HunterBankTask.isNotNull(questionWidget)) {
            System.out.println(questionWidget.getText());
        }
        int n = 0;
        while (HunterBankTask.isLess(n, WidgetOption.values().length)) {
            if (!HunterBankTask.isTrue(questionWidget.getText().equalsIgnoreCase(WidgetOption.values()[n].getText()) ? 1 : 0)) {
                ++n;
                continue;
            }
            System.out.println("" + WidgetOption.values()[n].getLabel());
            int optionIndex = n;
            Widget answerWidget = Widgets.get(questionWidgetGroup, candidate -> candidate.getText().strip().contains(WidgetOption.values()[optionIndex].getLabel()));
            if (!HunterBankTask.isNotNull(answerWidget)) {
                ++n;
                continue;
            }
            System.out.println(stringTable[25]);
            Mouse.click(answerWidget.getClickPoint().getX(), answerWidget.getClickPoint().getY(), true);
            Time.sleepTicks(2);
            return;
        }
    }

    private static void queuePurchases() {
        if (HunterBankTask.isZero(Bank.contains(12625) ? 1 : 0)) {
            shoppingList.add(new IntTriple(12625, 5, Constants.offerPrice));
        }
        if (HunterBankTask.isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[28])) ? 1 : 0)) {
            shoppingList.add(new IntTriple(11980, 5, 25000));
        }
        if (HunterBankTask.isZero(Bank.contains(8007) ? 1 : 0)) {
            shoppingList.add(new IntTriple(8007, 40, 900));
        }
    }

    private static void interactNearestObject(int objectId) {
        if ((!HunterBankTask.isZero(Widgets.get(questionWidgetGroup).isEmpty() ? 1 : 0) || HunterBankTask.isNull(Widgets.get(questionWidgetGroup))) && HunterBankTask.isNotNull(TileObjects.getNearest(objectId))) {
            TileObjects.getNearest(objectId).interact(stringTable[26]);
            Time.sleepTicks(2);
        }
    }

    private static String decryptWithDigestKey(String string, String string2) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesWithDigestKey(String string, String string2) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = 0;
        while (HunterBankTask.isLess(i, length)) {
            char c = chars[i];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(builder);
    }

    private static void initStringTable() {
        stringTable = new String[114];
        stringTable[0] = decryptWithDigestKey("", "");
        stringTable[1] = decryptDesWithDigestKey("", "");
        stringTable[2] = decryptWithDigestKey("", "");
        stringTable[3] = decryptXor("", "");
        stringTable[4] = decryptWithDigestKey("", "");
        stringTable[5] = decryptWithDigestKey("", "");
        stringTable[6] = decryptDesWithDigestKey("", "");
        stringTable[7] = decryptXor("", "");
        stringTable[8] = decryptWithDigestKey("", "");
        stringTable[9] = decryptXor("", "");
        stringTable[10] = decryptXor("", "");
        stringTable[11] = decryptXor("", "");
        stringTable[12] = decryptWithDigestKey("", "");
        stringTable[13] = decryptXor("", "");
        stringTable[14] = decryptDesWithDigestKey("", "");
        stringTable[15] = decryptXor("", "");
        stringTable[16] = decryptDesWithDigestKey("", "");
        stringTable[17] = decryptWithDigestKey("", "");
        stringTable[18] = decryptWithDigestKey("", "");
        stringTable[19] = decryptWithDigestKey("", "");
        stringTable[20] = decryptWithDigestKey("", "");
        stringTable[21] = decryptDesWithDigestKey("", "");
        stringTable[22] = decryptXor("", "");
        stringTable[23] = decryptWithDigestKey("", "");
        stringTable[24] = decryptXor("", "");
        stringTable[25] = decryptDesWithDigestKey("", "");
        stringTable[26] = decryptDesWithDigestKey("", "");
        stringTable[27] = decryptXor("", "");
        stringTable[28] = decryptXor("", "");
        stringTable[29] = decryptXor("", "");
        stringTable[30] = decryptWithDigestKey("", "");
        stringTable[31] = decryptWithDigestKey("", "");
        stringTable[32] = decryptWithDigestKey("", "");
        stringTable[33] = decryptDesWithDigestKey("", "");
        stringTable[34] = decryptWithDigestKey("", "");
        stringTable[35] = decryptXor("", "");
        stringTable[36] = decryptDesWithDigestKey("", "");
        stringTable[37] = decryptXor("", "");
        stringTable[38] = decryptWithDigestKey("", "");
        stringTable[39] = decryptXor("", "");
        stringTable[40] = decryptWithDigestKey("", "");
        stringTable[41] = decryptXor("", "");
        stringTable[42] = decryptWithDigestKey("", "");
        stringTable[43] = decryptDesWithDigestKey("", "");
        stringTable[44] = decryptDesWithDigestKey("", "");
        stringTable[45] = decryptWithDigestKey("", "");
        stringTable[46] = decryptWithDigestKey("", "");
        stringTable[47] = decryptWithDigestKey("", "");
        stringTable[48] = decryptXor("", "");
        stringTable[49] = decryptDesWithDigestKey("", "");
        stringTable[50] = decryptXor("", "");
        stringTable[51] = decryptWithDigestKey("", "");
        stringTable[52] = decryptXor("", "");
        stringTable[53] = decryptDesWithDigestKey("", "");
        stringTable[54] = decryptWithDigestKey("", "");
        stringTable[55] = decryptXor("", "");
        stringTable[56] = decryptXor("", "");
        stringTable[57] = decryptWithDigestKey("", "");
        stringTable[58] = decryptXor("", "");
        stringTable[59] = decryptDesWithDigestKey("", "");
        stringTable[60] = decryptXor("", "");
        stringTable[61] = decryptDesWithDigestKey("", "");
        stringTable[62] = decryptXor("", "");
        stringTable[63] = decryptXor("", "");
        stringTable[64] = decryptWithDigestKey("", "");
        stringTable[65] = decryptDesWithDigestKey("", "");
        stringTable[66] = decryptDesWithDigestKey("", "");
        stringTable[67] = decryptXor("", "");
        stringTable[68] = decryptXor("", "");
        stringTable[69] = decryptWithDigestKey("", "");
        stringTable[70] = decryptXor("", "");
        stringTable[71] = decryptDesWithDigestKey("", "");
        stringTable[72] = decryptDesWithDigestKey("", "");
        stringTable[73] = decryptDesWithDigestKey("", "");
        stringTable[74] = decryptWithDigestKey("", "");
        stringTable[75] = decryptDesWithDigestKey("", "");
        stringTable[76] = decryptDesWithDigestKey("", "");
        stringTable[77] = decryptXor("", "");
        stringTable[78] = decryptDesWithDigestKey("", "");
        stringTable[79] = decryptWithDigestKey("", "");
        stringTable[80] = decryptWithDigestKey("", "");
        stringTable[81] = decryptDesWithDigestKey("", "");
        stringTable[82] = decryptXor("", "");
        stringTable[83] = decryptDesWithDigestKey("", "");
        stringTable[84] = decryptDesWithDigestKey("", "");
        stringTable[85] = decryptDesWithDigestKey("", "");
        stringTable[86] = decryptDesWithDigestKey("", "");
        stringTable[87] = decryptWithDigestKey("", "");
        stringTable[88] = decryptDesWithDigestKey("", "");
        stringTable[89] = decryptXor("", "");
        stringTable[90] = decryptDesWithDigestKey("", "");
        stringTable[91] = decryptXor("", "");
        stringTable[92] = decryptXor("", "");
        stringTable[93] = decryptWithDigestKey("", "");
        stringTable[94] = decryptWithDigestKey("", "");
        stringTable[95] = decryptDesWithDigestKey("", "");
        stringTable[96] = decryptWithDigestKey("", "");
        stringTable[97] = decryptXor("", "");
        stringTable[98] = decryptDesWithDigestKey("", "");
        stringTable[99] = decryptWithDigestKey("", "");
        stringTable[100] = decryptDesWithDigestKey("", "");
        stringTable[101] = decryptDesWithDigestKey("", "");
        stringTable[102] = decryptXor("", "");
        stringTable[103] = decryptDesWithDigestKey("", "");
        stringTable[104] = decryptDesWithDigestKey("", "");
        stringTable[105] = decryptXor("", "");
        stringTable[106] = decryptDesWithDigestKey("", "");
        stringTable[107] = decryptWithDigestKey("", "");
        stringTable[108] = decryptDesWithDigestKey("", "");
        stringTable[109] = decryptDesWithDigestKey("", "");
        stringTable[110] = decryptDesWithDigestKey("", "");
        stringTable[111] = decryptDesWithDigestKey("", "");
        stringTable[112] = decryptDesWithDigestKey("", "");
        stringTable[113] = decryptDesWithDigestKey("", "");
    }
}
