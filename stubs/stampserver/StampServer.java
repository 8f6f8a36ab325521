// Stand-in for the stamp server (it can't be had here). It answers
// GET /frame.png?frame_id=..&text=..&font_id=.. with a PNG it renders from the query: the decoded
// text on a background tinted by the frame id, labelled with the frame and font ids. The app's URL
// stays as written; the JVM's http.proxyHost/http.proxyPort point it at this server.
package stampserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StampServer implements HttpHandler {

	static final int WIDTH = 414;
	static final int HEIGHT = 252;

	/** Starts the server on the port (0 takes a free one) of 127.0.0.1. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new StampServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("stamp server on 127.0.0.1:" + server.getAddress().getPort());
	}

	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		String text = query.get("text");
		if (!exchange.getRequestURI().getPath().equals("/frame.png") || text == null || text.isEmpty()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] png = render(text, String.valueOf(query.get("frame_id")), String.valueOf(query.get("font_id")));
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.length);
		OutputStream out = exchange.getResponseBody();
		out.write(png);
		out.close();
	}

	static Map<String, String> parse(String rawQuery) throws IOException {
		Map<String, String> values = new HashMap<String, String>();
		if (rawQuery == null) {
			return values;
		}
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return values;
	}

	static byte[] render(String text, String frameId, String fontId) throws IOException {
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(Color.getHSBColor((frameId.hashCode() & 0xff) / 255f, 0.45f, 0.95f));
		g.fillRect(0, 0, WIDTH, HEIGHT);

		g.setColor(Color.BLACK);
		Font font = new Font(Font.SANS_SERIF, Font.BOLD, 64);
		g.setFont(font);
		while (g.getFontMetrics().stringWidth(text) > WIDTH - 20 && g.getFont().getSize() > 8) {
			g.setFont(g.getFont().deriveFont(g.getFont().getSize2D() - 2));
		}
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text, (WIDTH - fm.stringWidth(text)) / 2, (HEIGHT - fm.getHeight()) / 2 + fm.getAscent());

		g.setFont(font.deriveFont(Font.PLAIN, 16f));
		g.drawString("frame " + frameId + "  font " + fontId, 10, HEIGHT - 10);
		g.dispose();

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
