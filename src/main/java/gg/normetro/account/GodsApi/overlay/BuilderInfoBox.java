package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderRogues;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

import account.setup.bank.BankingScript;

public class BuilderInfoBox extends OverlayPanel
{
    private final AccBuilderRogues accBuilder;
    private final BuilderConfig builderConfig;

    private static String[] strings;
    private static int[] intConstants;

    private static String decryptAes(String encrypted, String secret) {
        try {
            javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
                    java.security.MessageDigest.getInstance("").digest(secret.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    "");
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("");
            c.init(intConstants[3], key);
            byte[] original = c.doFinal(java.util.Base64.getDecoder().decode(encrypted.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(original, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static {
        initIntConstants();
        initStrings();
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static void initIntConstants() {
        intConstants = new int[11];
        intConstants[0] = 0xce ^ 0xc4;
        intConstants[1] = (0xd ^ 0x50 ^ (0xea ^ 0x8f)) & (51 + 26 - -158 + 19 ^ 104 + 100 - 178 + 172 ^ -" ".length());
        intConstants[2] = " ".length();
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = 0xc1 ^ 0xbc ^ (0x68 ^ 0x11);
        intConstants[6] = 0x20 ^ 0x4c ^ (0x75 ^ 0x1c);
        intConstants[7] = -(~0x1025 & 0x5caf) & (~0x234 & 0x4fbf);
        intConstants[8] = 0x97 ^ 0x83;
        intConstants[9] = 0x3e ^ 0xf ^ (0x2e ^ 0x19);
        intConstants[10] = (0x76 ^ 0x62) & ~(0x76 ^ 0x62) ^ (8 ^ 0);
    }

    private static String decryptDes(String encrypted, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(secret.getBytes(StandardCharsets.UTF_8)), intConstants[10]),
                    "DES"
            );

            Cipher c = Cipher.getInstance("DES");
            c.init(intConstants[3], key);

            byte[] original = c.doFinal(
                    Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))
            );

            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Inject
    private BuilderInfoBox(
            AccBuilderRogues accBuilder, BuilderConfig builderConfig
    )
    {
        this.accBuilder = accBuilder;
        this.builderConfig = builderConfig;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics)
    {
        long now = System.currentTimeMillis();
        long elapsed = now - AccBuilderRogues.startedAt;

        double percentage = 0.1;

        panelComponent.setBorder(new Rectangle(intConstants[0], intConstants[0], intConstants[0], intConstants[0]));
        panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[intConstants[1]]).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[intConstants[2]]).right("" + percentage).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[intConstants[3]]).right(BankingScript.formatDuration(elapsed)).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[intConstants[4]]).right(AccBuilderRogues.currentAction).build());
        panelComponent.getChildren().add(
                LineComponent.builder().left(strings[intConstants[5]]).right(
                String.valueOf(AccBuilderRogues.lastLabel)
        ).build());
        panelComponent.getChildren()
                .add(LineComponent.builder().left(strings[intConstants[6]]).right(String.valueOf(AccBuilderRogues.completedCount)).build());


        panelComponent.setPreferredSize(new Dimension(intConstants[7] + intConstants[8], intConstants[1]));

        return super.render(graphics);
    }

    private static String xorDecode(String input, String key) {
        input = new String(java.util.Base64.getDecoder().decode(input
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyPos = intConstants[1];
        char[] inputChars = input.toCharArray();
        int inputLen = inputChars.length;
        int k = intConstants[1];
        while (isLessThan(k, inputLen)) {
            char cInput = inputChars[k];
            char cKey = keyChars[keyPos % keyChars.length];

            sb.append((char) (cInput ^ cKey));
            keyPos++;
            k++;
        }
        return String.valueOf(sb);
    }

    private static void initStrings() {
        strings = new String[intConstants[9]];
        strings[intConstants[1]] = decryptAes("", "");
        strings[intConstants[2]] = xorDecode("", "");
        strings[intConstants[3]] = decryptDes("", "");
        strings[intConstants[4]] = xorDecode("", "");
        strings[intConstants[5]] = decryptAes("", "");
        strings[intConstants[6]] = xorDecode("", "");
    }
}
