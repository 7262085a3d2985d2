/*
 * Drives conversations with NPCs. It finds the first NPC that matches a name, interacts with it
 * using a string from the actions table, waits for a dialog to open, and then picks one of the
 * given options or presses continue. All methods share two static tables, constants and actions,
 * which the static block builds. initConstants must run before everything else, because the
 * decoders, initActions and the widget fields all read from constants. Each dialog-handling method
 * also writes an action string into AccBuilderRogues.currentAction.
 */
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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class NpcDialogHelper {

    /**
     * Holds numbers used as counts, indices, tick waits and ids. Two entries are derived:
     * constants[6] = 1 << 1 = 2 and constants[7] = 2 | 1 = 3.
     */
    private static int[] constants;
    /**
     * Holds eight strings at indices 0 to 7. initActions fills them, and they are passed to
     * NPC.interact or stored in currentAction.
     */
    private static String[] actions;
    private static final int widgetGroupOne;
    private static final int widgetGroupTwo;
    private static final int widgetGroupThree;
    private static final int widgetGroupFour;
    private static final int widgetGroupFive;
    /**
     * Lists the widget groups that isKnownWidgetVisible scans in index order: 193, 231, 217, 219,
     * 229.
     */
    private static final int[] widgetIds;

    static {
        initConstants();
        initActions();
        widgetGroupOne = constants[11];
        widgetGroupTwo = constants[12];
        widgetGroupThree = constants[13];
        widgetGroupFour = constants[14];
        widgetGroupFive = constants[15];
        // The length is constants[4] = 5, and the five stores below use indices 0, 1, 2, 3 and 4,
        // so each slot is written exactly once.
        widgetIds = new int[constants[4]];
        widgetIds[constants[3]] = widgetGroupThree;
        widgetIds[constants[2]] = widgetGroupFour;
        widgetIds[constants[6]] = widgetGroupOne;
        widgetIds[constants[7]] = widgetGroupTwo;
        widgetIds[constants[8]] = widgetGroupFive;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 281;
        constants[1] = 1000;
        constants[2] = 0x1;
        constants[3] = 0;
        constants[4] = 5;
        constants[5] = 3000;
        constants[6] = (constants[2] << constants[2]);
        constants[7] = (constants[6] | constants[2]);
        constants[8] = 4;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 217;
        constants[12] = 219;
        constants[13] = 193;
        constants[14] = 231;
        constants[15] = 229;
        constants[16] = 8;

    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key. The key
     * index starts at constants[3] = 0 and wraps around the key's length.
     */
    private static String decodeXorBase64(String encoded, String key) {

        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        int keyIndex = constants[3];
        char[] keyChars = key.toCharArray();
        for (char c : encoded.toCharArray()) {
            // XOR undoes itself, so the same routine both encodes and decodes. With a 3-character
            // key, the fourth character uses key index 3 % 3 = 0.
            c ^= keyChars[keyIndex % keyChars.length]; // Encode/decode each character
            sb.append(c);
            keyIndex++;
        }

        return String.valueOf(sb);
    }

    /**
     * Hashes the secret, keeps the first constants[16] = 8 bytes as the DES key, and inits the
     * cipher with mode constants[6] = 2, which is Cipher.DECRYPT_MODE. It then Base64-decodes the
     * input, decrypts it and returns UTF-8 text. On any exception it prints the stack trace and
     * returns null.
     */
    private static String decryptDes(String encoded, String secret) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Works the same way as decryptDes, but uses the whole digest as the key instead of truncating
     * it to 8 bytes. It also returns null on any failure.
     */
    private static String decryptWithDigestKey(String encoded, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec key = new SecretKeySpec(sha.digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Runs three stages, and each call advances the conversation at most one step, so the caller
     * must call it repeatedly. First, when varp 281 is below 1000 and no continue prompt or option
     * list is showing, it uses actions[3] on the NPC and waits 5 ticks. Second, if no dialog is
     * open, it walks toward the NPC when needed and then uses actions[4]. Third, it handles one
     * step of whatever dialog is showing.
     */
    public static void walkAndInteractNpc(String npcName, String[] chooseOption, boolean interactNotTalk) {
        if (BankingScript.getVarpValue(constants[0]) < constants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            String[] talkNpcArray = new String[constants[2]];
            talkNpcArray[constants[3]] = npcName;
            List<NPC> npcs = NPCs.getAll(talkNpcArray);
            // Only the first NPC returned by NPCs.getAll is used. An empty list skips this stage.
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(actions[constants[7]]);
                Time.sleepTicks(constants[4]);
            }
        }
        if (!Dialog.isOpen()) {
            String[] talkNpcArray = new String[constants[2]];
            talkNpcArray[constants[3]] = npcName;
            List<NPC> npcs = NPCs.getAll(talkNpcArray);
            if (npcs.size() > constants[3]) {
                // Equivalent to !Reachable.isInteractable(...): the walk starts only when the NPC
                // cannot be interacted with yet.
                if (isZero(Reachable.isInteractable(npcs.get(constants[3])) ? 1 : 0)) {

                    Movement.walkTo(npcs.get(constants[3]).getWorldLocation());
                    Time.sleepTicks(constants[2]);
                }
                // Re-checked after the one-tick wait. If the NPC still isn't interactable, nothing
                // is clicked on this call.
                if (Reachable.isInteractable(npcs.get(constants[3]))) {
                    npcs.get(constants[3]).interact(actions[constants[8]]);
                    // Returns as soon as a dialog opens, or after 3000 ms at most.
                    Time.sleepUntil(() -> Dialog.isOpen(), constants[5]);
                }
            }
        }
        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderRogues.currentAction = actions[constants[4]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                // Closes an open text-entry box first, so option selection and continuing act on
                // the dialog itself.
                Dialog.close();
            }
            // The empty branch means an option is chosen only when there is no continue prompt.
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            } else {
                Dialog.chooseOption(chooseOption);
            }
            // Checked again because choosing an option can bring up a continue prompt. That prompt
            // is then pressed within the same call.
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int valueOne, int valueTwo) {
        return valueOne < valueTwo;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Follows the same three stages as walkAndInteractNpc but never walks. It uses actions[0] in
     * the first stage and actions[1] in the second, and sets currentAction to actions[2].
     */
    public static void interactAndContinue(String npcName, String[] chooseOption) {
        if (BankingScript.getVarpValue(constants[0]) < constants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            String[] talkNpcArray = new String[constants[2]];
            talkNpcArray[constants[3]] = npcName;
            List<NPC> npcs = NPCs.getAll(talkNpcArray);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(actions[constants[3]]);
                Time.sleepTicks(constants[4]);
            }
        }
        if (!Dialog.isOpen()) {
            String[] talkNpcArray = new String[constants[2]];
            talkNpcArray[constants[3]] = npcName;
            List<NPC> npcs = NPCs.getAll(talkNpcArray);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(actions[constants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), constants[5]);
            }
        }
        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderRogues.currentAction = actions[constants[6]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            } else {
                Dialog.chooseOption(chooseOption);
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    /**
     * Checks the five groups in order and looks only at the first widget of each. It prints the
     * first group whose first widget is visible and returns true (constants[2] is 1). If none is
     * visible it returns false (constants[3] is 0).
     */
    public static boolean isKnownWidgetVisible() {
        for (int i = constants[3]; isLessThan(i, widgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (isZero(widgets.isEmpty() ? 1 : 0) && isNonZero(widgets.get(constants[3]).isVisible() ? 1 : 0)) {
                System.out.println(widgetIds[i] + "");
                return constants[2] != 0;
            }
        }
        return constants[3] != 0;
    }

    /**
     * Blocks until the conversation ends. If no dialog is open, it uses actions[6] on the first
     * matching NPC and waits up to 3000 ms. It then loops, handling one step per pass with tick
     * sleeps between passes.
     */
    public static void talkToNpcUntilDone(String npcName, String[] chooseOption) {
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            String[] talkNpcArray = new String[constants[2]];
            talkNpcArray[constants[3]] = npcName;
            List<NPC> npcs = NPCs.getAll(talkNpcArray);
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(actions[constants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), constants[5]);
            }
        }

        // Keep handling the dialog until nothing is left to continue or choose
        while (true) {
            // This is the normal exit: no dialog, no continue prompt and no option list remain.
            if (!Dialog.isOpen() && !Dialog.canContinue() && !Dialog.canContinueNPC() && !Dialog.isViewingOptions()) {
                return;
            }
            try {
                // Sets currentAction to actions[7] on every pass.
                AccBuilderRogues.currentAction = actions[constants[10]];
                if (Dialog.isEnterInputOpen()) {
                    Dialog.close();
                }
                if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                } else if (!Dialog.chooseOption(chooseOption) && Dialog.isViewingOptions()) {
                    return;
                }
                if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                    Dialog.continueSpace();
                }
                Time.sleepTicks(constants[2]);
            } catch (Exception e) {
            }
            Time.sleepTicks(constants[2]);
        }
    }

    /**
     * Fills the eight actions slots at indices 0 to 7. Indices 3 and 4 use decryptDes, 1 and 6 use
     * decodeXorBase64, and the rest use decryptWithDigestKey. A decoder that fails leaves null in
     * its slot.
     */
    private static void initActions() {
        actions = new String[constants[16]];
        actions[constants[3]] = decryptWithDigestKey("","");
        actions[constants[2]] = decodeXorBase64("","");
        actions[constants[6]] = decryptWithDigestKey("","");
        actions[constants[7]] = decryptDes("","");
        actions[constants[8]] = decryptDes("","");
        actions[constants[4]] = decryptWithDigestKey("","");
        actions[constants[9]] = decodeXorBase64("","");
        actions[constants[10]] = decryptWithDigestKey("","");
    }

    /**
     * Handles a single dialog step without touching any NPC: it chooses an option when no continue
     * prompt shows, then continues if a prompt is now present.
     */
    public static void chooseOptionOrContinue(String[] chooseOption) {
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(chooseOption);
        }
        // !isZero(x ? 1 : 0) is simply x, so this tests whether either continue prompt is showing.
        if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }
}
