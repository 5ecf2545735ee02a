package site.obdaza.efficiency.stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * app/config: the target flag images (plain images the stub serves itself) and the 12 flag colours.
 */
class AppApi {
    static final String[] FLAG_COLORS = {"#F2994A", "#EB5757", "#27AE60", "#2F80ED", "#9B51E0", "#56CCF2",
            "#F2C94C", "#219653", "#BB6BD9", "#6FCF97", "#828282", "#333333"};
    private final List<String> flagImages = new ArrayList<>();

    AppApi(StubServer server) {
        for (int i = 0; i < 6; i++) {
            flagImages.add(server.putFile("flag_" + i + ".png", image(Color.decode(FLAG_COLORS[i]), 64)));
        }
        server.on("app/config", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("targetFlagImage", flagImages);
            config.put("targetFlagBgColor", FLAG_COLORS);
            return config;
        });
    }

    /** A plain square PNG of one colour. */
    static byte[] image(Color color, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
