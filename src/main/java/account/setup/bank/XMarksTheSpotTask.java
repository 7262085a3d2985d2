/*
 * Automates one quest, tracked by the X Marks the Spot quest varbit, as a Task whose execute runs
 * one pass of runQuestStep per call and whose isReady gates on that varbit and on item intB[38].
 * Each pass reads the varbit and runs the block for the current stage: banking and queueing
 * purchases, walking to the start point and talking, walking to four fixed tiles and using an
 * inventory item, and walking to the end point to record progress. All state is static and
 * persists between calls: buyingSupplies, buyList, closeAttempts, timerStart and reportCount. The
 * static initializer must run loadInts before loadStrings, and then builds the dialog options and
 * world points from both tables.
 */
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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

/**
 * Every field is static, so all instances share the same phase flags, counters and purchase list
 * across calls.
 */
public class XMarksTheSpotTask implements Task {
   /**
    * While true, runQuestStep only passes buyList to GrandExchangeBot and skips every quest step;
    * it is set when the bank lacks a required id and cleared once buyList shrinks below intB[1]
    * entries.
    */
   public static boolean buyingSupplies;
   private static final WorldPoint thirdSpot;
   /**
    * Passed unchanged to every NpcDialogHelper call, so each dialog step offers the helper the
    * same set of choices.
    */
   public static final String[] dialogOptions;
   /**
    * Every id, index, coordinate, tick count and stage value in the class is read from this table,
    * so an entry changed in loadInts changes every use of it.
    */
   private static int[] intB;
   private static final WorldPoint secondSpot;
   private static final WorldPoint firstSpot;
   private static final WorldPoint questEndPoint;
   /**
    * Filled by loadStrings at positions taken from intB; any slot loadStrings does not assign
    * stays null.
    */
   private static String[] stringB;
   private static final WorldPoint fourthSpot;
   private static final WorldPoint questStartPoint;
   /**
    * Keeps the progress record at the end point to one run; reset at stage intB[1].
    */
   static int reportCount;
   /**
    * Closing the bank and dialogs happens only while this is below intB[1]; the 30-second timer at
    * the start point resets it so one more close can happen.
    */
   static int closeAttempts;
   static boolean reportPending;
   /**
    * Filled by queueMissingItems and read by GrandExchangeBot.processOffers; no code in this class
    * removes entries, so the buying phase ends only when the list shrinks elsewhere.
    */
   public static List<IntTriple> buyList;
   /**
    * Time in milliseconds of the first arrival near the start point; zero means not yet started.
    */
   public static long timerStart;

   static {
      // the constant tables must be filled before anything below reads them
      loadInts();
      // loadStrings sizes stringB with intB[88] and picks every slot through intB, so it has to
      // run after loadInts.
      loadStrings();
      // Any options slot not assigned below stays null, and the array is passed to the dialog
      // helpers as it is.
      String[] options = new String[intB[24]];
      options[intB[0]] = stringB[intB[62]];
      options[intB[1]] = stringB[intB[63]];
      options[intB[3]] = stringB[intB[64]];
      options[intB[5]] = stringB[intB[65]];
      options[intB[6]] = stringB[intB[66]];
      options[intB[7]] = stringB[intB[67]];
      options[intB[9]] = stringB[intB[68]];
      options[intB[17]] = stringB[intB[69]];
      options[intB[18]] = stringB[intB[70]];
      options[intB[19]] = stringB[intB[71]];
      options[intB[15]] = stringB[intB[72]];
      options[intB[20]] = stringB[intB[73]];
      options[intB[21]] = stringB[intB[48]];
      options[intB[22]] = stringB[intB[74]];
      options[intB[23]] = stringB[intB[75]];
      dialogOptions = options;
      // All six points share plane intB[0]; only x and y differ, each pair taken from its own intB
      // entries.
      questStartPoint = new WorldPoint(intB[76], intB[77], intB[0]);
      firstSpot = new WorldPoint(intB[78], intB[79], intB[0]);
      secondSpot = new WorldPoint(intB[80], intB[81], intB[0]);
      thirdSpot = new WorldPoint(intB[82], intB[83], intB[0]);
      fourthSpot = new WorldPoint(intB[84], intB[85], intB[0]);
      questEndPoint = new WorldPoint(intB[86], intB[87], intB[0]);
      buyList = new ArrayList<>();
      closeAttempts = intB[0];
   }

   @Override
   public boolean isReady() {
      // Ready while the quest varbit is at least stage intB[18] and the inventory lacks item
      // intB[38], the item the last loop of runQuestStep keeps using until it is gone.
      return Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= intB[18] && !Inventory.contains(intB[38]);
   }

   /**
    * Each stage check rereads the varbit, so if the stage advances partway through a pass, later
    * blocks in the same pass act on the new stage.
    */
   public static void runQuestStep() {
      // No else follows, so a pass that ends buying here goes straight on to the quest steps
      // below.
      if (buyingSupplies) {
         AccBuilderRogues.currentAction = stringB[intB[0]];
         GrandExchangeBot.processOffers(buyList);
         if (buyList.size() < intB[1]) {
            System.out.println(stringB[intB[1]]);
            buyingSupplies = intB[0] != 0;
         }
      }

      if (!buyingSupplies) {
         // Drinks from the first stamina potion found when run energy is below intB[2], then waits
         // intB[1] ticks so the drink registers before any other action.
         if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < intB[2]) {
            Inventory.getFirst(ConstantTables.staminaPotions).interact(stringB[intB[3]]);
            Time.sleepTicks(intB[1]);
         }

         // Uses item intB[4] below 70 percent hitpoints; hasRequiredItems checks the same id, so
         // using the last one here makes the start step bank again.
         if (BankingScript.getHitpointsPercent() < 70.0 && Inventory.contains(intB[4])) {
            Inventory.getFirst(intB[4]).interact(stringB[intB[5]]);
         }

         // Turns run on whenever it is off and any energy is left.
         if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
         }

         // Banking runs only before the quest starts (varbit 0) and only when the items checked by
         // hasRequiredItems are missing.
         if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
            BankLocation nearestBank = BankLocation.getNearest();
            // A null nearest bank skips both this walk and the banking below.
            if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderRogues.currentAction = stringB[intB[6]];
               BankNavigator.walkToBank(nearestBank);
               Time.sleepTicks(intB[3]);
            }

            // Checked again rather than as an else, so reaching the bank area during the walk lets
            // the bank open in the same pass.
            if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderRogues.currentAction = stringB[intB[7]];
               // Waits until the bank reports open or the intB[8] timeout passes; the next check
               // handles the case where it stayed closed.
               if (!Bank.isOpen()) {
                  BankNavigator.openNearestBank();
                  Time.sleepUntil(Bank::isOpen, intB[8]);
               }

               if (Bank.isOpen()) {
                  // Deposits everything carried and worn first, so the withdrawals below start
                  // from an empty inventory and nothing equipped.
                  if (Inventory.getAll().size() > 0) {
                     Bank.depositInventory();
                     Time.sleepTicks(intB[6]);
                  }

                  if (Equipment.getAll().size() > 0) {
                     Bank.depositEquipment();
                     Time.sleepTicks(intB[3]);
                  }

                  // If any of the six ids is absent from the bank, purchases are queued and the
                  // pass returns; the next call then enters the buying branch.
                  if (!BankingScript.bankContainsAll(new int[]{intB[10], intB[11], intB[12], intB[13], intB[4], intB[14]})) {
                     queueMissingItems();
                     System.out.println(stringB[intB[9]]);
                     buyingSupplies = intB[1] != 0;
                     return;
                  }

                  if (BankingScript.bankContainsAll(new int[]{intB[10], intB[11], intB[12], intB[13], intB[4], intB[14]})) {
                     // Withdrawals run in a fixed order, each followed by an intB[1]-tick wait so
                     // the inventory updates before the next request.
                     Bank.withdraw(intB[11], intB[15], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(intB[1]);
                     Bank.withdraw(intB[14], intB[1], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(intB[1]);
                     Bank.withdraw(intB[16], intB[15], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(intB[1]);
                     Bank.withdraw(intB[13], intB[7], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(intB[1]);
                     Bank.withdraw(intB[10], intB[1], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(intB[1]);
                     // Stamina potions and rings are drawn from id lists in ConstantTables, so any
                     // listed id satisfies them.
                     BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, intB[6]);
                     BankNavigator.withdrawItem(intB[4], intB[15]);
                     BankNavigator.withdrawUntilMissing(ConstantTables.ringsOfWealth, intB[1]);
                  }
               }
            }
         }

         // Runs once the start items are held and the quest is still at varbit 0.
         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0 && hasRequiredItems()) {
            // Farther than intB[3] tiles from the start point: close the bank and dialogs once,
            // then issue one walk and wait, so the approach spreads over several passes.
            if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) > intB[3]) {
               AccBuilderRogues.currentAction = stringB[intB[17]];
               if (closeAttempts < intB[1]) {
                  BankingScript.closeBankAndDialogs();
                  closeAttempts += intB[1];
               }

               Movement.walkTo(questStartPoint);
               Time.sleepTicks(intB[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) <= intB[3]) {
               AccBuilderRogues.currentAction = stringB[intB[18]];
               // Example: arriving at time T starts the timer and closes once; a pass after T plus
               // 30001 ms sees elapsed above 30000, sets closeAttempts back to intB[0] and
               // restarts the timer, so the close runs again.
               if (timerStart == 0L) {
                  timerStart = System.currentTimeMillis();
               }

               if (timerStart != 0L && BankingScript.elapsedSince(timerStart) > 30000L) {
                  closeAttempts = intB[0];
                  timerStart = System.currentTimeMillis();
               }

               if (closeAttempts < intB[1]) {
                  BankingScript.closeBankAndDialogs();
                  closeAttempts += intB[1];
               }

               // A full inventory gets one interaction with an intB[4] item before the talk,
               // followed by an intB[3]-tick wait.
               if (Inventory.isFull()) {
                  Inventory.getFirst(intB[4]).interact(stringB[intB[19]]);
                  Time.sleepTicks(intB[3]);
               }

               // Talks to the NPC named stringB[intB[15]] with the shared options; the helper is
               // given intB[1] != 0 as its flag.
               NpcDialogHelper.walkAndInteractNpc(stringB[intB[15]], dialogOptions, intB[1] != 0);
            }
         }

         // At stage intB[1], reportCount is reset and the dialog is advanced on each pass until an
         // item named stringB[intB[20]] is carried.
         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[1]) {
            reportCount = intB[0];
            if (!Inventory.contains(stringB[intB[20]])) {
               NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[3]) {
            // Each of the two checks interacts with an inventory item only when nothing with the
            // matching name substring is worn; the substring used to pick the item differs from
            // the one checked.
            if (Inventory.contains(item -> item.getName().contains(stringB[intB[61]]))
                    && !Equipment.contains(item -> item.getName().contains(stringB[intB[60]]))) {
               Inventory.getFirst(item -> item.getName().contains(stringB[intB[53]])).interact(stringB[intB[21]]);
            }

            if (Inventory.contains(item -> item.getName().contains(stringB[intB[59]]))
                    && !Equipment.contains(item -> item.getName().contains(stringB[intB[58]]))) {
               Inventory.getFirst(item -> item.getName().contains(stringB[intB[57]])).interact(stringB[intB[22]]);
            }

            // Exact tile equality, not a distance, is required, so walking repeats each pass until
            // the player stands on firstSpot.
            if (!Players.getLocal().getWorldLocation().equals(firstSpot)) {
               AccBuilderRogues.currentAction = stringB[intB[23]];
               Movement.walkTo(firstSpot);
               Time.sleepTicks(intB[1]);
            }

            // Rechecked so that arriving during the walk lets the item be used in the same pass.
            if (Players.getLocal().getWorldLocation().equals(firstSpot)) {
               Inventory.getFirst(stringB[intB[24]]).interact(stringB[intB[25]]);
               Time.sleepTicks(intB[3]);
            }
         }

         // Same walk-then-use pattern as the first spot, here for stage intB[5]; the next two
         // blocks repeat it for stages intB[6] and intB[7] with their own tiles.
         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[5]) {
            if (!Players.getLocal().getWorldLocation().equals(secondSpot)) {
               AccBuilderRogues.currentAction = stringB[intB[26]];
               Movement.walkTo(secondSpot);
               Time.sleepTicks(intB[1]);
            }

            if (Players.getLocal().getWorldLocation().equals(secondSpot)) {
               Inventory.getFirst(stringB[intB[27]]).interact(stringB[intB[28]]);
               Time.sleepTicks(intB[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[6]) {
            if (!Players.getLocal().getWorldLocation().equals(thirdSpot)) {
               AccBuilderRogues.currentAction = stringB[intB[29]];
               Movement.walkTo(thirdSpot);
               Time.sleepTicks(intB[1]);
            }

            if (Players.getLocal().getWorldLocation().equals(thirdSpot)) {
               Inventory.getFirst(stringB[intB[30]]).interact(stringB[intB[31]]);
               Time.sleepTicks(intB[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[7]) {
            if (!Players.getLocal().getWorldLocation().equals(fourthSpot)) {
               AccBuilderRogues.currentAction = stringB[intB[32]];
               Movement.walkTo(fourthSpot);
               Time.sleepTicks(intB[1]);
            }

            if (Players.getLocal().getWorldLocation().equals(fourthSpot)) {
               Inventory.getFirst(stringB[intB[33]]).interact(stringB[intB[34]]);
               Time.sleepTicks(intB[3]);
            }
         }

         // At the last walking stage, being within intB[5] tiles of the end point counts as
         // arrived.
         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[9]) {
            if (Players.getLocal().getWorldLocation().distanceTo(questEndPoint) > intB[5]) {
               AccBuilderRogues.currentAction = stringB[intB[35]];
               Movement.walkTo(questEndPoint);
               Time.sleepTicks(intB[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(questEndPoint) <= intB[5]) {
               AccBuilderRogues.currentAction = stringB[intB[36]];
               // Bumps Tracker.pending, records with the account id, counts the report and then
               // resets pending, so the record runs once until stage intB[1] resets reportCount.
               if (reportCount < intB[1]) {
                  Tracker.pending += intB[1];
                  Tracker.record(AccBuilderRogues.discordId);
                  reportCount += intB[1];
                  Tracker.pending = intB[0];
                  reportPending = intB[0] != 0;
               }

               // Talks to the NPC named stringB[intB[37]] and continues dialog on every pass while
               // in range.
               NpcDialogHelper.interactAndContinue(stringB[intB[37]], dialogOptions);
            }
         }

         // Stage intB[17] only advances whatever dialog is open.
         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == intB[17]) {
            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
         }

         // Holds this pass until item intB[38] leaves the inventory; with widget group intB[39]
         // open it uses the item and clicks children intB[23] and intB[35], otherwise it waits one
         // tick per round.
         while (Inventory.contains(intB[38])) {
            if (Widgets.get(intB[39]) != null) {
               AccBuilderRogues.currentAction = stringB[intB[40]];
               Inventory.getFirst(intB[38]).interact(stringB[intB[41]]);
               Time.sleepTicks(intB[6]);
               AccBuilderRogues.currentAction = stringB[intB[42]];
               Widget firstWidget = Widgets.get(intB[39], intB[23]);
               // Either child may be absent, so each click is skipped on null instead of failing.
               if (firstWidget != null) {
                  firstWidget.interact(stringB[intB[43]]);
                  Time.sleepTicks(intB[1]);
               }

               Widget secondWidget = Widgets.get(intB[39], intB[35]);
               if (secondWidget != null) {
                  secondWidget.interact(stringB[intB[44]]);
                  Time.sleepTicks(intB[3]);
               }
            }

            Time.sleepTicks(intB[1]);
         }

         // Called at the end of every non-buying pass with a new array of intB[0] null slots.
         NpcDialogHelper.chooseOptionOrContinue(new String[intB[0]]);
      }
   }

   @Override
   public boolean isFinished() {
      // Returns a fixed comparison from the table that no game state affects.
      return intB[0] != 0;
   }

   /**
    * Hashes the key, uses the digest as the secret key, Base64-decodes the input and runs Cipher
    * in mode intB[3]; any exception is printed and null returned, so that stringB slot holds null.
    */
   private static String decryptWithCipher(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                 .digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(intB[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
                 .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   /**
    * Fills all 89 slots from constant bit expressions evaluated once at class load; every id,
    * index and coordinate elsewhere comes from here, so one edited expression changes each place
    * that reads that slot.
    */
   private static void loadInts() {
      intB = new int[89];
      intB[0] = (0x11 ^ 0x16) & ~(0x31 ^ 0x36);
      intB[1] = " ".length();
      intB[2] = 0x63 ^ 0x31 ^ (0x24 ^ 0x30);
      intB[3] = "  ".length();
      intB[4] = ~0x1200 & 0x137b;
      intB[5] = "   ".length();
      intB[6] = 0x5d ^ 0x59;
      intB[7] = 0x2e ^ 0x61 ^ (0x4f ^ 5);
      intB[8] = ~0x2834 & 0x3bbc;
      intB[9] = 0xc6 ^ 0xc0;
      intB[10] = -(~0x28c4 & 0x78f6) & (~4 & 0x7eff);
      intB[11] = -(65 + 124 - 149 + 107) & (~0x25 & 0x1fff);
      intB[12] = -(~0x5d10 & 0x5f9f) & (~0x4000 & 0x73df);
      intB[13] = ~0x4008 & 0x5f4f;
      intB[14] = -(~0x1bb1 & 0x7fb3) & (~0x1844 & 0x7ffd);
      intB[15] = 0xb3 ^ 0x9b ^ (0x8a ^ 0xa8);
      intB[16] = ~0x4024 & 0x5f6d;
      intB[17] = 0x11 ^ 0x16;
      intB[18] = 3 + 8 - -54 + 122 ^ 82 + 123 - 133 + 107;
      intB[19] = 0x60 ^ 0x7a ^ (0x91 ^ 0x82);
      intB[20] = 0x71 ^ 0x56 ^ (0xb ^ 0x27);
      intB[21] = 0x68 ^ 0x35 ^ (0x94 ^ 0xc5);
      intB[22] = 106 + 77 - 109 + 60 ^ 3 + 12 - -71 + 53;
      intB[23] = 34 + 82 - 96 + 155 ^ 117 + 82 - 176 + 138;
      intB[24] = 0xad ^ 0xa2;
      intB[25] = 0x5a ^ 0x1b ^ (0xfd ^ 0xac);
      intB[26] = 18 + 0 - 10 + 154 ^ 136 + 137 - 146 + 52;
      intB[27] = 0x33 ^ 0x21;
      intB[28] = 0x90 ^ 0x86 ^ (0x17 ^ 0x12);
      intB[29] = 0x40 ^ 0x54;
      intB[30] = 96 + 44 - 82 + 79 ^ 153 + 131 - 269 + 141;
      intB[31] = 111 + 103 - 170 + 112 ^ 6 + 42 - -50 + 40;
      intB[32] = 0x56 ^ 0x41;
      intB[33] = 0x31 ^ 0x29;
      intB[34] = 0x5b ^ 0x42;
      intB[35] = 0xa ^ 0x10;
      intB[36] = " ".length() ^ (0x6d ^ 0x77);
      intB[37] = 0xaf ^ 0xb3;
      intB[38] = ~0x2158 & 0x7b78;
      intB[39] = 77 + 193 - 247 + 217;
      intB[40] = 0x8d ^ 0x84 ^ (0x87 ^ 0x93);
      intB[41] = 0x2a ^ 0x34;
      intB[42] = 0x2b ^ 0x34;
      intB[43] = 0xe1 ^ 0xc1;
      intB[44] = 13 + 111 - -32 + 18 ^ 77 + 58 - 5 + 13;
      intB[45] = 0xfb ^ 0xc0 ^ (0x59 ^ 0x40);
      intB[46] = ~0x4043 & 0x7e5f;
      intB[47] = ~0x2021 & 0x372d;
      intB[48] = 0x2d ^ 0x1a;
      intB[49] = ~0x1201 & 0x13f5;
      intB[50] = -(0x1c ^ 0xe) & (~0x5100 & 0x7fdd);
      intB[51] = -(~0x312a & 0x3d6b) & (~0x1000 & 0x7de8);
      intB[52] = ~0x802 & 0xf6e;
      intB[53] = 0x1a ^ 0x32;
      intB[54] = 0xca ^ 0xae;
      intB[55] = 0xe4 ^ 0xc7;
      intB[56] = 0xbc ^ 0x98;
      intB[57] = 54 + 65 - -86 + 26 ^ 76 + 64 - 96 + 150;
      intB[58] = 0x37 ^ 0x11;
      intB[59] = 0x4e ^ 0x69;
      intB[60] = 0x2f ^ 6;
      intB[61] = 0xd8 ^ 0xad ^ (0x3e ^ 0x61);
      intB[62] = 0xd ^ 0x26;
      intB[63] = 0x92 ^ 0xbe;
      intB[64] = 0x5b ^ 0x4e ^ (0x4e ^ 0x76);
      intB[65] = 0xc ^ 0x22;
      intB[66] = 0x16 ^ 0x77 ^ (0xef ^ 0xa1);
      intB[67] = 0x16 ^ 0x26;
      intB[68] = 0x70 ^ 0x53 ^ (0x11 ^ 3);
      intB[69] = 0x37 ^ 5;
      intB[70] = 57 + 89 - -7 + 16 ^ 108 + 103 - 158 + 101;
      intB[71] = 0x38 ^ 0xc;
      intB[72] = 0x58 ^ 0x6d;
      intB[73] = 0xb9 ^ 0xad ^ (0x59 ^ 0x7b);
      intB[74] = 0x79 ^ 0x58 ^ (0x96 ^ 0x8f);
      intB[75] = 0x4d ^ 0x74;
      intB[76] = -(~0x4b0 & 0x66b3) & (~0x60 & 0x6eff);
      intB[77] = -(~0x581 & 0x75c7) & (~0x12 & 0x7cff);
      intB[78] = ~0x5161 & 0x5dff;
      intB[79] = -(~0x5000 & 0x7025) & (~0x4052 & 0x6cff);
      intB[80] = -(~0x6492 & 0x65ff) & (~0x7010 & 0x7dff);
      intB[81] = -(~0x6381 & 0x73f3) & (~0 & 0x1cfd);
      intB[82] = ~0x1252 & 0x1e77;
      intB[83] = ~0x333 & 0xff3;
      intB[84] = -(~0x438 & 0x2739) & (~0x5099 & 0x7f9f);
      intB[85] = ~0x3040 & 0x3cfb;
      intB[86] = ~0x1010 & 0x1bfe;
      intB[87] = -(~0xe8a & 0x5fcb) & (~0x210 & 0x5ffe);
      intB[88] = 0x39 ^ 3;
   }

   /**
    * Both the banking block and the start step depend on this: the item named stringB[intB[45]]
    * and item id intB[4] must be carried.
    */
   private static boolean hasRequiredItems() {
      return Inventory.contains(stringB[intB[45]]) && Inventory.contains(intB[4]);
   }

   @Override
   public String getStatus() {
      // The status text is one fixed table entry, whatever the stage.
      return stringB[intB[55]];
   }

   /**
    * Base64-decodes the input into UTF-8 text, then XORs each char with the key char at the same
    * position modulo the key length; unlike the two cipher helpers it has no catch, so a failure
    * here escapes the static initializer.
    */
   private static String decryptXor(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
              StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = intB[0];
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int index = intB[0];
      while (index < length) {
         char current = chars[index];
         // Example: with a 3-char key, input chars 0, 1, 2 use key chars 0, 1, 2, and char 3 wraps
         // back to key char 0 because 3 % 3 is 0.
         result.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
         index++;
      }
      return String.valueOf(result);
   }

   /**
    * Like decryptWithCipher, but keeps only the first intB[18] digest bytes as a DES key; failures
    * print the stack trace and give null.
    */
   private static String decryptDes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                 .digest(key.getBytes(StandardCharsets.UTF_8)), intB[18]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intB[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
                 .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   /**
    * Each slot is filled by one of the three helpers, and the slot positions come from intB, so
    * they have to match the indices the rest of the class reads.
    */
   private static void loadStrings() {
      stringB = new String[intB[88]];
      stringB[intB[0]] = decryptDes("", "");
      stringB[intB[1]] = decryptWithCipher("", "");
      stringB[intB[3]] = decryptWithCipher("", "");
      stringB[intB[5]] = decryptXor("", "");
      stringB[intB[6]] = decryptWithCipher("", "");
      stringB[intB[7]] = decryptDes("", "");
      stringB[intB[9]] = decryptDes("", "");
      stringB[intB[17]] = decryptDes("", "");
      stringB[intB[18]] = decryptXor("", "");
      stringB[intB[19]] = decryptDes("", "");
      stringB[intB[15]] = decryptWithCipher("", "");
      stringB[intB[20]] = decryptDes("", "");
      stringB[intB[21]] = decryptWithCipher("", "");
      stringB[intB[22]] = decryptWithCipher("", "");
      stringB[intB[23]] = decryptXor("", "");
      stringB[intB[24]] = decryptWithCipher("", "");
      stringB[intB[25]] = decryptDes("", "");
      stringB[intB[26]] = decryptDes("", "");
      stringB[intB[27]] = decryptDes("", "");
      stringB[intB[28]] = decryptDes("", "");
      stringB[intB[29]] = decryptXor("", "");
      stringB[intB[30]] = decryptWithCipher("", "");
      stringB[intB[31]] = decryptDes("", "");
      stringB[intB[32]] = decryptXor("", "");
      stringB[intB[33]] = decryptWithCipher("", "");
      stringB[intB[34]] = decryptWithCipher("", "");
      stringB[intB[35]] = decryptDes("", "");
      stringB[intB[36]] = decryptWithCipher("", "");
      stringB[intB[37]] = decryptXor("", "");
      stringB[intB[40]] = decryptXor("", "");
      stringB[intB[41]] = decryptWithCipher("", "");
      stringB[intB[42]] = decryptWithCipher("", "");
      stringB[intB[43]] = decryptWithCipher("", "");
      stringB[intB[44]] = decryptDes("", "");
      stringB[intB[45]] = decryptWithCipher("", "");
      stringB[intB[55]] = decryptXor("", "");
      stringB[intB[56]] = decryptDes("", "");
      stringB[intB[57]] = decryptXor("", "");
      stringB[intB[58]] = decryptWithCipher("", "");
      stringB[intB[59]] = decryptWithCipher("", "");
      stringB[intB[53]] = decryptDes("", "");
      stringB[intB[60]] = decryptWithCipher("", "");
      stringB[intB[61]] = decryptXor("", "");
      stringB[intB[62]] = decryptDes("", "");
      stringB[intB[63]] = decryptXor("", "");
      stringB[intB[64]] = decryptDes("", "");
      stringB[intB[65]] = decryptXor("", "");
      stringB[intB[66]] = decryptWithCipher("", "");
      stringB[intB[67]] = decryptXor("", "");
      stringB[intB[68]] = decryptDes("", "");
      stringB[intB[69]] = decryptDes("", "");
      stringB[intB[70]] = decryptWithCipher("", "");
      stringB[intB[71]] = decryptWithCipher("", "");
      stringB[intB[72]] = decryptXor("", "");
      stringB[intB[73]] = decryptXor("", "");
      stringB[intB[48]] = decryptWithCipher("", "");
      stringB[intB[74]] = decryptDes("", "");
      stringB[intB[75]] = decryptXor("", "");
   }

   /**
    * Adds one IntTriple for each id absent from the bank; it never checks buyList for an existing
    * entry, so each call appends again.
    */
   private static void queueMissingItems() {
      if (!Bank.contains(intB[10])) {
         buyList.add(new IntTriple(intB[10], intB[1], intB[46]));
      }

      if (!Bank.contains(intB[14])) {
         buyList.add(new IntTriple(intB[14], intB[1], intB[47]));
      }

      if (!Bank.contains(intB[4])) {
         buyList.add(new IntTriple(intB[4], intB[48], intB[49]));
      }

      // Checked by a lowercase name substring rather than an id, while the queued IntTriple uses
      // id intB[50].
      if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringB[intB[56]]))) {
         buyList.add(new IntTriple(intB[50], intB[7], intB[51]));
      }

      if (!Bank.contains(intB[11])) {
         buyList.add(new IntTriple(intB[11], intB[15], intB[52]));
      }

      if (!Bank.contains(intB[16])) {
         buyList.add(new IntTriple(intB[16], intB[15], intB[52]));
      }

      if (!Bank.contains(intB[13])) {
         buyList.add(new IntTriple(intB[13], intB[53], intB[52]));
      }

      if (!Bank.contains(intB[12])) {
         // Takes its third value from Constants.offerPrice instead of the intB table.
         buyList.add(new IntTriple(intB[12], intB[7], Constants.offerPrice));
      }
   }

   @Override
   public int execute() {
      // Any exception from runQuestStep is printed, and execute returns the same intB[54] value as
      // a normal pass, so the caller sees no difference.
      try {
         runQuestStep();
      } catch (Exception exception) {
         exception.printStackTrace();
         return intB[54];
      }
      return intB[54];
   }
}
