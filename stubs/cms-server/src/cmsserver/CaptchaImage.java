// Stand-in for the newsroom CMS backend, for tests and local runs: draws the image captcha as a PNG.
package cmsserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

final class CaptchaImage {

    private CaptchaImage() {
    }

    /** Base64 of a PNG showing the digits over a few noise lines. */
    static String base64Png(String digits) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Random random = new Random();
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(new Color(240, 240, 235));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < 6; i++) {
            graphics.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            graphics.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        }
        graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        for (int i = 0; i < digits.length(); i++) {
            graphics.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            graphics.drawString(String.valueOf(digits.charAt(i)), 10 + i * 26, 30 + random.nextInt(6) - 3);
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
