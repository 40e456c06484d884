package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the random-image host of the image mode (the app's code names none): a small HTTP server on
 * this machine only (127.0.0.1). GET /random-image answers with a redirect to a new image address;
 * GET /image/N.png answers with a PNG that it draws: one solid shape on a background, in random colours.
 * Start it with: java stubs/server/imageserver/RandomImageServer.java [port]   (default port 8765,
 * the port of the app's random_image_source_url setting).
 */
public final class RandomImageServer {
    private final HttpServer server;
    private final Random random = new Random();
    private int served;

    private RandomImageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/random-image", this::redirect);
        server.createContext("/image/", this::image);
    }

    /** Starts a server on 127.0.0.1:{@code port} (0: any free port). */
    public static RandomImageServer start(int port) throws IOException {
        RandomImageServer s = new RandomImageServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app asks for a random image. */
    public String sourceUrl() {
        return "http://127.0.0.1:" + port() + "/random-image";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void redirect(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Location", "/image/" + (++served) + ".png");
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        synchronized (this) {
            g.setColor(new Color(random.nextInt(0x1000000)));
            g.fillRect(0, 0, 64, 64);
            g.setColor(new Color(random.nextInt(0x1000000)));
            g.fillOval(12, 12, 40, 40);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream body = exchange.getResponseBody()) {
            png.writeTo(body);
        }
    }

    public static void main(String[] args) throws IOException {
        RandomImageServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Random image server on " + s.sourceUrl());
    }
}
