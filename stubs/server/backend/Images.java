// Backend stand-in of the courier service's server, written for this project (never part of the app).
package backend;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Base64;
import java.util.Random;
import javax.imageio.ImageIO;

/** Pictures the server draws: goods icons, delivery photos and the block-puzzle captcha. */
final class Images {
	static {
		System.setProperty("java.awt.headless", "true");
	}

	private static final int W = 310, H = 155, Y = 55;

	private Images() {
	}

	/** A 96 px picture for /img/NAME: grey goods icon, orange when active, green square for a delivery photo. */
	static byte[] icon(String name) {
		BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = graphics(img);
		g.setColor(new Color(name.contains("_active") ? 0xFF6A00 : name.startsWith("delivered") ? 0x4CAF50 : 0x9E9E9E));
		if (name.startsWith("delivered")) g.fillRect(8, 8, 80, 80);
		else g.fillOval(8, 8, 80, 80);
		return png(img);
	}

	/** Background (310×155) with the gap at gapX and the 50 px wide piece image of the same height, both base64 PNG. */
	static String[] captcha(int gapX, Random rnd) {
		BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB), piece = new BufferedImage(50, H, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = graphics(bg), p = graphics(piece);
		g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(rnd.nextFloat(), 0.5f, 0.9f), W, H, Color.getHSBColor(rnd.nextFloat(), 0.6f, 0.6f)));
		g.fillRect(0, 0, W, H);
		for (int k = 0; k < 14; k++) {
			int s = 20 + rnd.nextInt(50);
			g.setColor(new Color(rnd.nextInt(0x1000000) | 0x70000000, true));
			g.fillOval(rnd.nextInt(W) - s / 2, rnd.nextInt(H) - s / 2, s, s);
		}
		p.setClip(shape(0));
		p.drawImage(bg, -gapX, 0, null);
		p.setClip(null);
		p.setStroke(new BasicStroke(2));
		p.setColor(new Color(255, 255, 255, 220));
		p.draw(shape(0));
		g.setColor(new Color(0, 0, 0, 140));
		g.fill(shape(gapX));
		g.setColor(new Color(255, 255, 255, 160));
		g.draw(shape(gapX));
		return new String[]{Base64.getEncoder().encodeToString(png(bg)), Base64.getEncoder().encodeToString(png(piece))};
	}

	/** The jigsaw piece with its left edge at x: a square with a knob on top and one on the right. */
	private static Shape shape(int x) {
		Area a = new Area(new Rectangle(x + 1, Y + 8, 40, 40));
		a.add(new Area(new Ellipse2D.Double(x + 13, Y + 1, 16, 16)));
		a.add(new Area(new Ellipse2D.Double(x + 33, Y + 20, 15, 15)));
		return a;
	}

	private static Graphics2D graphics(BufferedImage img) {
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		return g;
	}

	private static byte[] png(BufferedImage img) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			return out.toByteArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
